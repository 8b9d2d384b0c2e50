/*
 * Takes key material fetched by the parent download flow and writes KSN, IPEK and TMK into one of
 * three reader families chosen by typeDevice: 4 drives a QPOSService through LibDspreadReader, 5
 * the P20L smart-POS API, and 6 the POIHsmManage PED. The input is either a single server key set
 * or an MA response holding a list of encrypted TMKs. Both entry points copy keys into inherited
 * shared fields (KSN_FROM_SERVER, IPEK_FROM_SERVER, PIN_MASTER_KEY_FROM_SERVER,
 * KCV_PIN_MASTER_KEY_FROM_SERVER, KEY_PIN_IPEK_POSITION), and the device routines read those
 * fields, so each must be set before the write that uses it. Type 4 is asynchronous: each write
 * answers through the resultInject listener, which starts the next write and, for MA, walks
 * arrTmkKeys with currIndexTmkKey. Types 5 and 6 use each call's return value directly and report
 * progress through callbackResult, normally ending with TYPE_KEY_END.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.text.TextUtils;

import com.dspread.xpos.QPOSService;
import com.kozen.utils.tlv.HexUtil;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.model.KeyServer;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.IpekRes;
import com.galvevik.sdk.core.modelma.TmkKey;
import com.galvevik.sdk.util.CardUtils;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;
import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.security.PedKcvInfo;
import com.pos.sdk.security.PedKeyInfo;
import com.cylalix.smartpos.tysmartposapi.OperationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//CẬP NHẬT CÁC THAM SỐ TRONG HÀM CONSTRUCTOR:
//#1. ĐỐI VỚI POS: TRUYỀN VÀO SLOT IPEK CỦA NGÂN HÀNG
//#2. ĐỐI VỚI P20L: GIÁ TRỊ CỦA THAM SỐ TRUYỀN VÀO KHÔNG CÓ Ý NGHĨA (KHÔNG BIẾT TRUYỀN GÌ THÌ TRUYỀN = VTB)
public class LibInjectKey extends LibDownloadKey {
    private static final String TAG = "LibInjectKey";
    public static String PIN_MASTER_KEY_OLD = "0123456789abcdeffedcba9876543210";//TMK clear

    /**
     * Cursor into arrTmkKeys for the asynchronous type-4 MA chain; it is reset to 0 before the
     * chain starts and advanced only by injectNextTmkMa.
     */
    int currIndexTmkKey = 0;
    /**
     * Filtered, orderBy-sorted TMKs for the current MA run; it is rebuilt on each MA call that
     * carries a non-empty TMK list.
     */
    List<TmkKey> arrTmkKeys;


    //region >>>> SDK DSPREAD CONTROL
    //BIẾN VÀ HÀM CẦN THIẾT KHI SDK CHO ĐỌC PR02 (DSPREAD)
    private final String STATUS_OK = "OK";
    private final String STATUS_FAIL = "FAIL";
    private final String[] waitInject = {STATUS_FAIL};
    private LibDspreadReader dspreadControl;

    //LẮNG NGHE KẾT QUẢ INJECT TỪ DSPREAD
    LibDspreadReader.ResultInject resultInject = new LibDspreadReader.ResultInject() {
        // Runs after doUpdateIPEKOperation finishes; the next step is taken whether or not the
        // write succeeded. In MA mode it advances to the next TMK. Otherwise it follows the server
        // flow, where the IPEK is written first and the TMK next.
        @Override
        public void onReturnUpdateIPEKResult(boolean success) {
            String msg = success ? "Inject IPEK(key data)" + " success"
                    : "Inject IPEK(key data)" + " failed";
            showLogInfo(msg);
            if (processMA) {
                //MA: IPEK XONG -> NẠP TMK TIẾP THEO
                injectNextTmkMa();
            } else {
                injectPinKey();
            }
        }

        // Runs after setMasterKey. In MA mode the IPEK is then written to the same slot, and its
        // callback moves to the next TMK. In server mode this ends the run: a TMK result and then
        // an END report with CODE_INJECT_SUCCESS are sent, whatever the outcome.
        @Override
        public void onReturnSetMasterKeyResult(boolean success) {
            Utils.LOGD(TAG, "onReturnSetMasterKeyResult: " + success);
            String msg;
            if (success) {
                msg = "set Master Key(Key Pin) result: " + "Success";
            } else {
                msg = "set Master Key(Key Pin) result: "
                        + "Failed(C\u00f3 th\u1ec3 \u0111\u00e3 success tr\u01b0\u1edbc \u0111\u00f3 ->Th\u1eed qu\u1eb9t l\u1ea1i th\u1ebb c\u00f3 PIN)->Ki\u1ec3m tra KCV...";
            }
            showLogInfo(msg);
            if (processMA) {
                injectIpekKey();
            } else {
                callbackResultPr02(success, msg);
                callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update PR02 Success");
            }
        }

        // Only logs. It joins the device KCVs as "a,b," and checks whether that string contains
        // the first 6 hex chars of the server KCV, for example server "A1B2C3000000..." gives
        // "A1B2C3".
        @Override
        public void onGetKeyCheckValue(List<String> list) {
            Utils.LOGD(TAG, "onGetKeyCheckValue: ");
            String kcvServer = "";
            String kcvDevice;
            if (list != null && list.size() > 0) {
                kcvDevice = "";
                for (int i = 0; i < list.size(); i++) {
                    kcvDevice = kcvDevice + list.get(i) + ",";
                    Utils.LOGD(TAG, "onGetKeyCheckValue: -->" + list.get(i));
                }
            } else {
                Utils.LOGD(TAG, "onGetKeyCheckValue: ----> empty");
                kcvDevice = "";
            }
            Utils.LOGD(TAG, "onGetKeyCheckValue: kcv=" + kcvDevice
                    + " kcvServer=" + KCV_PIN_MASTER_KEY_FROM_SERVER);
            if (!TextUtils.isEmpty(KCV_PIN_MASTER_KEY_FROM_SERVER)) {
                kcvServer = KCV_PIN_MASTER_KEY_FROM_SERVER.substring(0, 6);
            }
            showLogInfo("curr:" + kcvDevice + "->" + kcvServer);
            if (kcvDevice.contains(kcvServer)) {
                showLogInfo("\u0111\u00e3 inject TMK success tr\u01b0\u1edbc \u0111\u00f3");
            } else {
                showLogInfo("ch\u01b0a inject TMK");
            }
        }

        // A failed write does not stop an MA run: it skips to the next TMK, so one bad key doesn't
        // block the rest. In server mode it reports a TMK failure, and no END report follows.
        @Override
        public void onErrorInject(QPOSService.Error error) {
            Utils.LOGD(TAG, "onErrorInject: " + error.toString());
            if (processMA) {
                injectNextTmkMa();
            } else {
                callbackResultPr02(false, error.toString());
            }
        }

        // Maps the boolean onto the TMK result code, 1 for success and 0 for failure.
        private void callbackResultPr02(boolean success, String msg) {
            callbackResult(TYPE_KEY_TMK, success ? 1 : 0, msg);
        }
    };


    //endregion //>>>> SDK DSPREAD CONTROL


    //region LIBINJECTKEY CONSTRUCTOR
    public LibInjectKey(Context context, int type, int position, String flagServer) {
        // A null LibP20L makes initVariableP20l build its own instance on P20L devices.
        this(context, type, position, flagServer, null);
    }

    //============================================= CONSTRUCTOR INJECT KEY ==============================================

    public LibInjectKey(Context context,
                        int typeDevice, int keyPinPosition, String nameBankShort, LibP20L libP20L) {
        //HÀM KHỞI TẠO CHO TOÀN BỘ CÁC THIẾT BỊ
        super(context, typeDevice, keyPinPosition, nameBankShort);

        // Only P20L hardware needs the extra setup; other devices get their slot and controller
        // through the parent or through setDspreadControl.
        if (DevicesUtil.isP20L()) {//khởi tạo cho P20L
            initVariableP20l(libP20L);
        }

    }

    //region INIT VARIABLE INJECT KEY

    private void initVariableP20l(LibP20L libP20L1) {
        // A caller can share an already-built LibP20L; otherwise a new one is created from the
        // context.
        if (libP20L1 == null) {
            this.libP20L = new LibP20L(context);
        } else {
            this.libP20L = libP20L1;
        }

        //NGÂN HÀNG ĐC QUAN TÂM LÀ:
        //1. NGÂN HÀNG ĐẦU TIÊN KHI KHỞI ĐỘNG POS - MẶC ĐỊNH BƯU ĐIỆN (?)
        //2.TỪ LẦN INJECT KHÓA SAU, NGÂN HÀNG ĐƯỢC LƯU TRONG PREFERENCE
        KEY_PIN_IPEK_POSITION = libP20L.getKeyPosition(PrefLibTV.getFlagServer(context));
    }

    //endregion INIT VARIABLE INJECT KEY

    //============================================= END CONSTRUCTOR INJECT KEY ==============================================

    //endregion LIBINJECTKEY CONSTRUCTOR

    //region OVERRIDE METHOD ABSTRACT PARENT

    @Override
    protected void handlerKeyFromServer(String keyServer) {
        //hàm parse first key from server
        KeyServer firstKeyModel = MyGson.parseJson(keyServer, KeyServer.class);

        // The session key from the server response is stored in preferences before any key is
        // written.
        PrefLibTV.setSessionKey(context, firstKeyModel.getSessionKey());

        Utils.LOGD(TAG, "onResponse: ksn=" + firstKeyModel.getKSN());

        IPEK_FROM_SERVER = firstKeyModel.getFixedKey();
        // Any char outside 0-9 and A-F becomes F, so lowercase hex is changed too, for example
        // "12ab" becomes "12FF".
        KSN_FROM_SERVER = firstKeyModel.getKSN().replaceAll("[^0-9A-F]", "F");
        Utils.LOGD(TAG, "handlerKeyFromServer: ksn=" + KSN_FROM_SERVER);
        PIN_MASTER_KEY_FROM_SERVER = firstKeyModel.getPinMasterKey();
        String kcvPinMasterKey = firstKeyModel.getKcvPinMasterKey();

        //KCV TMK ĐƯỢC BÙ "00" CHO ĐỦ 8 BYTE, TRỪ SP02
        StringBuilder sbKcvPMK = new StringBuilder(kcvPinMasterKey);
        // The hex KCV is padded with "00" bytes up to 8 bytes on every device except type 6. For
        // example "A1B2C3" (3 bytes) gets five "00" and becomes 16 hex chars. A KCV of 8 or more
        // bytes is left as is.
        if (typeDevice != 6 && kcvPinMasterKey.length() / 2 < 8) {
            for (int i = kcvPinMasterKey.length() / 2; i < 8; i++) {
                sbKcvPMK.append("00");
            }
        }

        KCV_PIN_MASTER_KEY_FROM_SERVER = sbKcvPMK.toString();
        Utils.LOGD(TAG, "handlerKeyFromServer: pmk=" + PIN_MASTER_KEY_FROM_SERVER
                + " kcvPmk=" + KCV_PIN_MASTER_KEY_FROM_SERVER);

        // Type codes: 4 is the PR02 listener chain, 5 is P20L and 6 is SP02; any other value
        // writes nothing.
        if (typeDevice == 4) {
            // The slot is chosen from the flag server before the listener chain starts, because
            // both writes in the chain read KEY_PIN_IPEK_POSITION.
            KEY_PIN_IPEK_POSITION = dspreadControl.getKeyIndexByFlagServer(
                    PrefLibTV.getFlagServer(context));

            // The listener has to be registered before the first write, or its result would never
            // reach resultInject.
            initPosPr02();//handlerKeyFromServer

            // With no QPOSService nothing is written and no result is reported.
            if (dspreadControl.getPos() != null) {
                injectIpekKey();
            }
        } else if (typeDevice == 5) {
            //P20L INJECT AND SET ON SMARTPOS
            //đối với P20L chỉ tiến trình get key từ server xong mới có PIN_MASTER_KEY_FROM_SERVER
            startInjectP20l(kcvPinMasterKey);
        } else if (typeDevice == 6) {
            //SP02 INJECT
            KEY_PIN_IPEK_POSITION = LibKozenP5.getKeyIndexByFlagServer(PrefLibTV.getFlagServer(context)) + 1;

            startInjectSP02();
        }
    }

    @Override
    protected void handlerKeyFromMA(IpekRes resIpekRes, String nameBankShort) {
        showLogInfo(" handlerKey MA: typeDevice=" + typeDevice);
        // Type 4 only starts the asynchronous chain here; types 5 and 6 finish all their writes
        // before returning.
        if (typeDevice == 4) {//is pr02
            initPosPr02();

            processInjectTmkMa(resIpekRes, nameBankShort);
        } else if (typeDevice == 5) {
            processInjectP20lMA(resIpekRes, nameBankShort);
        } else if (typeDevice == 6) {
            startInjectSP02MA(resIpekRes, nameBankShort);
        }

        // Loading is hidden as soon as the handler returns, even while a type-4 chain is still
        // waiting on device callbacks.
        showLoading(false);
    }

    private void processInjectTmkMa(IpekRes resIpekRes, String nameBankShort) {
        showLogInfo("startInjectPr02MA");
        // In MA mode the bank short name stands in the KSN field and is passed wherever a KSN is
        // expected.
        KSN_FROM_SERVER = nameBankShort;
        IPEK_FROM_SERVER = resIpekRes.getIpek();

        // With a null or empty TMK list nothing is written and no END report is sent for type 4.
        if (resIpekRes.getTmkKeys() != null && resIpekRes.getTmkKeys().size() > 0) {
            arrTmkKeys = new ArrayList<>();
            for (TmkKey item : resIpekRes.getTmkKeys()) {
                // Only PR02-tagged TMKs are kept; others in the response belong to other reader
                // types.
                if (typeDevice == 4
                        && item.getReaderType().equals(ConstantsPay.ReaderType.PR02.toString())) {
                    arrTmkKeys.add(item);
                }
            }

            // Ascending orderBy sets the order in which the listener chain writes slots.
            sortOrderByKey();
            // This starts the asynchronous TMK chain from the first key of the list.
            currIndexTmkKey = 0;
            injectTmkMa();
        }
    }

    private void injectNextTmkMa() {
        // Called from both the success and error callbacks, so each TMK is visited once before the
        // END report.
        currIndexTmkKey++;

        //TMK
        injectTmkMa();
    }

    private void injectTmkMa() {
        // When the cursor passes the last key, END is reported once; an empty filtered list
        // reports END immediately.
        if (currIndexTmkKey < arrTmkKeys.size()) {
            TmkKey item = arrTmkKeys.get(currIndexTmkKey);

            //OKIE -> NẠP TMK TIẾP THEO
            KEY_PIN_IPEK_POSITION = getKeyIndexByShortBankName(item.getBankCode());
            KCV_PIN_MASTER_KEY_FROM_SERVER = item.getKcv();
            PIN_MASTER_KEY_FROM_SERVER = item.getEncryptedTMK();
            injectPinKey();
        } else {
            //END -> CALLBACK RESULT
            callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update MA-PR02 Success");
        }
    }

    //ĐỐI VỚI P20L, CẦN SET KSN TRƯỚC KHI NẠP IPEK
    private void processInjectP20lMA(IpekRes resIpekRes, String nameBankShort) {
        showLogInfo("startInjectP20lMA");
        // The bank short name is used in place of a KSN, as in the other MA handlers.
        KSN_FROM_SERVER = nameBankShort;
        IPEK_FROM_SERVER = resIpekRes.getIpek();

        //1. UPDATE KSN
        updateP20lKSN();

        //2. UPDATE POS KEY
        if (resIpekRes.getTmkKeys() != null && resIpekRes.getTmkKeys().size() > 0) {
            // Unlike the PR02 chain, the whole list is written synchronously in the loop below.
            arrTmkKeys = new ArrayList<>();
            for (TmkKey item : resIpekRes.getTmkKeys()) {
                if (typeDevice == 5
                        && item.getReaderType().equals(ConstantsPay.ReaderType.SP01.toString())) {
                    arrTmkKeys.add(item);
                }
            }

            sortOrderByKey();

            // For each key the TMK is written first, which also selects the bank slot, and then
            // the IPEK goes into that selected slot. Only the IPEK step reports a per-key result.
            for (TmkKey item : arrTmkKeys) {
                KEY_PIN_IPEK_POSITION = getKeyIndexByShortBankName(item.getBankCode());
                showLogInfo(" bank=" + item.getBankCode() + " ->pos=" + KEY_PIN_IPEK_POSITION);
                KCV_PIN_MASTER_KEY_FROM_SERVER = item.getKcv();
                PIN_MASTER_KEY_FROM_SERVER = item.getEncryptedTMK();
                injectP20lTMK(false);
                updateP20lIPEK();
            }

        }

        //3. KEY MA CŨNG INJECT SONG RỒI
        callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update MA-SP Success");

    }

    /**
     * The comparator subtracts orderBy values, so for example orderBy 3 and 1 puts 1 first.
     */
    private void sortOrderByKey() {
        // SORT TmkKey BY ORDER INCREASE
        Collections.sort(arrTmkKeys, (o1, o2) -> o1.getOrderBy() - o2.getOrderBy());
    }

    /**
     * Adds one to the shared mapping, so an unknown bank code gives slot 0 instead of -1.
     */
    private int getKeyIndexByShortBankNameForSP02(String bankCode) {
        return getKeyIndexByShortBankName(bankCode) + 1;
    }

    //nếu muốn quét getCheckValue thì -1, update tmk thì k -1
    private int getKeyIndexByShortBankName(String bankCode) {
        // Five bank codes map to slots 0, 1, 2, 5 and 6; any other code falls through.
        switch (bankCode) {
            case "STB":
                return 0;
            case "BIDV":
                return 1;
            case "VTB":
                return 2;
            case "VCB":
                return 5;
            case "TCB":
                return 6;
        }

        return -1;
    }

    private void waitInjectBank() {
        Utils.LOGD(TAG, "waitInjectBank: ");
        showLogInfo("wait result inject");
        synchronized (waitInject) {
            try {

                waitInject.wait();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void responseInjectKeySuccess() {
        responseInjectKey(STATUS_OK);
    }

    private void responseInjectKeyFail() {
        responseInjectKey(STATUS_FAIL);
    }

    private void responseInjectKey(String status) {
        waitInject[0] = status;
        synchronized (waitInject) {
            waitInject.notify();
        }
    }

    //endregion

    //region >>>> SDK DSPREAD CONTROL
    public void setDspreadControl(LibReaderController dspreadControl1) {
        // The cast requires a LibDspreadReader; any other LibReaderController subtype throws
        // ClassCastException.
        dspreadControl = (LibDspreadReader) dspreadControl1;
    }

    //01. INIT IPEK THẺ PINPAD
    private void initPosPr02() {
        // Returns without registering the listener; the caller still goes on to its inject step.
        if (dspreadControl == null) {
            showLogInfo("not set setDspreadControl");
            return;
        }

        if (dspreadControl.getPos() == null) {
            showLogInfo("pos is null");
            return;
        }

        //02. LẮNG NGHE CALLBACK CỦA DSPREAD
        dspreadControl.setCbResultInject(resultInject);

        showLogInfo("initPosPr02 pos success");
    }

    //03. INJECT IPEK XUỐNG THẺ
    private void injectIpekKey() {
        // Uses the current KEY_PIN_IPEK_POSITION, so in MA mode the IPEK goes to the slot of the
        // TMK just written.
        Utils.LOGD(TAG, "begin inject IPEK");
        Utils.LOGD(TAG,
                "onOptionsItemSelected: inject with key from server: "
                        + " - ksn=" + KSN_FROM_SERVER + " -position:" + KEY_PIN_IPEK_POSITION);
        showLogInfo("inject IPEK: " + KEY_PIN_IPEK_POSITION);

        // The same KSN and IPEK are passed in all three KSN/IPEK/sixteen-zero groups. The result
        // comes back through onReturnUpdateIPEKResult or onErrorInject, not as a return value.
        dspreadControl.getPos().doUpdateIPEKOperation(String.valueOf(KEY_PIN_IPEK_POSITION),
                KSN_FROM_SERVER, IPEK_FROM_SERVER, "0000000000000000",
                KSN_FROM_SERVER, IPEK_FROM_SERVER, "0000000000000000",
                KSN_FROM_SERVER, IPEK_FROM_SERVER, "0000000000000000");
    }

    //04. INJECT TMK XUỐNG THẺ
    private void injectPinKey() {
        Utils.LOGD(TAG, "begin inject --FROM SERVER-- Pin MasterKey: "
                + " encPMKbyTMK=" + PIN_MASTER_KEY_FROM_SERVER
                + " kcv=" + KCV_PIN_MASTER_KEY_FROM_SERVER
                + " pos=" + KEY_PIN_IPEK_POSITION);
        showLogInfo("inject TMK: " + KEY_PIN_IPEK_POSITION);

        // The encrypted TMK and its padded KCV go to the current slot; the result arrives later in
        // onReturnSetMasterKeyResult.
        dspreadControl.getPos().setMasterKey(PIN_MASTER_KEY_FROM_SERVER,
                KCV_PIN_MASTER_KEY_FROM_SERVER,
                KEY_PIN_IPEK_POSITION, 10);
        Utils.LOGD(TAG, "end inject Pin MasterKey");
    }

    //endregion


    //region >>>> SDK POS P20L
    //BIẾN VÀ HÀM CẦN THIẾT KHI SDK CHO ĐỌC P20L (POSP20L)
    private LibP20L libP20L;
    /**
     * Appended after the IPEK hex in dukptUpdateIPEK and logged as the server value next to the
     * device KCVs.
     */
    String posKcvP20LIpek = "00000000";
    /**
     * Number of leading hex chars compared between the server and device TMK KCV.
     */
    int lengthKcvP20L = 6;//chiều dài KCV của P20L

    private String getKcvP20L() {
        // Reads the check value of the slot currently in KEY_PIN_IPEK_POSITION and returns its
        // first 6 chars; data shorter than 6 chars throws.
        OperationResult result = libP20L.getSmartPosApi().getCheckValue(KEY_PIN_IPEK_POSITION, 1);
        String kcvTmk = result.getData();
        Utils.LOGD(TAG, "keyPosition=" + KEY_PIN_IPEK_POSITION + " getKCV: data="
                + kcvTmk + " status=" + result.getStatusCode());

        return kcvTmk.substring(0, lengthKcvP20L);
    }

    //INJECT LẦN ĐẦU TIÊN
    private void startInjectP20l(String kcvPinMasterKey) {
        //1. UPDATE KSN
        updateP20lKSN();

        //2. UPDATE IPEK
        updateP20lIPEK();

        //3. UPDATE TMK -> mỗi lần inject riêng vì nằm ở các slot khác nhau
        String kcvTmk = getKcvP20L();//khi cần kiểm tra kcv từ server

        //KCV TRÙNG VỚI SERVER -> TMK ĐÃ ĐƯỢC INJECT
        if (kcvPinMasterKey.substring(0, lengthKcvP20L).equals(kcvTmk)) {
            callbackResult(TYPE_KEY_TMK, CODE_INJECT_SUCCESS, "Update TMK Success(injected)");
        } else {
            injectP20lTMK();
        }

        // END is reported after the TMK step whether or not the TMK write succeeded.
        callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update SP Success");
        showLoading(false);
    }


    //INJECT LẦN ĐẦU TIÊN
    public void startInjectP20lKsnIpek(String ksn, String ipek) {
        KSN_FROM_SERVER = ksn;
        IPEK_FROM_SERVER = ipek;
        //1. UPDATE KSN
        updateP20lKSN();

        //2. UPDATE IPEK
        updateP20lIPEK();
    }

    private void updateP20lKSN() {
        showLogInfo(">>> DUKPT updateKSN <<< pos=" + KEY_PIN_IPEK_POSITION);
        Utils.LOGD(TAG, "updateKSN: ----->>" + KSN_FROM_SERVER);

        // KSN is written with slot 25 selected, so the bank slot has to be selected again
        // afterwards.
        selectKeyGroupInject(25);//SELECT SLOT UPDATE KSN
        //KSN FROM SERVER LÀ CHUỖI HEX
        OperationResult result =
                libP20L.getSmartPosApi().dukptUpdateKSN(3, KSN_FROM_SERVER);

        showLogInfo("result status code : " + result.getStatusCode());

        int status = result.getStatusCode();

        String msg;
        // Both decimal 9000 and 0x9000 (36864) count as success.
        if (status == 9000 || status == 0x9000) {
            showLogInfo("--updateKSN success--");
            msg = "Update KSN Success";
        } else {
            showLogInfo("--updateKSN fail--");
            msg = "Update KSN  Fail (" + status + ")";
        }

        // The raw device status is sent, not CODE_INJECT_SUCCESS, so a success may arrive as 9000
        // or 36864.
        callbackResult(TYPE_KEY_KSN, status, msg);

        //Sau khi inject KSN xong, mới về lại slot của bank
        selectKeyGroupInject(KEY_PIN_IPEK_POSITION);//SELECT SLOT UPDATE IPEK+TMK
    }

    private void selectKeyGroupInject(int keyPosition) {
        libP20L.getSmartPosApi().selectKeyGroup(keyPosition);
    }

    private void updateP20lIPEK() {
        // The KCVs read before and after the update are only logged and do not affect the result.
        String ipekKcvOld = libP20L.getPosKcvP20LIpek(KEY_PIN_IPEK_POSITION);
        // The IPEK is written to whichever key group is currently selected, so a slot must be
        // selected before this runs.
        int status = libP20L.getSmartPosApi().dukptUpdateIPEK(IPEK_FROM_SERVER +
                posKcvP20LIpek);

        showLogInfo("IPEK result--> "
                + (status == CODE_INJECT_SUCCESS
                ? "Success" : "Fail " + status)
                + " -> "
                + (Utils.checkTypeBuildIsCertify() ? IPEK_FROM_SERVER
                : CardUtils.getMaskedPan(IPEK_FROM_SERVER)));

        String ipekKcvNew = libP20L.getPosKcvP20LIpek(KEY_PIN_IPEK_POSITION);
        showLogInfo("IPEK-KCV: old=" + ipekKcvOld + " new=" + ipekKcvNew
                + " server=" + posKcvP20LIpek);

        String msg = status == CODE_INJECT_SUCCESS
                ? "Update IPEK Success"
                : "Update IPEK Fail (" + status + ")";
        callbackResult(TYPE_KEY_IPEK, status, msg);
    }

    private void injectP20lTMK() {
        injectP20lTMK(true);
    }

    private void injectP20lTMK(boolean isCallback) {
        // Takes the first 6 hex chars of the KCV and adds "00", for example "A1B2C3000000..."
        // becomes "A1B2C300". A KCV shorter than 6 chars throws.
        String kcv = KCV_PIN_MASTER_KEY_FROM_SERVER.substring(0, 6) + "00";
        Utils.LOGD(TAG, "injectTMK: --->index=" + KEY_PIN_IPEK_POSITION + " kcv=" + kcv);

        selectKeyGroupInject(KEY_PIN_IPEK_POSITION);//SELECT SLOT UPDATE

        int result = libP20L.getSmartPosApi().updateMainKey(PIN_MASTER_KEY_FROM_SERVER, kcv);
        showLogInfo("TMK result--> "
                + (result == CODE_INJECT_SUCCESS
                ? "Success" : "Fail " + result));

        // On failure in non-release builds, the stored TMK KCV is logged to help diagnose the
        // mismatch.
        if (result != CODE_INJECT_SUCCESS && !Utils.checkTypeBuildIsRelease()) {
            String kcvTmk = libP20L.getPosKcvP20LTMK(KEY_PIN_IPEK_POSITION);
            showLogInfo("old KcvTmk=" + kcvTmk);
        }

        // The MA loop passes false, because the IPEK step that follows reports for the slot.
        if (isCallback) {
            String msg = result == CODE_INJECT_SUCCESS
                    ? "Update TMK Success"
                    : "Update TMK Fail (" + result + ")";
            callbackResult(TYPE_KEY_TMK, result, msg);
        }
    }

    //lấy IPEK KCV được tạo trên POS
    //method: getCheckValue
    private String getPosKcvP20LIpek(int keyIdx) {
        OperationResult ipekResult = libP20L.getSmartPosApi().getCheckValue(keyIdx, 2);
        String ipekKcvDeviceCreate = ipekResult.getData();
        return ipekKcvDeviceCreate;
    }

    //endregion

    //region SDK POS SP02
    //BIẾN VÀ HÀM CẦN THIẾT KHI SDK CHO ĐỌC SP02 (KOZEN-P5)

    private void startInjectSP02() {
        injectIPEKSP02();

        //Inject KEY TMK
        showLogInfo("update TMK -> result=" + updateSP02Tmk(KEY_PIN_IPEK_POSITION, HexUtil.parseHex(PIN_MASTER_KEY_FROM_SERVER),
                HexUtil.parseHex(KCV_PIN_MASTER_KEY_FROM_SERVER)));

        // END is reported with CODE_INJECT_SUCCESS even if either SP02 write failed.
        callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update MA-SP end");
    }

    private void startInjectSP02MA(IpekRes resIpekRes, String nameBankShort) {
        showLogInfo("startInject SP02 MA");
        KSN_FROM_SERVER = nameBankShort;
        IPEK_FROM_SERVER = resIpekRes.getIpek();

        if (resIpekRes.getTmkKeys() != null && resIpekRes.getTmkKeys().size() > 0) {
            // Keys are written in response order, with no sorting, and every SP02 key also
            // rewrites the IPEK with KSN into its own slot.
            for (TmkKey item : resIpekRes.getTmkKeys()) {
                if (typeDevice == 6
                        && item.getReaderType().equals(ConstantsPay.ReaderType.SP02.toString())) {

                    KEY_PIN_IPEK_POSITION = getKeyIndexByShortBankNameForSP02(item.getBankCode());
                    KCV_PIN_MASTER_KEY_FROM_SERVER = item.getKcv();
                    PIN_MASTER_KEY_FROM_SERVER = item.getEncryptedTMK();

                    injectIPEKSP02();
                    showLogInfo("update TMK -> result=" + updateSP02Tmk(KEY_PIN_IPEK_POSITION, HexUtil.parseHex(PIN_MASTER_KEY_FROM_SERVER),
                            HexUtil.parseHex(KCV_PIN_MASTER_KEY_FROM_SERVER)));

                }
            }
        }

        callbackResult(TYPE_KEY_END, CODE_INJECT_SUCCESS, "Update MA-SP end");
    }

    private void injectIPEKSP02() {
        int result;
        //Inject KEY KSN
        result = writeSP02DukptKey(KEY_PIN_IPEK_POSITION, IPEK_FROM_SERVER, KSN_FROM_SERVER);
        showLogInfo("injectIPEK: result=" + result);
    }


    //KSN-IPEK-KCV có kiểu DATA=HEXSTRING (DUKPT)
    private int writeSP02DukptKey(int index, String keyBytes, String ksnBytes) {
        showLogInfo("writeDukptKey() called with: keyIndex = [" + index
                + "], ksnData = [" + ksnBytes + "]");

        // A 5-byte zeroed buffer is passed with KCV mode 0 for the TIK write.
        byte[] kcv = new byte[5];
        PedKcvInfo kcvInfo = new PedKcvInfo(0, kcv);

        return POIHsmManage.getDefault().PedWriteTIK(index, 0,
                16, HexUtil.parseHex(keyBytes),
                HexUtil.parseHex(ksnBytes), kcvInfo);
    }


    //Key clear: TmkClear
    public int updateSP02ClearTmk(int i, byte[] keyValue, byte[] checkValue) {
        // Builds a length-prefixed check value; for example a 4-byte KCV {A1,B2,C3,D4} becomes
        // {04,A1,B2,C3,D4}.
        byte[] ks = new byte[checkValue.length + 1];
        ks[0] = (byte) (checkValue.length);
        System.arraycopy(checkValue, 0, ks, 1, checkValue.length);
        int result;

        // Differs from updateSP02Tmk only in the first two PedKeyInfo arguments, which are 0 and 0
        // here instead of 2 and the slot.
        PedKeyInfo keyInfo = new PedKeyInfo(0,
                0, 2,
                i, 0, keyValue.length, keyValue);
        PedKcvInfo kcvInfo = new PedKcvInfo(1, ks);
        result = POIHsmManage.getDefault().PedWriteKey(keyInfo, kcvInfo);
        return result;
    }

    //TMK được mã hóa, giải mã bằng khóa ở cùng slot
    public int updateSP02Tmk(int i, byte[] keyValue, byte[] checkValue) {
        // Same length-prefixed KCV layout as updateSP02ClearTmk.
        byte[] ks = new byte[checkValue.length + 1];
        ks[0] = (byte) (checkValue.length);
        System.arraycopy(checkValue, 0, ks, 1, checkValue.length);
        int result;

        PedKeyInfo keyInfo = new PedKeyInfo(2,
                i, 2,
                i, 0, keyValue.length, keyValue);
        PedKcvInfo kcvInfo = new PedKcvInfo(1, ks);
        result = POIHsmManage.getDefault().PedWriteKey(keyInfo, kcvInfo);
        return result;
    }

    //endregion

    public void setPos(QPOSService pos){}
}
