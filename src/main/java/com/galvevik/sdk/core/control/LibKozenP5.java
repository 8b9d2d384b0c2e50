/*
 * Runs a card payment on the built-in card terminal: it starts an EMV kernel transaction, answers
 * the kernel's callbacks, sends the encrypted card data to the payment server and hands the
 * server's reply back to the kernel. Control runs from startPaymentWitAsyncTask to startTrans on a
 * background task, then through the PosEmvCoreListener callbacks. From there it goes into emvSales
 * or magstripeSales, or their multi-acquirer variants through sendMsgSaleMacq. For contact chip
 * cards it returns to the kernel through onSetOnlineResponse before onTransactionResult triggers
 * the confirm request. Fields such as cardType, ksn, pinBlock, the encrypted track data and the
 * approval JSON are written by the callbacks and read by the request builders within one
 * transaction. When a PIN must be taken during the online step, the network thread blocks on
 * waitInputPin until a PIN dialog callback releases it.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.kozen.utils.tlv.BerTag;
import com.kozen.utils.tlv.BerTlv;
import com.kozen.utils.tlv.BerTlvBuilder;
import com.kozen.utils.tlv.BerTlvParser;
import com.kozen.utils.tlv.BerTlvs;
import com.kozen.utils.tlv.HexUtil;
import com.kozen.view.PasswordDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.AppSp02;
import com.galvevik.sdk.core.model.CapkSp02;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.EmvConfigSp01;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.AppExecutors;
import com.galvevik.sdk.util.CardUtils;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MyTextUtils;
import com.galvevik.sdk.util.PayUtils;
import com.galvevik.sdk.util.Utils;
import com.pos.sdk.accessory.POIGeneralAPI;
import com.pos.sdk.emvcore.IPosEmvCoreListener;
import com.pos.sdk.emvcore.POIEmvCoreManager;
import com.pos.sdk.emvcore.PosEmvAid;
import com.pos.sdk.emvcore.PosEmvCapk;
import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.security.PedKcvInfo;
import com.pos.sdk.security.PedKeyInfo;
import com.pos.sdk.utils.PosUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields used here without a local declaration, such as amount, maskedPan, preSaleConfig,
 * isRunMacq and currStageProcess, come from LibReaderController's hierarchy, along with helpers
 * like showDialogError, onSuccessSale and sendMsgSaleMacq.
 */
public class LibKozenP5 extends LibReaderController {

    /**
     * Set in init; startTransaction, stopTransaction and the selection, card info and online
     * replies all go through this manager.
     */
    private POIEmvCoreManager mEmvCoreManager;
    private PosEmvCoreListener mPosEmvCoreListener;
    /**
     * Card mode recorded by onEmvProcess: 1 is named EMV, 2 NFC and 4 MAGSTRIPE. It selects the
     * PIN rule, which tags are read in onRequestOnlineProcess and which sale request is sent.
     */
    private int cardType;
    /**
     * Key serial number, read as text from tag DF34 of the kernel's encrypted output; it must be
     * non-empty before any sale request is built.
     */
    private String ksn;
    /**
     * PIN block from the PIN dialog with spaces removed; resetVariable clears it at each start,
     * and buildEmvData adds it as tag C7 when present.
     */
    private String pinBlock;
    /**
     * Encrypted magstripe payload, copied from the DF37 value just before a magstripe sale.
     */
    private String encDataMag;
    /**
     * Read only for magstripe cards; track 2 comes from DF35, with DF31 as the fallback.
     */
    private String encTrack1, encTrack2;
    private AsyncStartPayment asyncStartPayment;
    LibDspreadReader.ItfUpdateViewDspread cbUpdateUI;
    private static final String TAG = "LibDozenP5";
    /**
     * Prefix that getSerialNumber adds to long device ids that lack it.
     */
    public final String PREFIX_SP02 = "SP02";

    /**
     * Tags looked up in the kernel's encrypted-output TLV list in onRequestOnlineProcess.
     */
    private static final String TAG_ENCRYPT_KSN = "DF34";
    private static final String TAG_PAN_MASK = "DF33";
    private static final String TAG_ENCRYPT_DATA = "DF37";
    private static final String TAG_ENCRYPT_TRACK1_DATA = "DF30";
    private static final String TAG_ENCRYPT_TRACK2_DATA = "DF31";
    private static final String TAG_ENCRYPT_TRACK2_MAGSTRIPE_DATA = "DF35";
    /**
     * Sale reply and its approval object, kept from emvSales for confirmEmvTransaction.
     */
    private JSONObject joApproval, joRootEmvSale;
    /**
     * Kernel PIN request saved when no PIN is taken at once. processPin later opens the dialog
     * with it, either after the server returns a working key or during the online step for BINs
     * that need a PIN.
     */
    private Bundle mPinBundleAtm;
    public static final int INDEX_KEY_ADD = 1;
    /**
     * Tag string from buildEmvData for chip and contactless cards; reused by the multi-acquirer
     * EMV request and the confirm request.
     */
    private String mDataEmv = "";
    /**
     * isProcessPinBank is set once the server sends a working key for a magstripe sale, so a PIN
     * success re-sends that sale. isProcessPinMacqAtm marks a PIN taken while the online thread
     * waits, so any PIN result releases that thread.
     */
    private boolean isProcessPinBank = false, isProcessPinMacqAtm = false;
    /**
     * Set when PIN entry ends with error 4; stops onTransactionResult from reporting a second
     * outcome.
     */
    private boolean isPinCancel = false;
    /**
     * The released state of waitInputPin; waitEnterPin returns only when the slot holds this
     * value.
     */
    private final String STATUS_OK = "OK";
    // lock used to block the online-process thread until the PIN has been entered
    private final String[] waitInputPin = new String[]{STATUS_OK};
    /**
     * Set from the card mode in onEmvProcess. It drives the isNFC flag, the chip hint added to
     * errors and whether an approval completes at once or waits for the script step.
     */
    boolean isContactLess = false;
    /**
     * Sent as readerType by both sale requests and by buildDataSaleSend; the confirm request uses
     * its own value.
     */
    private final String readerType = "7";
    /**
     * Issuer script returned by the server for a contact chip approval, later passed to the
     * kernel.
     */
    private String emvScript = "";

    /**
     * Only acquires the kernel manager and listener; no prepay data, UI callback or result
     * callback is set.
     */
    public LibKozenP5(Context mContext) {
        super(mContext);
        init();
    }

    /**
     * Stores the prepay data and UI callback before initVariable and the test hook set-up, then
     * acquires the kernel; a payment still needs startPaymentWitAsyncTask.
     */
    public LibKozenP5(Context context, DataPrePay dataPrePay, LibDspreadReader.ItfUpdateViewDspread itfUpdateViewDspread, ItfResultPay resultPay) {
        super(context);
        this.dataPrePay = dataPrePay;
        this.cbUpdateUI = itfUpdateViewDspread;
        initVariable(resultPay);
        checkNeedInitCertify();
        init();
    }

    private void init() {
        mEmvCoreManager = POIEmvCoreManager.getDefault();
        mPosEmvCoreListener = new PosEmvCoreListener();
    }

    /**
     * Only when the inherited testNapas flag is true does this install hooks that can ask for chip
     * use, record an error code with issuer data, or send a denial to the kernel.
     */
    private void checkNeedInitCertify() {
        if (testNapas) {
            itfCertifyMacq = new ItfCertifyMacq() {
                @Override
                public void showDialogUseChip() {
                    // Appends -fb to udid, which magstripeSales, emvSales and buildDataSaleSend
                    // then send.
                    udid = udid + "-fb";
                    showDialogWarningUseChip();
                }

                @Override
                public void sendErrorCodeToPosMacq(int error, String issuerAuthenData) {
                    sendErrorCodeToPos(error, issuerAuthenData);
                }

                @Override
                public void sendDenialMacq() {
                    sendDenialToTerminal();
                }
            };

        }
    }

    /**
     * Reads device version field 7 and normalises it: an id longer than 13 characters without the
     * SP02 prefix becomes SP02 plus its last 10 characters. For example "12345678901234" (14
     * characters) gives "SP025678901234". A 13-character id, or one already starting with SP02, is
     * returned unchanged, and a null or empty value gives "".
     */
    public String getSerialNumber() {
        String originSN = POIGeneralAPI.getDefault().getVersion(7);
        Utils.LOGD(TAG, "getSerialNumber: originSN=" + originSN);
        String sn = "";
        if (!TextUtils.isEmpty(originSN)) {
            if (originSN.length() > 13 && !originSN.startsWith(PREFIX_SP02)) {
                sn = PREFIX_SP02 + originSN.substring(originSN.length() - 10);
            } else {
                sn = originSN;
            }
        }
        return sn;
    }

    /**
     * Called from startTrans so each transaction begins with no PIN block, no saved PIN bundle and
     * no pending PIN flags.
     */
    private void resetVariable() {
        mPinBundleAtm = null;
        isProcessPinBank = false;
        isProcessPinMacqAtm = false;
        isPinCancel = false;
        pinBlock = null;
    }

    /**
     * Cancels and drops any previous start task so only the newest is referenced, then runs
     * startTrans off the main thread through AsyncStartPayment.
     */
    public void startPaymentWitAsyncTask() {
        if (asyncStartPayment != null) {
            asyncStartPayment.cancel(true);
            asyncStartPayment = null;
        }
        Utils.LOGD(TAG, "startPaymentWitAsyncTask: -->");
        asyncStartPayment = new AsyncStartPayment(this);
        asyncStartPayment.execute();
    }

    /**
     * Presale and payment variables are set up and PIN state reset before the kernel starts,
     * because the listener callbacks read that state.
     */
    private void startTrans() {
        initPresale();
        initVariableNewPayment();
        resetVariable();
        updateViewByStage(4);
        try {
            Bundle transBundle = new Bundle();
            transBundle.putInt("transType", 1);
            // With fakeAmount the amount string is scaled by 100, so "50" becomes 5000; otherwise
            // it is passed as is. A non-numeric amount throws and reaches the catch below.
            if (fakeAmount) {
                transBundle.putLong("transAmount", Long.parseLong(amount) * 100);
            } else {
                transBundle.putLong("transAmount", Long.parseLong(amount));
            }
            transBundle.putLong("transAmountOther", 0);
            transBundle.putInt("transMode", 7);
            transBundle.putInt("transTimeout", 60);
            transBundle.putBoolean("specialContact", false);
            transBundle.putBoolean("specialMagstripe", false);
            transBundle.putBoolean("transFallback", true);
            transBundle.putInt("accountMaskHead", 8);
            transBundle.putInt("accountMaskTail", 4);
            transBundle.putInt("openEncrypt", 7);
            // One config from getKeyIndex is shared by the contact, contactless and magstripe
            // paths, so all three use the same key slot.
            Bundle encryptBundle = buildEncryptConfig();
            transBundle.putBundle("encryptContact", encryptBundle);
            transBundle.putBundle("encryptContactless", encryptBundle);
            transBundle.putBundle("encryptMagstripe", encryptBundle);
            // A return of 0 lets the listener callbacks carry on. -1 shows the cancel message and
            // -4 the generic error; any other value is put inside the default message, so -7 shows
            // that message with "-7".
            int ret = mEmvCoreManager.startTransaction(transBundle, mPosEmvCoreListener);
            appendLogAction("p5 startTrans: " + ret);
            String error = null;
            switch (ret) {
                case -1:
                    appendLogAction("p5: EMV_CANCEL");
                    error = getString(R.string.transaction_cancel);
                    break;
                case 0:
                    appendLogAction("p5: EMV_OK");
                    break;
                case -4:
                    error = getString(R.string.transaction_error);
                    break;
                default:
                    error = getString(R.string.transaction_error_default_SP02, String.valueOf(ret));
                    break;
            }
            appendLogAction("res after startTrasn: " + error);
            if (error != null) {
                showDialogError(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showDialogError(getString(R.string.transaction_error_default));
        }
    }

    /**
     * Takes its key slot from getKeyIndex, the same source updateWorkingKey uses; the padding byte
     * is the first byte of the string "0".
     */
    private Bundle buildEncryptConfig() {
        int indexKey = getKeyIndex();
        Log.d(TAG, "getEncryptConfig: indexKey=" + indexKey);
        byte[] padding = "0".getBytes();
        Log.d(TAG, "getEncryptConfig: padding=" + HexUtil.toHexString(padding));
        Bundle encryptConfig = new Bundle();
        encryptConfig.putInt("encryptKeyIndex", indexKey);
        encryptConfig.putInt("encryptType", 3);
        encryptConfig.putByte("encryptPadding", padding[0]);
        encryptConfig.putInt("encryptMode", 2);
        encryptConfig.putByteArray("encryptVector", HexUtil.parseHex("0000000000000000"));
        encryptConfig.putBoolean("encryptEmvData", true);
        encryptConfig.putBoolean("encryptBase64", false);
        return encryptConfig;
    }

    /**
     * Skips the stop call when the manager is null.
     */
    public void closeTransaction() {
        if (mEmvCoreManager != null) {
            mEmvCoreManager.stopTransaction();
        }
    }

    /**
     * Writes the message to the debug log and to the action log kept by appendLogAction.
     */
    private void showLog(String mes) {
        Utils.LOGD(TAG, "->" + mes);
        appendLogAction(mes);
    }

    /**
     * Receives the kernel's callbacks and answers them through the manager's onSet...Response
     * methods. Online and result handling pass their work to the network executor or the main
     * thread.
     */
    class PosEmvCoreListener extends IPosEmvCoreListener.Stub {
        private final String TAG = "PosEmvCoreListener";

        @Override
        public void onEmvProcess(int process, Bundle bundle) {
            // Only modes 1, 2 and 4 are recorded; any other value is logged and ignored, and
            // cardType keeps its earlier value.
            showLog("onEmvProcess << cardMode=" + process);
            switch (process) {
                case 1:
                case 2:
                case 4:
                    // onRequestInputPin, onRequestOnlineProcess and processPin all branch on this
                    // value.
                    cardType = process;
                    updateViewByStage(5);
                    switch (process) {
                        case 4:
                            setNameTypeCard("MAGSTRIPE");
                            showLog("-> MagCard");
                            break;
                        case 1:
                            isContactLess = false;
                            setNameTypeCard("EMV");
                            showLog("-> IcCard");
                            break;
                        case 2:
                            setNameTypeCard("NFC");
                            isContactLess = true;
                            showLog("-> Contactless");
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onSelectApplication(List<String> list, boolean required) {
            showLog("SelectApplication  >>");
            dismissDialog();
            // The dialog's callback returns the chosen application's bundle straight to the
            // kernel.
            showDialogSelectApplication(list, selectBundle -> mEmvCoreManager.onSetSelectResponse(selectBundle));
            showLog("SelectApplication  <<");
        }

        @Override
        public void onConfirmCardInfo(int cardMode, Bundle infoBundle) {
            showLog("ConfirmCardInfo  << mode=" + cardMode);
            dismissDialog();
            // Always replies, even for unknown modes, which get an empty bundle; mode 1 sends
            // fixed amount strings and modes 0 and 2 a confirmation.
            Bundle bundle = new Bundle();
            if (cardMode == 1) {
                bundle.putString("amount", "11");
                bundle.putString("amountOther", "22");
            } else if (cardMode == 0) {
                bundle.putBoolean("confirm", true);
            } else if (cardMode == 2) {
                bundle.putBoolean("confirm", true);
            }
            mEmvCoreManager.onSetCardInfoResponse(bundle);
            showLog("ConfirmCardInfo  >>");
        }

        @Override
        public void onKernelType(int kernelType) {
            showLog("onKernelType  >> type=" + kernelType);
        }

        @Override
        public void onSecondTapCard() {
            showLog("onSecondTapCard  >>");
        }

        @Override
        public void onRequestInputPin(Bundle infoBundle) {
            showLog("RequestInputPin 123  << cardType=" + cardType + " maskedPan=" + maskedPan);
            showAllInBundle(infoBundle);
            // Chip and contactless cards always ask for a PIN here. Magstripe cards ask only on
            // multi-acquirer runs where the masked PAN's BIN is in the presale require-PIN
            // prefixes, and never otherwise.
            boolean needInputPin = true;
            if (cardType == 4) {
                if (isRunMacq) {
                    CardUtils cardUtils = new CardUtils();
                    needInputPin = preSaleConfig != null && !TextUtils.isEmpty(maskedPan) && cardUtils.checkBinExitInList(maskedPan, preSaleConfig.getRequirePinPrefixes());
                } else {
                    needInputPin = false;
                }
            }
            showLog("->need enter pin=" + needInputPin);
            if (needInputPin) {
                processPin(infoBundle);
            } else {
                // Kept so a later processPin call can show the PIN dialog with the kernel's
                // original request data.
                mPinBundleAtm = infoBundle;
                // no PIN asked here: hand the kernel a placeholder block
                Bundle bundle = new Bundle();
                bundle.putInt("outPinVerifyResult", 0);
                bundle.putByteArray("outPinBlock", HexUtil.parseHex("0102030405060708"));
                POIEmvCoreManager.getDefault().onSetPinResponse(bundle);
            }
            showLog("RequestInputPin  >>");
        }

        @Override
        public void onRequestOnlineProcess(Bundle onlineBundle) {
            // Runs on the network executor so the blocking wait in waitEnterPin never runs on the
            // main thread, where processPin shows the PIN dialog.
            AppExecutors.getInstance().networkIO().execute(() -> {
                showLog("RequestOnlineProcess  >> encryptResult=" + onlineBundle.getInt("encryptResult"));
                // A missing encryptResult defaults to -31, which is outside the accepted set of 0,
                // 1, 2 and 4, so no tags are read.
                int encryptResult = onlineBundle.getInt("encryptResult", -31);
                byte[] emvData = onlineBundle.getByteArray("emvData");
                byte[] encryptData = onlineBundle.getByteArray("encryptData");
                String pTag = null;
                if (emvData != null) {
                    showLog("run: encryptResult=" + ((encryptResult == 0) ? "ok" : "not ok") + " encryptData=" + (encryptData == null ? "null" : encryptData.length));
                    // Tags are read only when emvData and encryptData both exist and the result is
                    // accepted; otherwise pTag stays empty and the checks below end the flow.
                    if (encryptResult == 0
                            || encryptResult == 1
                            || encryptResult == 2
                            || encryptResult == 4) {
                        if (encryptData != null) {
                            BerTlvParser parser = new BerTlvParser();
                            BerTlvs tlvs = parser.parse(encryptData);
                            // The KSN is taken as text, while the other tags are taken as hex
                            // strings.
                            ksn = findTagInTlvs(tlvs, TAG_ENCRYPT_KSN, false);
                            String maskPan = findTagInTlvs(tlvs, TAG_PAN_MASK);
                            pTag = findTagInTlvs(tlvs, TAG_ENCRYPT_DATA);
                            if (cardType == 4) {
                                encTrack1 = findTagInTlvs(tlvs, TAG_ENCRYPT_TRACK1_DATA);
                                // Track 2 prefers DF35 and falls back to DF31 when that tag is
                                // absent or empty.
                                encTrack2 = findTagInTlvs(tlvs, TAG_ENCRYPT_TRACK2_MAGSTRIPE_DATA);
                                showLog("onRequestOnlineProcess: t2-mag=" + encTrack2);
                                if (TextUtils.isEmpty(encTrack2)) {
                                    encTrack2 = findTagInTlvs(tlvs, TAG_ENCRYPT_TRACK2_DATA);
                                }
                                showLog("run: 2 ksn=" + ksn);
                                showLog("onRequestOnlineProcess: t1=" + encTrack1 + " t2=" + encTrack2);
                            }
                            if (!TextUtils.isEmpty(maskPan)) {
                                showLog("1--> maskPan=" + maskPan);
                                // The masked PAN arrives hex-encoded and is converted to ASCII,
                                // replacing any earlier maskedPan; it then feeds the BIN check
                                // below.
                                maskedPan = com.galvevik.sdk.util.HexUtil.hexToAscii(maskPan);
                            }
                            showLog("--> maskPan=" + maskedPan);
                        }
                    }
                }
                if (ksn == null) {
                    ksn = "";
                }
                if (pTag == null) pTag = "";
                Utils.LOGD("PosEmvCoreListener", "onRequestOnlineProcess: pTag=" + pTag);
                Utils.LOGD("PosEmvCoreListener", "onRequestOnlineProcess: ksn=" + ksn);
                // Checked in order: a missing KSN stops with -2001, then missing encrypted data
                // with -2002; neither case sends anything to the kernel or the server.
                if (TextUtils.isEmpty(ksn)) {
                    showLog("ksn is empty");
                    showDialogError(new DataError(-2001, getString(R.string.error_sp01_not_found_ksn)));
                    return;
                } else if (TextUtils.isEmpty(pTag)) {
                    showLog("privateTag is empty");
                    showDialogError(new DataError(-2002, getString(R.string.error_not_read_card)));
                    return;
                } else {
                    CardUtils cardUtils = new CardUtils();
                    // The BIN check is repeated with maskedPan just refreshed from DF33. On a
                    // match this thread marks the wait pending, opens the PIN dialog with the
                    // saved bundle and blocks until a PIN callback calls responseEnterPin.
                    if (cardType == 4 && isRunMacq && preSaleConfig != null && !TextUtils.isEmpty(maskedPan) && cardUtils.checkBinExitInList(maskedPan, preSaleConfig.getRequirePinPrefixes())) {
                        isProcessPinMacqAtm = true;
                        waitInputPin[0] = "";
                        processPin(mPinBundleAtm);
                        waitEnterPin();
                        // An empty pinBlock after the wait means PIN entry failed or was
                        // cancelled, so no sale is sent.
                        if (TextUtils.isEmpty(pinBlock)) {
                            showLog("RequestOnlineProcess  << no pin");
                            return;
                        }
                    }
                    // Built after any PIN wait so that the C7 PIN block tag is included when a PIN
                    // was entered.
                    String mData = buildEmvData(ksn, pTag);
                    Utils.LOGD("PosEmvCoreListener", "onRequestOnlineProcess: cardMOde=" + cardType);
                    // Chip and contactless cards send the tag string, and magstripe cards send the
                    // encrypted payload with the track fields; any other cardType sends nothing.
                    // Each path first passes checkCanContinuePay on the UI thread.
                    switch (cardType) {
                        case 2:
                        case 1:
                            runOnUiThread(() -> {
                                if (checkCanContinuePay()) {
                                    sendEmvSales(mData);
                                }
                            });
                            break;
                        case 4:
                            encDataMag = pTag;
                            runOnUiThread(() -> {
                                if (checkCanContinuePay()) {
                                    sendMagSales();
                                }
                            });
                            break;
                    }
                }
                showLog("RequestOnlineProcess  <<");
            });
        }

        @Override
        public void onTransactionResult(int result, Bundle transBundle) {
            showLog("TransactionResult  >>result=" + result);
            dismissDialog();
            int errorCode = -2000;
            String error = null;
            // The script result and CVM are only logged here, but the CVM also selects the void
            // path below.
            byte[] script = transBundle.getByteArray("scriptResult");
            if (script != null) {
                showLog(" Script :" + PosUtils.bytesToHexString(script));
            }
            int cvm = transBundle.getInt("cvm");
            switch (cvm) {
                case 0:
                    showLog(" Cvm :CVM_NO_CVM");
                    break;
                case 1:
                    showLog(" Cvm :CVM_SIGNATURE");
                    break;
                case 2:
                    showLog(" Cvm :CVM_CONFIRMATION_CODE_VERIFIED");
                    break;
            }
            // Result codes 1, 2 and 4 leave error null and lead to the confirm step. Every other
            // code maps to a message, with errorCode -2003 for -9, -2004 for unlisted codes and
            // -2000 otherwise.
            switch (result) {
                case 1:
                    showLog(" EMV_APPROVED");
                    break;
                case 3:
                    showLog(" EMV_DECLINED");
                    error = getString(R.string.transaction_declined);
                    break;
                case 2:
                    showLog(" EMV_APPROVED_ONLINE");
                    break;
                case -4:
                    showLog(" EMV_FALLBACK");
                    error = getString(R.string.transaction_error);
                    break;
                case -1:
                    showLog(" EMV_CANCEL");
                    error = getString(R.string.transaction_cancel);
                    break;
                case 4:
                    showLog(" EMV_FORCE_APPROVED");
                    break;
                case -9:
                    showLog(" EMV_APP_EMPTY");
                    errorCode = -2003;
                    error = getString(R.string.transaction_app_fail);
                    break;
                case -12:
                    showLog(" EMV_TERMINATED");
                    error = getString(R.string.transaction_terminated);
                    break;
                case -2:
                    showLog(" EMV_TIMEOUT");
                    error = getString(R.string.error_timeout_wait_card);
                    break;
                default:
                    showLog(" EMV_OTHER_ERROR");
                    error = getString(R.string.transaction_error);
                    errorCode = -2004;
                    break;
            }
            // Every contactless failure message gets an extra line asking the user to use the
            // chip.
            if (isContactLess && error != null) {
                error += "\n" + getString(R.string.error_nfc_change_use_chip);
            }
            // Skipped once an error code went through sendErrorCodeToPos, once PIN entry was
            // cancelled, or when currStageProcess is past 19, so an outcome already handled is not
            // reported twice.
            if (!isErrorCodeToPos && !isPinCancel && currStageProcess <= 19) {
                Utils.LOGD(TAG, "onTransactionResult: cvm=" + cvm + " result=" + result);
                showLog("onTransactionResult: cvm=" + cvm + " result=" + result);
                // A contact card declined with CVM 0 calls runVoidFailedTransaction with the
                // current txId, pan and holderName instead of only showing the error. For example
                // result 3 with cvm 0 voids on chip, while the same pair on contactless shows the
                // dialog.
                if (!isContactLess && cvm == 0 && result == 3) {
                    String finalError = error;
                    runOnUiThread(() -> runVoidFailedTransaction(5, txId, pan, holderName, false, new DataError(0, finalError)));

                } else {
                    // An approval-type result with no message moves on to the confirm request.
                    if (TextUtils.isEmpty(error)) {
                        sendConfirmEmvSales();
                    } else {
                        showDialogError(new DataError(errorCode, error));
                    }
                }
            }
            showLog("TransactionResult  << error:" + error
                    + " isErrorCodeToPos=" + isErrorCodeToPos
                    + " showFallback=" + false
                    + " isPinCancel=" + isPinCancel
                    + " currStageProcess=" + currStageProcess);
        }

        private void showFallBackDialog(LibKozenP5 activity) {
            activity.showDialogFallBack();
        }
    }

    private void showAllInBundle(Bundle bundle) {
    }

    /**
     * Wraps the message in a DataError with the generic code -2000.
     */
    private void showDialogErrorSp02(String massage) {
        showDialogError(new DataError(-2000, massage));
    }

    private void dismissDialog() {
        Log.d(TAG, "dismissDialog: ");
    }

    /**
     * Takes the server type from the presale magstripe acquirer on multi-acquirer runs, or else
     * from the stored flag, and adds 1 to the mapped index. For example type 2 maps to 0 and gives
     * slot 1, while an unmapped type gives -1 and slot 0.
     */
    private int getKeyIndex() {
        int index;
        int flagServer;
        if (isRunMacq) {
            flagServer = ConstantsPay.getTypeServerByBanKName(preSaleConfig.getAcquirerMagstripe());
        } else {
            flagServer = PrefLibTV.getFlagServer(context);
        }
        index = getKeyIndexByFlagServer(flagServer) + 1;
        appendLogAction("isMA: " + isRunMacq + " flagS=" + flagServer + "index=" + index);
        Utils.LOGD(TAG, "getKeyIndex: indexP5=" + index);
        return index;
    }

    /**
     * Maps server types to indexes: 2 to 0, 4 to 1, 1 to 2, 5 to 4, 8 to 5 and 10 to 6. Index 3 is
     * never produced, and any other type returns -1.
     */
    public static int getKeyIndexByFlagServer(int typeServer) {
        Utils.LOGD(TAG, "getKeyDataIndex: typeServer=" + typeServer);
        int mIndexKey = -1;
        if (typeServer == 2) {
            mIndexKey = 0;
        } else if (typeServer == 4) {
            mIndexKey = 1;
        } else if (typeServer == 1) {
            mIndexKey = 2;
        } else if (typeServer == 5) {
            mIndexKey = 4;
        } else if (typeServer == 8) {
            mIndexKey = 5;
        } else if (typeServer == 10) {
            mIndexKey = 6;
        }
        Utils.LOGD(TAG, "getKeyDataIndex: index=" + mIndexKey);
        return mIndexKey;
    }

    /**
     * Stores the PIN block without spaces. With isProcessPinBank it re-sends the magstripe sale
     * with the data as received; with isProcessPinMacqAtm it releases the online thread waiting in
     * waitEnterPin.
     */
    void onHandlerEnterPinSuccess(String data) {
        Utils.LOGD(TAG, "onHandlerEnterPinSuccess: " + data);
        appendLogAction("onHandlerEnterPinSuccess");
        pinBlock = data;
        if (!TextUtils.isEmpty(pinBlock)) {
            pinBlock = pinBlock.replace(" ", "");
        }
        if (isProcessPinBank) {
            magstripeSales(data);
        } else {
            if (isProcessPinMacqAtm) {
                responseEnterPin();
            }
        }
    }

    /**
     * Error 4 counts as a cancel: it sets isPinCancel and shows the cancel message. Any failure
     * still releases a waiting online thread, which then finds no PIN block and stops.
     */
    void onHandlerEnterPinFail(int error) {
        Utils.LOGD(TAG, "onHandlerEnterPinFail: " + pinBlock);
        appendLogAction("onHandlerEnterPinFail=" + error);
        if (error == 4) {
            isPinCancel = true;
            showDialogErrorSp02(getString(R.string.error_transaction_cancel_input_pin));
        }
        if (isProcessPinMacqAtm) {
            responseEnterPin();
        }
    }

    /**
     * Writes the working key first, and the PIN dialog opens only when that write returns 0. A
     * result of 65235 adds the key index to the message. On failure a waiting online thread is
     * still released so it does not block forever.
     */
    private void processPin(Bundle pinBundle) {
        wk = getWorkingKey();
        int resultUpdateWk = updateWorkingKey(wk);
        if (resultUpdateWk == 0) {
            Utils.LOGD(TAG, "processPin: --->>");
            showAllInBundle(pinBundle);
            // The dialog is built on the main thread because this method is also reached from the
            // network thread in onRequestOnlineProcess and from HTTP callbacks.
            AppExecutors.getInstance().mainThread().execute(() -> {
                boolean isIcc = cardType == 1;
                showLog("show enter pin: isIcc=" + isIcc);
                // isIcc is true only for chip cards; the dialog receives the kernel's PIN bundle
                // and the key index also used by updateWorkingKey.
                PasswordDialog passwordDialog = new PasswordDialog(context, isIcc, pinBundle, getKeyIndex(), new PasswordDialog.ItfHandlerEnterPinSP02() {
                    @Override
                    public void onHandlerEnterPinSuccessSP02(String pinBlock) {
                        onHandlerEnterPinSuccess(pinBlock);
                    }

                    @Override
                    public void onHandlerEnterPinFailSP02(int error) {
                        onHandlerEnterPinFail(error);
                    }
                });
                passwordDialog.showDialog();
            });
        } else {
            StringBuilder message = new StringBuilder(getString(R.string.error_update_wk_fail));
            if (resultUpdateWk == 65235) {
                message.append(" \n(Not found key at idx: ");
                message.append(getKeyIndex());
                message.append(")");
            }
            showDialogError(message.toString());
            if (isProcessPinMacqAtm) {
                responseEnterPin();
            }
        }
    }

    /**
     * Blocks the calling thread on waitInputPin until responseEnterPin stores OK, and re-checks
     * the value after every wake-up. If the value is already OK, as when no PIN step was armed, it
     * returns at once. An interrupt is caught and ends the wait early.
     */
    private void waitEnterPin() {
        Utils.LOGD(TAG, "waitEnterPin: -->");
        synchronized (waitInputPin) {
            try {
                while (!STATUS_OK.equals(waitInputPin[0])) {
                    waitInputPin.wait();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Utils.LOGD(TAG, "waitEnterPin: <--");
    }

    /**
     * Sets OK under the lock and wakes one waiter; in this class only onRequestOnlineProcess waits
     * on this lock.
     */
    private void responseEnterPin() {
        appendLogAction("responseEnterPin");
        Utils.LOGD(TAG, "responseEnterPin");
        synchronized (waitInputPin) {
            waitInputPin[0] = STATUS_OK;
            waitInputPin.notify();
        }
    }

    /**
     * Copies each TLV into the builder while logging its position, tag and hex value.
     */
    private void showTagLengthValue(BerTlvs tlvs, BerTlvBuilder builder) {
        int index = 0;
        for (BerTlv tlv : tlvs.getList()) {
            builder.addBerTlv(tlv);
            Log.d(TAG, "showTagLengthValue: " + index + " tag:" + tlv.getTag().getBerTagHex() + "->value:" + tlv.getHexValue());
            index = index + 1;
        }
    }

    private String findTagInTlvs(BerTlvs tlvs, String tag) {
        return findTagInTlvs(tlvs, tag, true);
    }

    /**
     * Returns "" rather than null when the tag is absent, so callers can test with
     * TextUtils.isEmpty; with isHex false it returns the value as text.
     */
    private String findTagInTlvs(BerTlvs tlvs, String tag, boolean isHex) {
        String value = "";
        BerTlv tlv = tlvs.find(new BerTag(tag));
        if (tlv != null) {
            value = isHex ? tlv.getHexValue() : tlv.getTextValue();
        }
        return value;
    }

    /**
     * Parses the hex working key and writes it into the slot from getKeyIndex; processPin uses the
     * returned status to decide whether to show the dialog.
     */
    private int updateWorkingKey(String data) {
        int mKeyIndex = getKeyIndex();
        showLog("writeWorkingKey() called with: keyIndex = [" + mKeyIndex + "], keyData = [" + data + "]");
        PedKeyInfo curKey = new PedKeyInfo(2, mKeyIndex, 3, mKeyIndex, 0, 16, HexUtil.parseHex(data));
        PedKcvInfo curKcv = new PedKcvInfo(0, new byte[5]);
        int resultUpdate = POIHsmManage.getDefault().PedWriteKey(curKey, curKcv);
        showLog("updateWorkingKey: resultUpdate=" + resultUpdate);
        return resultUpdate;
    }

    /**
     * Does nothing when no UI callback was given, as with the one-argument constructor.
     */
    private void updateViewByStage(int stage) {
        if (cbUpdateUI != null) {
            cbUpdateUI.showViewDspreadByStage(stage);
        }
    }

    /**
     * Converts the server script with parseIssuerScript, wraps it in a bundle and passes it to the
     * kernel as the online response.
     */
    private void processScriptEMV(final String emv_script) {
        showLog("runScriptEMV() called with: emv_script = [" + emv_script + "]");
        String outResponse = parseIssuerScript(emv_script);
        runEmvScript(outResponse);
    }

    private void runEmvScript(String outResponse) {
        Bundle bundlePin = buildScriptToBundle(outResponse);
        sendResultScriptToTerminal(bundlePin);
    }

    /**
     * Keeps tags 71 and 72 as the issuer script and tag 91 as authentication data, and drops all
     * other tags. outAuthRespCode is always 0, and each optional key is added only when its tag
     * was found. For example, input holding only 91 yields outAuthData but no outIssuerScript.
     */
    private Bundle buildScriptToBundle(String emvScript) {
        showLog("buildScriptToBundle: emvScript=" + emvScript);
        Bundle bundle = new Bundle();
        BerTlvBuilder tlvBuilder = new BerTlvBuilder();
        BerTlvParser parser = new BerTlvParser();
        BerTlvs tlvs2 = parser.parse(HexUtil.parseHex(emvScript));
        List<BerTlv> listTags = tlvs2.getList();
        showLog("buildScriptToBundle: size=" + listTags.size());

        String script = null;
        String authData = null;
        for (BerTlv berTlv : listTags) {
            String tag = berTlv.getTag().getBerTagHex();
            switch (tag) {
                case "71":
                case "72":
                    tlvBuilder.addBerTlv(berTlv);
                    break;
                case "91":
                    authData = berTlv.getHexValue();
                    break;
            }
        }
        // build returns the encoded length, so 0 means no script tag was collected.
        int datalenTlvBuilder = tlvBuilder.build();
        if (datalenTlvBuilder != 0) {
            script = HexUtil.toHexString(tlvBuilder.buildArray());
        }
        int respCode = 0x0000;
        bundle.putInt("outAuthRespCode", respCode);
        if (authData != null) {
            bundle.putByteArray("outAuthData", HexUtil.parseHex(authData));
        }
        if (script != null) {
            bundle.putByteArray("outIssuerScript", HexUtil.parseHex(script));
        }
        showLog("buildScriptToBundle: authCode=" + authData + " script=" + script);
        return bundle;
    }

    /**
     * Sets isErrorCodeToPos so onTransactionResult does not report the outcome again; the parsed
     * script is only logged.
     */
    private void sendErrorCodeToPos(int error, String emv_script) {
        Utils.LOGD(TAG, "sendErrorCodeToPos: " + error + " issuerAuthenData: " + emv_script);
        isErrorCodeToPos = true;
        String outResponse = parseIssuerScript(emv_script);
        Utils.LOGD(TAG, "sendErrorCodeToPos: afterParse=" + outResponse);
    }

    /**
     * Pads an odd-length code with a leading zero before hex-encoding its characters, so 5 becomes
     * "05" and 123 becomes "0123".
     */
    private String getAsciiCodeFromErrorCode(int error) {
        String sCode = String.valueOf(error);
        if (sCode.length() % 2 != 0) {
            sCode = "0" + sCode;
        }
        Utils.LOGD(TAG, "getAsciiCodeFromErrorCode: errorCode=" + error + " sCode=" + sCode);
        return com.galvevik.sdk.util.HexUtil.asciiToHex(sCode);
    }

    /**
     * Sends the two characters Z3, hex-encoded, as the special response code, with outAuthRespCode
     * 2.
     */
    private void sendDenialToTerminal() {
        appendLogAction("send Z3 to terminal");
        String z3 = com.galvevik.sdk.util.HexUtil.asciiToHex("Z3");
        Utils.LOGD(TAG, "sendDenialToTerminal: z3=" + z3);
        Bundle bundle = new Bundle();
        bundle.putInt("outAuthRespCode", 0x0002);
        bundle.putByteArray("outSpecialAuthRespCode", HexUtil.parseHex(z3));
        sendResultScriptToTerminal(bundle);
    }

    private void sendResultScriptToTerminal(Bundle bundle) {
        sendResultScriptToTerminal(bundle, true);
    }

    /**
     * Exceptions from the kernel reply are caught; isShowDialog decides whether the user sees a
     * script failure message.
     */
    private void sendResultScriptToTerminal(Bundle bundle, boolean isShowDialog) {
        try {
            mEmvCoreManager.onSetOnlineResponse(bundle);
        } catch (Exception e) {
            e.printStackTrace();
            if (isShowDialog) {
                showDialogErrorSp02(getString(R.string.transaction_error_default_SP02, "script_fail"));
            }
        }
    }

    /**
     * Remembers the tag string for the confirm and multi-acquirer steps, then picks the
     * single-server or multi-acquirer request on the UI thread.
     */
    private void sendEmvSales(final String mPrivateTag) {
        mDataEmv = mPrivateTag;
        runOnUiThread(() -> {
            if (isRunMacq) {
                emvSalesMultiAcquirer();
            } else {
                emvSales(mPrivateTag);
            }
        });
    }

    /**
     * Joins tagged fields C0 (KSN), an optional C7 (PIN block) and C2 (encrypted data). Each is
     * written as the tag, then PayUtils.calculatorLength of the value's string length, then the
     * value. Without a PIN the result is just the C0 block followed by the C2 block.
     */
    private String buildEmvData(String ksn, String privateTag) {
        String mKsn = "C0" + PayUtils.calculatorLength(ksn.length()) + ksn;
        String mData = "C2" + PayUtils.calculatorLength(privateTag.length()) + privateTag;
        String sPinBlock = "";
        if (!TextUtils.isEmpty(pinBlock)) {
            sPinBlock = "C7" + PayUtils.calculatorLength(pinBlock.length()) + pinBlock;
            mData = mKsn + sPinBlock + mData;
        } else {
            mData = mKsn + mData;
        }
        return mData;
    }

    /**
     * Parses tags 8A, 71, 72 and 91 like buildScriptToBundle; the 8A value is only printed, and
     * outAuthRespCode is always 0.
     */
    Bundle processOnlineResult(String hex) {
        Bundle out = new Bundle();
        BerTlvBuilder tlvBuilder = new BerTlvBuilder();
        String authRespCode = null;
        String authCode = null;
        String script = null;
        BerTlvParser parser = new BerTlvParser();
        BerTlvs tlvs2 = parser.parse(HexUtil.parseHex(hex));
        List<BerTlv> listTags = tlvs2.getList();
        for (BerTlv berTlv : listTags) {
            String tag = berTlv.getTag().getBerTagHex();
            switch (tag) {
                case "8A":
                    authRespCode = berTlv.getHexValue();
                    break;
                case "71":
                case "72":
                    tlvBuilder.addBerTlv(berTlv);
                    break;
                case "91":
                    authCode = berTlv.getHexValue();
                    break;
            }
        }
        int datalenTlvBuilder = tlvBuilder.build();
        if (datalenTlvBuilder != 0) {
            script = HexUtil.toHexString(tlvBuilder.buildArray());
        }
        int respCode = 0x0000;
        out.putInt("outAuthRespCode", respCode);
        if (authCode != null) {
            out.putByteArray("outAuthData", HexUtil.parseHex(authCode));
        }
        if (script != null) {
            out.putByteArray("outIssuerScript", HexUtil.parseHex(script));
        }
        System.out.println("AuthRespCode" + authRespCode);
        System.out.println("AuthCode" + authCode);
        System.out.println("Script" + script);
        return out;
    }

    /**
     * Sends the magstripe sale with the stored pinBlock, which is null unless a PIN was entered in
     * this transaction.
     */
    private void sendMagSales() {
        sendMagSalesWithPinBlock(pinBlock);
    }

    /**
     * Picks the multi-acquirer or single-server magstripe request on the UI thread.
     */
    private void sendMagSalesWithPinBlock(String mPinBlock) {
        runOnUiThread(() -> {
            if (isRunMacq) {
                magstripeSaleMultiAcquirer(mPinBlock);
            } else {
                magstripeSales(mPinBlock);
            }
        });
    }

    /**
     * Stage 5 marks a first request without a PIN and stage 9 a request carrying one; both stay
     * under the 19 limit checked in onTransactionResult.
     */
    private void magstripeSales(String mPinBlock) {
        initMagstripeSale();
        appendLogRequest("PAYMENT_MAGSTRIPE" + (TextUtils.isEmpty(mPinBlock) ? " -1-" : " -2-"));
        Utils.LOGD(TAG, "magstripeSales: ----> call sale");
        if (TextUtils.isEmpty(mPinBlock)) {
            currStageProcess = 5;
        } else {
            currStageProcess = 9;
        }
        updateViewByStage(9);

        StringEntity entity = null;
        try {
            // The JSON body is AES-encrypted with the stored session key; if building or
            // encrypting throws, the exception is only printed and entity stays null.
            JSONObject postData = new JSONObject();
            postData.put("serviceName", "PAYMENT_MAGSTRIPE");
            postData.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            postData.put("udid", udid);
            postData.put("versionNo", Build.VERSION.RELEASE);
            postData.put("platform", "ANDROID");
            postData.put("userID", PrefLibTV.getUserId(context));
            postData.put("sessionKey", PrefLibTV.getSessionKey(context));
            postData.put("amount", amount);
            addAmountTrxTypeToRequest(postData);
            postData.put("magstripeData", encDataMag.trim().replace(" ", ""));
            postData.put("magstripeTrack1Data", encTrack1.trim().replace(" ", ""));
            postData.put("magstripeTrack2Data", encTrack2.trim().replace(" ", ""));
            postData.put("readerType", readerType);
            postData.put("restrictInternationCard", PrefLibTV.getRestrictInternationalCard(context));
            postData.put("KSN", ksn.trim().replace(" ", ""));
            postData.put("isFallback", isFallBack);
            postData.put("longitude", PrefLibTV.getLongtitude(context));
            postData.put("latitude", PrefLibTV.getLatitude(context));
            if (!TextUtils.isEmpty(mPinBlock)) {
                postData.put("encryptedPINBlock", mPinBlock.trim().replace(" ", ""));
            }
            addMoreFieldSale(postData);
            Utils.LOGD(TAG, postData.toString());
            String input = EncodeDecode.doAESEncrypt(postData.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headerserr, byte[] arg2) {
                try {
                    Utils.LOGD(TAG, "new String(arg2):" + new String(arg2));
                    // Every reply is decrypted with the current session key, and its sessionKey is
                    // saved for the next request; a failure anywhere in this step is reported as a
                    // session timeout.
                    JSONObject jrobj = new JSONObject(EncodeDecode.doAESDecrypt(new String(arg2), PrefLibTV.getSessionKey(context)));
                    PrefLibTV.setSessionKey(context, jrobj.getString("sessionKey"));
                    Utils.LOGD("Magstripe bd sales: ", jrobj.toString());
                    if (jrobj.has("error")) {
                        checkErrorIsByCardData(jrobj, encDataMag + "--t1:" + encTrack1 + "--t2:" + encTrack2);
                        appendLogRequest("PAYMENT_MAGSTRIPE: error in server:");
                        handlerErrorSaleRequest(jrobj);
                    } else {
                        try {
                            // With a PIN, the approval status decides the outcome: code 100
                            // completes the sale and any other code is shown as the error.
                            if (!TextUtils.isEmpty(mPinBlock)) {
                                JSONObject joapproval = jrobj.getJSONObject("approval");
                                JSONObject jstatus = joapproval.getJSONObject("status");
                                if (jstatus.getInt("code") == 100) {
                                    appendLogRequest("response PAYMENT_MAGSTRIPE: pin + approval");
                                    onSuccessSale(jrobj, joapproval);
                                } else {
                                    jstatus = joapproval.getJSONObject("status");
                                    appendLogRequest("response PAYMENT_MAGSTRIPE: pin + not approval " + jstatus.getInt("code"));
                                    showDialogError(jstatus.getInt("code"));
                                }
                            } else {
                                // Without a PIN the server may return a working key in eZPK. It is
                                // stored, isProcessPinBank is set and the PIN dialog opens, so a
                                // PIN success calls magstripeSales again with the PIN block.
                                if (jrobj.has("eZPK")) {
                                    String ezpk = jrobj.getString("eZPK");
                                    appendLogRequest("response PAYMENT_MAGSTRIPE: eZPK");
                                    ezpk = ezpk.replace(" ", "");
                                    PrefLibTV.setWorkingKey(context, ezpk);
                                    isProcessPinBank = true;
                                    processPin(mPinBundleAtm);
                                }
                                // An approval in the same reply is also handled, whether or not
                                // eZPK was present.
                                if (jrobj.has("approval")) {
                                    JSONObject joapproval = jrobj.getJSONObject("approval");
                                    if (joapproval.getJSONObject("status").getInt("code") == 100) {
                                        appendLogRequest("response PAYMENT_MAGSTRIPE: approval + ok");
                                        onSuccessSale(jrobj, joapproval);
                                    } else {
                                        JSONObject jstatus = joapproval.getJSONObject("status");
                                        appendLogRequest("response PAYMENT_MAGSTRIPE: approval + false code:" + jstatus.getInt("code"));
                                        showDialogError(jstatus.getInt("code"));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            appendLogRequest("response PAYMENT_MAGSTRIPE: JSONException ");
                            e.printStackTrace();
                            showDialogError(getString(R.string.error_try_again));
                        }
                    }
                } catch (Exception e) {
                    appendLogRequest("response PAYMENT_MAGSTRIPE: Exception (timeout)");
                    e.printStackTrace();
                    showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                }
            }

            // Transport failures, including those with no body, go to handlerErrorSaleByTimeout.
            @Override
            public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
                appendLogRequest("response PAYMENT_MAGSTRIPE: onFailure>>" + ((arg2 == null) ? "" : new String(arg2)) + " <-->" + arg3.getMessage());
                Utils.LOGE("Magstripe sales bp Error: ", "" + arg3.getMessage());
                handlerErrorSaleByTimeout();
            }
        });
    }

    /**
     * Stage 13 marks the EMV sale request; the verification fields are sent empty and
     * emvProcessOfflineResult is fixed at 1.
     */
    private void emvSales(final String data) {
        initEmvSale(isContactLess);
        appendLogRequest("PAYMENT_EMV");
        currStageProcess = 13;
        updateViewByStage(9);
        StringEntity entity = null;
        try {
            JSONObject postData = new JSONObject();
            postData.put("serviceName", "PAYMENT_EMV");
            postData.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            postData.put("udid", udid);
            postData.put("versionNo", Build.VERSION.RELEASE);
            postData.put("platform", "ANDROID");
            postData.put("userID", PrefLibTV.getUserId(context));
            postData.put("sessionKey", PrefLibTV.getSessionKey(context));
            postData.put("amount", amount);
            postData.put("isNFC", isContactLess);
            addAmountTrxTypeToRequest(postData);
            postData.put("emvProcessOfflineResult", 1);
            postData.put("terminalVerificationResults", "");
            postData.put("transactionStatusInfo", "");
            postData.put("readerType", readerType);
            postData.put("emvTags", data);
            postData.put("longitude", PrefLibTV.getLongtitude(context));
            postData.put("latitude", PrefLibTV.getLatitude(context));
            postData.put("emvRestrictInternationCard", PrefLibTV.getEmvRestrictInternationalCard(context));
            Utils.LOGD(TAG, "Data=" + postData);
            String input = EncodeDecode.doAESEncrypt(postData.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.LOGD(TAG, "emvSales: 11--ConstantsPay.getUrlServer(context)=" + ConstantsPay.getUrlServer(context));
        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] headerserr, byte[] arg2) {
                boolean hasError = true;
                try {
                    JSONObject jrobj = new JSONObject(EncodeDecode.doAESDecrypt(new String(arg2), PrefLibTV.getSessionKey(context)));
                    PrefLibTV.setSessionKey(context, jrobj.getString("sessionKey"));
                    Utils.LOGD("EMV sales ", jrobj.toString());
                    if (jrobj.has("error")) {
                        checkErrorIsByCardData(jrobj, data);
                        appendLogRequest("PAYMENT_EMV--- error from server");
                        handlerErrorSaleRequest(jrobj);
                    } else {
                        try {
                            // The reply and its approval are kept because confirmEmvTransaction
                            // reads transactionRequestID, transactionID, pan and cardHolderName
                            // from them.
                            joRootEmvSale = jrobj;
                            joApproval = jrobj.getJSONObject("approval");
                            JSONObject jstatus = joApproval.getJSONObject("status");
                            if (jstatus.getInt("code") == 100) {
                                // Contactless approvals complete here. Contact chip approvals pass
                                // the returned emvTags script to the kernel, or the previous
                                // emvScript when the reply has none, and finish through
                                // onTransactionResult.
                                if (isContactLess) {
                                    onSuccessSale(jrobj, joApproval);
                                } else {
                                    hasError = false;
                                    if (jrobj.has("emvTags")) {
                                        emvScript = jrobj.getString("emvTags");
                                    }
                                    appendLogRequest("PAYMENT_EMV--- approval");
                                    processScriptEMV(emvScript);
                                }
                            } else {
                                appendLogRequest("PAYMENT_EMV--- fail");
                                jstatus = joApproval.getJSONObject("status");
                                int errorCode = jstatus.getInt("code");
                                appendLogRequest(">>fail:" + errorCode);
                                handlerErrorSaleRequest(errorCode);
                            }
                        } catch (JSONException e) {
                            appendLogRequest("response PAYMENT_EMV: JSONException ");
                            e.printStackTrace();
                            showDialogError(getString(R.string.error_try_again));
                        }
                    }
                } catch (Exception e) {
                    appendLogRequest("PAYMENT_EMV Exception(timeout)");
                    e.printStackTrace();
                    showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                }
                // hasError only drives a debug log.
                if (hasError) {
                    Utils.LOGD(TAG, "emvSales: has error");
                }
            }

            @Override
            public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
                appendLogRequest("PAYMENT_EMV onFailure>>" + ((arg2 == null) ? "" : new String(arg2)) + " -->" + arg3.getMessage());
                Utils.LOGE("EMV sales bp Error: ", " msg=" + arg3.getMessage() + " more_info=" + (arg2 == null ? "" : new String(arg2)) + " urlserver=" + ConstantsPay.getUrlServer(context));
                handlerErrorSaleByTimeout();
            }
        });
    }

    /**
     * Confirms on the UI thread, either through the multi-acquirer message or through the
     * single-server request built from the saved sale reply.
     */
    private void sendConfirmEmvSales() {
        runOnUiThread(() -> {
            if (isRunMacq) {
                updateViewByStage(9);
                sendMsgConfirmEmv();
            } else {
                confirmEmvTransaction(mDataEmv, joRootEmvSale, joApproval);
            }
        });
    }

    /**
     * Stage 17. Reads the request id and card details from the sale reply before building the
     * body; a missing key throws, is printed and leaves entity null. readerType is 2 when the
     * stored encrypt mode is "1", else 3.
     */
    private void confirmEmvTransaction(final String data, final JSONObject joRoot, JSONObject joApproval) {
        appendLogRequest("CONFIRM_EMV_TRANSACTION");
        currStageProcess = 17;
        updateViewByStage(9);
        StringEntity entity = null;
        try {
            int transactionRequestID = joRoot.getInt("transactionRequestID");
            pan = joApproval.getString("pan");
            holderName = joApproval.getString("cardHolderName");
            txId = joRoot.getString("transactionID");

            JSONObject postData = new JSONObject();
            postData.put("serviceName", "CONFIRM_EMV_TRANSACTION");
            postData.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            postData.put("udid", "0");
            postData.put("versionNo", Build.VERSION.RELEASE);
            postData.put("platform", "ANDROID");
            postData.put("userID", PrefLibTV.getUserId(context));
            postData.put("sessionKey", PrefLibTV.getSessionKey(context));
            postData.put("transactionRequestID", transactionRequestID);
            postData.put("longitude", PrefLibTV.getLongtitude(context));
            postData.put("latitude", PrefLibTV.getLatitude(context));
            postData.put("emvTags", data);
            if (PrefLibTV.getReaderEncryptMode(context).equals("1")) {
                postData.put("readerType", 2);
            } else {
                postData.put("readerType", 3);
            }
            postData.put("trxType", trxType);
            Utils.LOGD("Data: ", postData.toString());
            String input = EncodeDecode.doAESEncrypt(postData.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] headerserr, byte[] arg2) {
                try {
                    JSONObject jrobj = new JSONObject(EncodeDecode.doAESDecrypt(new String(arg2), PrefLibTV.getSessionKey(context)));
                    PrefLibTV.setSessionKey(context, jrobj.getString("sessionKey"));
                    Utils.LOGD("confirm payment sales: ", jrobj.toString());
                    if (jrobj.has("error")) {
                        appendLogRequest("CONFIRM_EMV_TRANSACTION error");
                        handlerErrorSaleRequest(jrobj);
                    } else {
                        appendLogRequest("CONFIRM_EMV_TRANSACTION ok ");
                        // On success it reports the original sale reply and approval, not the
                        // confirm reply.
                        onSuccessSale(joRoot, joApproval);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                }
            }

            @Override
            public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
                appendLogRequest("CONFIRM_EMV_TRANSACTION onFailure>>" + ((arg2 == null) ? "" : new String(arg2)) + " -->" + arg3.getMessage());
                Utils.LOGE("confirm payment bp Error: ", "" + arg3.getMessage());
                handlerErrorSaleByTimeout();
            }
        });
    }

    /**
     * Sends the same track data as magstripeSales; with a PIN, the request is also forced to the
     * presale magstripe acquirer.
     */
    private void magstripeSaleMultiAcquirer(String mPinBlock) {
        initMagstripeSale();
        DataSaleSend dataSaleSend = buildDataSaleSend();
        dataSaleSend.setMagstripeData(MyTextUtils.replaceSpace(encDataMag));
        dataSaleSend.setMagstripeTrack1Data(MyTextUtils.replaceSpace(encTrack1));
        dataSaleSend.setMagstripeTrack2Data(MyTextUtils.replaceSpace(encTrack2));
        if (TextUtils.isEmpty(mPinBlock)) {
            currStageProcess = 5;
        } else {
            currStageProcess = 9;
            dataSaleSend.setEncryptedPINBlock(mPinBlock);
            dataSaleSend.setForceAcquirer(preSaleConfig.getAcquirerMagstripe());
        }
        updateViewByStage(9);
        sendMsgSaleMacq(dataSaleSend);
    }

    /**
     * Uses the tag string saved by sendEmvSales and marks contactless cards as NFC.
     */
    private void emvSalesMultiAcquirer() {
        initEmvSale(isContactLess);
        DataSaleSend dataSaleSend = buildDataSaleSend();
        dataSaleSend.setEmvTags(mDataEmv);
        dataSaleSend.setNFC(isContactLess);
        currStageProcess = 13;
        updateViewByStage(9);
        sendMsgSaleMacq(dataSaleSend);
    }

    /**
     * Merchant and terminal ids come from the stored "mpos-mid" and "mpos-tid" preferences;
     * description, email and phone are added only when dataPrePay holds them.
     */
    private DataSaleSend buildDataSaleSend() {
        DataSaleSend dataSaleSend = new DataSaleSend(udid, PrefLibTV.getSerialNumber(context), Build.VERSION.RELEASE, amount, trxType, PrefLibTV.getLongtitude(context), PrefLibTV.getLatitude(context), ksn, readerType, PrefLibTV.getUserId(context), PrefLibTV.getInstance(context).get("mpos-mid", String.class), PrefLibTV.getInstance(context).get("mpos-tid", String.class));
        if (dataPrePay != null) {
            if (!TextUtils.isEmpty(dataPrePay.getDesc())) {
                dataSaleSend.setDescription(dataPrePay.getDesc());
            }
            if (!TextUtils.isEmpty(dataPrePay.getEmail())) {
                dataSaleSend.setCustomerEmail(dataPrePay.getEmail());
            }
            if (!TextUtils.isEmpty(dataPrePay.getPhoneNumber())) {
                dataSaleSend.setCustomerPhone(dataPrePay.getPhoneNumber());
            }
        }
        return dataSaleSend;
    }

    /**
     * Magstripe and NFC sales finish at once. Contact chip sales pass the reply's script field to
     * the kernel and finish through onTransactionResult.
     */
    @Override
    void handleSuccessSaleMacq(DataSaleSend dataSaleSend, DataSaleRes dataSaleRes) {
        if (nameTypeCard.equals("MAGSTRIPE") || dataSaleSend.isNFC()) {
            onSuccessSaleMacq(dataSaleSuccess);
        } else {
            emvScript = dataSaleRes.getScriptField();
            processScriptEMV(emvScript);
        }
    }

    /**
     * A null config returns at once. A non-empty AID list replaces every kernel AID by deleting
     * all of them and then adding each one; a null or empty list leaves them unchanged. CAPKs
     * follow the same rule on their own, and each add result is logged but not checked.
     */
    public void processUpdateEmvConfig(EmvConfigSp01 emvConfigEntity) {
        if (emvConfigEntity == null) {
            return;
        }
        Utils.LOGD(TAG, "processUpdateEmvConfig: --start-->");
        StringBuilder log = new StringBuilder("processUpdateEmvConfig SP02");
        if (emvConfigEntity.getAppSP02() != null && emvConfigEntity.getAppSP02().size() > 0) {
            POIEmvCoreManager emvCoreManager = POIEmvCoreManager.getDefault();
            List<PosEmvAid> aids = emvCoreManager.EmvGetAid();
            log.append("app curr: size=").append(aids.size()).append("\n");
            for (PosEmvAid aid : aids) {
                log.append(PosUtils.bytesToHexString(aid.AID)).append("-");
            }
            emvCoreManager.EmvDeleteAid();
            log.append("\nStart add:");
            for (AppSp02 app : emvConfigEntity.getAppSP02()) {
                int resultAddA = emvCoreManager.EmvSetAid(app.convertToPosEmvAid());
                log.append("add: ").append(app.getAid()).append(" ->").append(resultAddA);
            }
        }
        if (emvConfigEntity.getCapkSP02() != null && emvConfigEntity.getCapkSP02().size() > 0) {
            POIEmvCoreManager emvCoreManager = POIEmvCoreManager.getDefault();
            List<PosEmvCapk> capks = emvCoreManager.EmvGetCapk();
            log.append("\ncapk curr: size=").append(capks.size()).append("\n");
            for (PosEmvCapk capk : capks) {
                log.append(PosUtils.bytesToHexString(capk.RID)).append("-");
            }
            emvCoreManager.EmvDeleteCapk();
            log.append("\nStart add:");
            for (CapkSp02 capkSp02 : emvConfigEntity.getCapkSP02()) {
                int addResult = emvCoreManager.EmvSetCapk(capkSp02.convertToPosEmvCapk());
                log.append("add: ").append(capkSp02.getRid()).append(" ->").append(addResult);
            }
        }
        Utils.LOGD(TAG, "processUpdateEmvConfig: " + log);
        appendLogAction(log.toString());
    }

    private void showDialogWarningUseChip() {
        showDialogWarningRetryPayment(getString(R.string.ERROR_8103));
    }

    /**
     * isFallBack is later sent as isFallback in the magstripe sale request.
     */
    private void showDialogFallBack() {
        showDialogWarningRetryPayment(getString(R.string.FALLBACK_NOTI_SWIPE_CARD_NAPAS));
        isFallBack = true;
    }

    /**
     * The retry action restarts the payment through startPaymentWitAsyncTask.
     */
    private void showDialogWarningRetryPayment(String error) {
        showDialogWarningRetryPayment(error, () -> startPaymentWitAsyncTask());
    }

    /**
     * Holds the reader weakly so the pending task does not keep it reachable; doInBackground runs
     * startTrans on a worker thread.
     */
    private static class AsyncStartPayment extends AsyncTask<Void, Void, Void> {
        WeakReference<LibKozenP5> weakReference;

        AsyncStartPayment(LibKozenP5 activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Utils.LOGD(TAG, "doInBackground: ====>>");
            // startTrans runs only while the reader's context is set.
            if (weakReference != null && weakReference.get().context != null) {
                weakReference.get().startTrans();
            }
            return null;
        }
    }
}
