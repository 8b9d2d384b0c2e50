/*
 * Runs one card sale on a smart-POS terminal. It waits for a card through the device API, reads
 * it, asks for a PIN when needed, sends the encrypted card data to the payment server and finishes
 * the sale from the reply. startPaymentWitAsyncTask runs startPayment off the main thread. The
 * detected card type then leads either to the magstripe path (processMagCard, optional PIN,
 * sendMagSalesWithPinBlock) or to the EMV path (processEmv and the MyEmvListener callbacks).
 * Kernel callbacks that need the user block on two lock objects until UI dialogs answer. With
 * isRunMacq set, sales go through the inherited multi-acquirer messages instead of direct
 * encrypted JSON requests.
 */
package com.galvevik.sdk.core.control;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.EmvConfigSp01;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;
import com.galvevik.sdk.core.mposinterface.MposP20lListener;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.CardUtils;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.HexUtil;
import com.galvevik.sdk.util.MyTextUtils;
import com.galvevik.sdk.util.PayUtils;
import com.galvevik.sdk.util.Utils;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.service.EMVTransData;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.OnlineResult;
import com.cylalix.smartpos.service.PINResult;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.emv.EMVTransListener;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.utils.GPMethods;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class LibP20L extends LibReaderController implements MposP20lListener {
    private static final String TAG = "LibP20L";
    /**
     * Prefix that getSerialNumber either expects on a serial it returns or prepends when it
     * shortens a longer device serial.
     */
    public final String PREFIX_P20L = "SP01";
    /**
     * Passed as the last argument of startSearchCard; a result code of 48 from that call is
     * handled as no card before the timeout.
     */
    int SWIPE_TIMEOUT = 40;
    /**
     * Reader type code sent with every sale, both in the direct JSON bodies through getReaderType
     * and in DataSaleSend.
     */
    private final String readerType = "5";
    /**
     * Concatenation of encrypted track 1 and track 2 as read from the device; an empty or null
     * track adds nothing.
     */
    private String encDataMag;
    private String encTrack1;
    private String encTrack2;
    /**
     * Issuer script text taken from a sale reply and handed to runScriptEMV for contact chip
     * cards.
     */
    private String emvScript = "";
    /**
     * Encrypted tag list read from the device after a successful kernel result; buildEmvData wraps
     * it as the card block.
     */
    private String field_55_cache;
    /**
     * String built by buildEmvData (KSN, optional PIN block, card data); the direct confirm
     * request sends the same value again.
     */
    private String mDataEmv = "";
    /**
     * KSN read from the device DUKPT slot whenever card data is prepared; it is sent with
     * magstripe sales and placed in DataSaleSend.
     */
    private String ksn;
    private boolean soundEnterPin = true;
    /**
     * Set in both constructors, so the methods here use it without a null check; closeSearchCard
     * is the only one that checks.
     */
    private ITYSmartPosApi smartPosApi;
    /**
     * Watchdog handler; it is non-null only while a no-response timeout started by
     * startHandleCheckResponsePosService is pending.
     */
    Handler handler;

    /**
     * Set when PIN entry fails or returns no result, so onTransResult returns early instead of
     * showing a second error for the same sale.
     */
    private boolean errorEnterPin = false;
    /**
     * Last PIN pad result, written by onGetPinResult and read after waitEnterPin returns;
     * requestEnterPin clears it first, so null afterwards means no result arrived.
     */
    private PinResult pinResult;
    /**
     * Device key group picked by getKeyPosition from a server flag; it stays -1 when the flag has
     * no mapping.
     */
    private int keyDataPosition = 0;
    /**
     * True for a tapped card; it decides the beep, whether the issuer script step is skipped, and
     * which error codes are reported.
     */
    private boolean isContactLess = false;
    /**
     * Holds at most one start task; startPaymentWitAsyncTask cancels the previous one before
     * making a new one.
     */
    private AsyncStartPayment asyncStartPayment;
    private final String STATUS_OK = "OK";
    /**
     * Lock for app selection and a one-slot result: the list index picked by the user, or -1 on
     * cancel.
     */
    private final int[] waitSelectApp = {-1};
    private boolean appSelectResponded = false;
    /**
     * Used only as a monitor between requestEnterPin and responseEnterPin; its content is never
     * read.
     */
    private final String[] waitInputPin = {STATUS_OK};
    /**
     * Full reply and its approval object from a direct EMV sale, kept so that
     * confirmEmvTransaction can read the transaction ids after the terminal answers.
     */
    private JSONObject joRootEmvSale, joApproval;
    /**
     * Once sendErrorCodeToPos sets it, onTradeResponse stops after closing the card search and
     * neither confirms nor voids.
     */
    boolean isErrorCodeToPos = false;
    private final String kcvWkk = "00000000";
    /**
     * Null when the one-argument constructor is used; updateViewByStage checks it before each
     * stage update.
     */
    LibDspreadReader.ItfUpdateViewDspread cbUpdateUI;


    /**
     * Full constructor for a sale. It passes the result callback to the one-argument initVariable
     * overload, connects the device API and registers its listener, then installs the
     * certification callbacks when testNapas is set.
     */
    public LibP20L(Context context,
                   DataPrePay dataPrePay,
                   LibDspreadReader.ItfUpdateViewDspread cbDspread,
                   LibReaderController.ItfResultPay cbResultPay) {
        super(context, dataPrePay);
        this.cbUpdateUI = cbDspread;
        initVariable(cbResultPay);
        initSmartPos(context);
        checkNeedInitCertify();
    }

    /**
     * Only connects the device API; cbUpdateUI stays null, so stage updates are skipped, and no
     * result callback is set.
     */
    public LibP20L(Context context) {
        super(context);
        initSmartPos(context);
    }

    /**
     * Read when the next PIN pad opens, through the isHasSound entry of buildBundlePinpadConfig.
     */
    public void setSoundEnterPin(boolean soundEnterPin) {
        this.soundEnterPin = soundEnterPin;
    }

    /**
     * Hands the API the application context rather than the context that was passed in, and
     * registers a MyP20LListener built around this object as the API listener.
     */
    private void initSmartPos(Context context) {
        Utils.LOGD(TAG, "initSmartPos: -->");
        smartPosApi = ITYSmartPosApi.get(context.getApplicationContext());
        smartPosApi.setListener(new MyP20LListener(this));
    }

    /**
     * Only when testNapas is set does it install an itfCertifyMacq whose three callbacks forward
     * to the private methods of this class.
     */
    private void checkNeedInitCertify() {
        if (testNapas) {
            this.itfCertifyMacq = new ItfCertifyMacq() {
                @Override
                public void showDialogUseChip() {
                    // Appends -fb to udid before showing the use-chip warning; later direct
                    // requests send udid as it now stands.
                    udid += "-fb";
                    LibP20L.this.showDialogWarningUseChip();
                }

                @Override
                public void sendErrorCodeToPosMacq(int code, String codeWithLabel) {
                    LibP20L.this.sendErrorCodeToPos(code, codeWithLabel);
                }

                @Override
                public void sendDenialMacq() {
                    LibP20L.this.sendDenialToTerminal();
                }
            };
        }
    }

    /**
     * Prefers the device serial. If it already starts with the prefix it is returned as is;
     * otherwise it is shortened when it is longer than 13 characters. Failing both, a cached
     * serial is used only if it carries the prefix, and an empty string is returned if none
     * qualifies.
     */
    public String getSerialNumber() {
        String posSn = smartPosApi.getDeviceSN();
        appendLogAction("getSN=" + posSn);
        if (!TextUtils.isEmpty(posSn)) {
            if (posSn.startsWith(PREFIX_P20L)) {
                return posSn;
            } else if (posSn.length() > 13) {
                // Keeps the last 10 characters, e.g. a 16-character serial ending in 0123456789
                // becomes SP010123456789.
                return PREFIX_P20L + posSn.substring(posSn.length() - 10);
            }
        }

        // Reached when the device serial is empty, or lacks the prefix and has 13 characters or
        // fewer.
        posSn = PrefLibTV.getSerialNumber(context);
        appendLogAction("getSN cache=" + posSn);
        if (!TextUtils.isEmpty(posSn) && posSn.startsWith(PREFIX_P20L)) {
            return posSn;
        }

        return "";
    }

    public ITYSmartPosApi getSmartPosApi() {
        return smartPosApi;
    }

    /**
     * Reads the check value of the key at the given index; the only difference from
     * getPosKcvP20LTMK is the second argument, 2 here and 1 there.
     */
    public String getPosKcvP20LIpek(int index) {
        return smartPosApi.getCheckValue(index, 2).getData();
    }

    public String getPosKcvP20LTMK(int index) {
        return smartPosApi.getCheckValue(index, 1).getData();
    }

    private void updateViewByStage(int stageWorking) {
        if (cbUpdateUI != null) cbUpdateUI.showViewDspreadByStage(stageWorking);
    }

    /**
     * Cancels any earlier task first, so only one task started from here is kept; the retry
     * dialogs also use this method as their restart action.
     */
    public void startPaymentWitAsyncTask() {
        cancelAsyncPayment();
        Utils.LOGD(TAG, "startPaymentWitAsyncTask: -->");
        asyncStartPayment = new AsyncStartPayment(this);
        asyncStartPayment.execute();
    }

    /**
     * cancel(true) asks AsyncTask to stop the task and allows interrupting its worker thread; the
     * reference is then dropped.
     */
    private void cancelAsyncPayment() {
        if (asyncStartPayment != null) {
            asyncStartPayment.cancel(true);
            asyncStartPayment = null;
        }
    }

    /**
     * Static, with a WeakReference, so a pending task holds no strong reference to the controller.
     * startPayment, including its blocking card search, runs on this task's worker thread.
     */
    private static class AsyncStartPayment extends AsyncTask<Void, Void, Void> {
        WeakReference<LibP20L> weakReference;

        AsyncStartPayment(LibP20L libLibP20L) {
            weakReference = new WeakReference<>(libLibP20L);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Utils.LOGD(TAG, "doInBackground: ====>>");
            // Skips the sale when the task was cancelled before it started or when the controller
            // has no context.
            if (weakReference != null && !isCancelled() && weakReference.get().context != null) {
                weakReference.get().startPayment();
            }
            return null;
        }
    }

    /**
     * Resets the fields of this class after the inherited per-sale reset. It must run before a
     * card is read, because pinResult, isContactLess and errorEnterPin steer later branches.
     */
    private void initVariable() {
        initVariableNewPayment();
        errorEnterPin = false;
        encDataMag = "";
        encTrack1 = "";
        encTrack2 = "";
        ksn = "";
        pinResult = null;
        isContactLess = false;
    }

    /**
     * Runs on the AsyncTask thread. The steps are: reset the state, run the release-only service
     * and terminal-config checks, do the pre-sale setup, select the key group, then block in the
     * card search. The returned code picks the path.
     */
    private void startPayment() {
        Utils.LOGD(TAG, "startPayment: ==>");
        initVariable();
        updateViewByStage(4);
        // Failures in these checks are only logged, and the sale continues with whatever config
        // the device already has.
        if (Utils.checkTypeBuildIsRelease()) {
            try {
                checkStatusPosService();
                checkResetTermConfigSP01();
            } catch (Exception e) {
                appendLogAction("error: " + e.getMessage());
                e.printStackTrace();
            }
        }
        initPresale();
        initKeyPosition();
        // Blocks until a card event or the timeout; the log line also records the check value of
        // the key group just selected.
        int typeSwipe = smartPosApi.startSearchCard(true, true, true, SWIPE_TIMEOUT);
        Utils.LOGD(TAG, "startPayment: typeSwipe=" + typeSwipe);
        appendLogAction("resultSearchCard=" + typeSwipe + " kcvIpek=" + getPosKcvP20LIpek(keyDataPosition));
        switch (typeSwipe) {
            // chip card
            case 16:
                processEmv(true);
                break;
            // contactless card
            case 32:
                // Sounds are loaded on the tapped-card path before processing, ahead of the beep
                // that sendEmvSales plays for tapped cards.
                initSoundEffect();
                showToast(getString(R.string.msg_processing_NFC_card));
                processEmv(false);
                break;
            // chip read failed, fallback to swipe
            case 18:
                // enableFallback decides between a retry dialog that switches the next attempt to
                // swipe and a plain not-ICC error.
                if (enableFallback) runProcessOnUiThread(() -> showDialogFallBack());
                else showDialogErrorOnUiThread(getString(R.string.transaction_not_icc));
                break;
            // magstripe card
            case 0:
                processMagCard();
                break;
            // no card before timeout
            case 48:
                showDialogErrorOnUiThread(new DataError(-6, getString(R.string.error_timeout_wait_card)));
                break;
            // Any other code ends the flow with no dialog and no server call.
            default:
                break;
        }
    }

    /**
     * Only logs whether the POS service instance is available; the sale continues either way.
     */
    private void checkStatusPosService() {
        IPosService posService = SmartPosService.get();
        appendLogAction("initSp01: posService=" + (posService == null ? "null" : "ok"));
    }

    /**
     * Leaves the terminal config unchanged unless it differs from the fixed values below. When it
     * does, it writes a new config built from those values and reads it back for the log. A null
     * config is only logged.
     */
    private void checkResetTermConfigSP01() throws Exception {
        EMVTermConfig emvTermConfig;
        emvTermConfig = smartPosApi.getTermConfig();
        if (emvTermConfig == null) {
            appendLogAction("TermConfigSP01 old=null");
            return;
        }
        String mEmvTermConfig = emvTermConfig.toString();
        appendLogAction("TermConfigSP01 old=" + mEmvTermConfig + " SN=" + getSerialNumber());
        Utils.LOGD(TAG, "checkResetTermConfigSP01: config old=" + mEmvTermConfig);
        // Both fields are compared as exact strings; a mismatch in either one rewrites the whole
        // config, including merchant name, terminal type and country code.
        if (!emvTermConfig.getCapability().equals("E0B8C8")
                || !emvTermConfig.getTransCurrCode().equals("0704")) {
            emvTermConfig = new EMVTermConfig();
            emvTermConfig.setReferCurrCon(0);
            emvTermConfig.setMerchName("MPOS");
            emvTermConfig.setMerchCateCode(null);
            emvTermConfig.setTermType((byte) 0x22);
            emvTermConfig.setCapability("E0B8C8");
            emvTermConfig.setTransCurrCode("0704");
            emvTermConfig.setTransCurrExp(0);
            emvTermConfig.setCountryCode("0704");
            emvTermConfig.setExtField(null);
            smartPosApi.setTermConfig(emvTermConfig);
            mEmvTermConfig = smartPosApi.getTermConfig().toString();
            appendLogAction("TermConfigSP01 new=" + mEmvTermConfig);
            Utils.LOGD(TAG, "resetTermConfigSP01: new=" + mEmvTermConfig);
        }
    }

    /**
     * With isRunMacq the key group follows the magstripe acquirer in preSaleConfig, otherwise the
     * stored server flag. getKeyPosition turns the flag into a group, e.g. flag 8 selects group 5,
     * and the device is switched to it.
     */
    private void initKeyPosition() {
        int typeServer = isRunMacq ? ConstantsPay.getTypeServerByBanKName(preSaleConfig.getAcquirerMagstripe()) : PrefLibTV.getFlagServer(context);
        keyDataPosition = getKeyPosition(typeServer);
        smartPosApi.selectKeyGroup(keyDataPosition);
        Utils.LOGD(TAG, "typeServer=" + typeServer + " initKeyPosition= " + keyDataPosition);
        appendLogAction("flagS=" + typeServer + " index=" + keyDataPosition);
    }

    /**
     * Switches to the key group of the magstripe acquirer before a PIN working key is loaded, so
     * the key and the PIN block use that group.
     */
    private void changeKeyPosition() {
        int typeServer = ConstantsPay.getTypeServerByBanKName(preSaleConfig.getAcquirerMagstripe());
        changeKeyPosition(typeServer);
    }

    private void changeKeyPosition(int typeServer) {
        keyDataPosition = getKeyPosition(typeServer);
        smartPosApi.selectKeyGroup(keyDataPosition);
        Utils.LOGD(TAG, "changeKeyPosition typeServer=" + typeServer + " initKeyPosition= " + keyDataPosition);
    }

    private void initSoundEffect() {
        SoundEffects.getInstance().init(context);
    }

    private void playSoundBeep() {
        appendLogAction("playSoundBeep");
        SoundEffects.getInstance().playSoundBeep();
    }

    /**
     * Reads the encrypted tracks, a fresh KSN and the masked PAN from the device. It then either
     * asks for an online PIN first or sends the sale directly.
     */
    private void processMagCard() {
        updateViewByStage(5);
        currStageProcess = 3;
        setNameTypeCard("MAGSTRIPE");
        CardInfo cardInfo = smartPosApi.getMagCardData();
        this.encTrack1 = cardInfo.getEncTrack1();
        this.encTrack2 = cardInfo.getEncTrack2();
        // Example: track 1 empty and track 2 "AB12" gives encDataMag "AB12".
        encDataMag = (!TextUtils.isEmpty(encTrack1) ? encTrack1 : "") + (!TextUtils.isEmpty(encTrack2) ? encTrack2 : "");
        // Reads the KSN that goes with the encrypted tracks; magstripeSales sends it with spaces
        // removed.
        ksn = smartPosApi.dukptUpdateKSN(4).getData();
        maskedPan = smartPosApi.getMaskPan();
        // Only the lengths of the encrypted tracks reach the log, e.g. "exit-96", never their
        // content.
        appendLogAction("1-encT1=" + (TextUtils.isEmpty(encTrack1) ? "empty" : ("exit-" + encTrack1.length()))
                + " encT2=" + (TextUtils.isEmpty(encTrack2) ? "empty" : ("exit-" + encTrack2.length())));
        CardUtils cardUtils = new CardUtils();
        // A PIN is asked for only in multi-acquirer mode, with preSaleConfig present, a non-empty
        // masked PAN, and its BIN in the require-PIN prefix list.
        if (isRunMacq && preSaleConfig != null && !TextUtils.isEmpty(maskedPan)
                && cardUtils.checkBinExitInList(maskedPan, preSaleConfig.getRequirePinPrefixes())) {
            // In the certification test, an amount of exactly "10000" sends the sale without a PIN
            // even for those BINs.
            if (testNapas && amount.equals("10000"))
                sendMagSales();
            else {
                changeKeyPosition();
                // processAtmPin loads this acquirer working key and, if that works, collects the
                // PIN on a new thread; the sale is then sent from handlerEnterPin with the PIN
                // block.
                processAtmPin(preSaleConfig.geteZPKDomestic());
            }
        } else sendMagSales();
    }

    /**
     * Builds the transaction parameters and hands control to the EMV kernel; the rest of the chip
     * or tap flow continues in the MyEmvListener callbacks.
     */
    private void processEmv(boolean isContactCard) {
        updateViewByStage(5);
        currStageProcess = 11;
        EMVTransData emvTransData = new EMVTransData();
        // amount is parsed as a long; with fakeAmount two zeros are appended first, e.g. "10000"
        // becomes 1000000.
        emvTransData.setAmount(Long.parseLong(amount + (fakeAmount ? "00" : "")));
        emvTransData.setTransType((byte) 0x00);
        // In certify builds with fakeDate, the month and day come from the clock but the year is
        // fixed; otherwise the full date comes from the device clock.
        if (Utils.checkTypeBuildIsCertify() && fakeDate)
            emvTransData.setTransDate("2020" + Utils.convertTimestamp(System.currentTimeMillis(), "MMdd"));
        else
            emvTransData.setTransDate(Utils.convertTimestamp(System.currentTimeMillis(), "yyyyMMdd"));
        emvTransData.setTransTime(Utils.convertTimestamp(System.currentTimeMillis(), "HHmmss"));
        emvTransData.setSupportSM(false);
        emvTransData.setCardAuth(true);
        emvTransData.setForceOnline(false);
        emvTransData.setSupportEC(false);
        emvTransData.setSupportCVM(true);
        // Contact and tapped cards differ in the flow and channel values passed to the kernel and
        // in isContactLess.
        if (isContactCard) {
            setNameTypeCard("EMV");
            isContactLess = false;
            emvTransData.setFlow(1);
            emvTransData.setChannelType(0);
        } else {
            setNameTypeCard("NFC");
            isContactLess = true;
            emvTransData.setFlow(3);
            emvTransData.setChannelType(1);
        }

        Utils.LOGD(TAG, "processEmv: param emvTransData : " + emvTransData);
        appendLogAction("param emvTransData : " + emvTransData);
        smartPosApi.emvProcess(emvTransData, new MyEmvListener());
        // The watchdog is started on the UI thread because it creates a Handler; any MyEmvListener
        // callback cancels it.
        runOnUiThread(() -> startHandleCheckResponsePosService());
    }

    /**
     * Stops everything this class started for card reading: the watchdog, any pending start task
     * and the device card search. A null smartPosApi is tolerated.
     */
    public void closeSearchCard() {
        cancelHandleCheckResponsePosService();
        cancelAsyncPayment();
        if (smartPosApi != null) smartPosApi.stopSearchCard();
    }

    /**
     * Sets the system time zone to Asia/Ho_Chi_Minh unless the default zone ID is exactly
     * "GMT+07:00". For example, a default ID of Asia/Ho_Chi_Minh does not equal that string, so
     * setTimeZone is still called. Any exception is only printed.
     */
    public void processUpdateTimeZoneP20L() {
        try {
            TimeZone tz = TimeZone.getDefault();
            String timeZone = tz.getID();
            Log.d(TAG, "processUpdateTimeZoneP20L: " + tz.getDisplayName() + " " + tz.getID());
            appendLogAction("timezone=" + tz.getDisplayName() + " " + tz.getID());
            if (!"GMT+07:00".equals(timeZone)) {
                ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setTimeZone("Asia/Ho_Chi_Minh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a Handler on the calling thread, so it must run on a thread with a Looper. After 70
     * seconds with no callback cancelling it, a no-response error with code -7 is shown.
     */
    private void startHandleCheckResponsePosService() {
        Utils.LOGD(TAG, "startHandleCheckResponsePosService: --->");
        handler = new Handler();
        handler.postDelayed(() ->
        {
            Utils.LOGD(TAG, "startHandleCheckResponsePosService: show dialog error==>");
            showDialogErrorOnUiThread(new DataError(-7, getString(R.string.error_pos_service_no_response)));
        }, 70 * 1000);
    }

    public AsyncStartPayment getAsyncStartPayment() {
        return asyncStartPayment;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post of this handler; nulling the field
     * makes repeated calls do nothing.
     */
    private void cancelHandleCheckResponsePosService() {
        Utils.LOGD(TAG, "cancelHandleCheckResponsePosService: ---->");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Blocks the kernel callback thread until responseSelectApp sets appSelectResponded. The loop
     * also covers a response that arrives before the wait starts. The flag is reset so the next
     * selection waits again.
     */
    private void waitSelectApp() {
        synchronized (waitSelectApp) {
            try {
                while (!appSelectResponded) waitSelectApp.wait();
            } catch (Exception e) {
                e.printStackTrace();
            }
            appSelectResponded = false;
        }
    }

    /**
     * Blocks the calling thread on the waitInputPin monitor until responseEnterPin notifies it.
     */
    private void waitEnterPin() {
        Utils.LOGD(TAG, "waitEnterPin: -->");
        synchronized (waitInputPin) {
            try {
                waitInputPin.wait();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Utils.LOGD(TAG, "waitEnterPin: <--");
    }

    private void responseEnterPin() {
        appendLogAction("responseEnterPin");
        Utils.LOGD(TAG, "responseEnterPin");
        synchronized (waitInputPin) {
            waitInputPin.notify();
        }
    }

    /**
     * Stores the index before setting the flag under the lock, so the waiting thread reads the new
     * index once it wakes; -1 means cancelled.
     */
    private void responseSelectApp(int index) {
        Utils.LOGD(TAG, "responseSelectApp: index=" + index);
        waitSelectApp[0] = index;
        synchronized (waitSelectApp) {
            appSelectResponded = true;
            waitSelectApp.notify();
        }
    }

    /**
     * Runs on the UI thread while the kernel thread waits in waitSelectApp. Every exit path
     * (auto-pick, list tap, cancel) must call responseSelectApp, or that thread stays blocked.
     */
    private void showDialogSelectApplication(List<String> listNameApp) {
        runProcessOnUiThread(() -> {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dsp_emv_app_dialog);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.please_select_app);
            String[] str = null;
            if (listNameApp != null)
                str = Arrays.copyOf(listNameApp.toArray(), listNameApp.toArray().length, String[].class);
            if (str == null) str = new String[0];

            // With autoSelectAppNapas the dialog is skipped when exactly one app name contains
            // defaultAppNameNapasSelected, ignoring case. E.g. names ["A CREDIT", "X DEBIT"] with
            // default "debit" select index 1. Zero or several matches fall through to the dialog.
            if (autoSelectAppNapas) {
                int count = 0, indexSelectApp = -1;
                for (int i = 0; i < str.length; i++) {
                    Utils.LOGD(TAG, "i=" + i + "," + listNameApp.get(i));
                    str[i] = listNameApp.get(i);
                    if (listNameApp.get(i).toUpperCase().contains(defaultAppNameNapasSelected.toUpperCase())) {
                        indexSelectApp = i;
                        count++;
                    }
                }
                if (count == 1) {
                    responseSelectApp(indexSelectApp);
                    return;
                }
            }

            Utils.LOGD(TAG, "showDialogSelectApplication: ->" + Arrays.toString(str) + " autoSelectAppNapas=" + autoSelectAppNapas);
            appendLogAction("showDialogSelectApplication: ->" + Arrays.toString(str) + " autoSelectAppNapas=" + autoSelectAppNapas);
            ListView listView_apps = dialog.findViewById(R.id.appList);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, str);
            listView_apps.setAdapter(adapter);
            // The tapped list position is returned to the kernel as is, so it matches the order of
            // the names the kernel passed in.
            listView_apps.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                appendLogAction(">> select App pos=" + position);
                Utils.LOGD(TAG, "select App -- end position = " + position);
                responseSelectApp(position);
            });

            // Cancel returns -1 to the waiting kernel callback.
            dialog.findViewById(R.id.cancelButton).setOnClickListener((v) -> {
                dialog.dismiss();
                appendLogAction(">>cancel select App");
                responseSelectApp(-1);
            });
            dialog.show();
        });

    }

    private void runProcessOnUiThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * The card search is stopped first in every case. An approved response (0) always confirms. A
     * non-zero response also confirms in multi-acquirer mode; otherwise the sale is voided on the
     * UI thread as declined.
     */
    @Override
    public void onTradeResponse(int responseCode) {
        Utils.LOGD(TAG, "onTradeResponse: " + responseCode + " joRootEmvSale=" + (joRootEmvSale == null ? "null" : "not null"));
        appendLogAction("onTradeResponse: " + responseCode + " ->" + (responseCode == 0 ? " success" : "declined") + " isErrorCodeToPos=" + isErrorCodeToPos);
        smartPosApi.stopSearchCard();
        // isErrorCodeToPos is set only by sendErrorCodeToPos; after that the sale ends here
        // without confirm or void.
        if (isErrorCodeToPos) {
            return;
        }
        if (responseCode == 0) {
            sendConfirmEmvSales();
        } else {
            if (isRunMacq)
                sendConfirmEmvSales();
            else
                runOnUiThread(() -> runVoidFailedTransaction(false, getString(R.string.transaction_declined), 4));
        }
    }

    /**
     * Hand-off from the PIN pad listener: stores the result first, then wakes the thread blocked
     * in waitEnterPin so it reads the new value.
     */
    @Override
    public void onGetPinResult(PinResult result) {
        pinResult = result;
        responseEnterPin();
    }

    /**
     * Diagnostic only. It logs every AID stored in list 0 (contact) and list 2 (contactless) as
     * hex with spaces removed; any exception is logged and swallowed.
     */
    private void showListAidInDevice() {
        try {
            appendLogAction("showListAidInDevice");
            List<byte[]> list = smartPosApi.getAID(0);
            String sAidRaw, aid;
            if (list != null) {
                appendLogAction("aid contact");
                for (byte[] temp : list) {
                    sAidRaw = HexUtil.byteArrayToHexString(temp);
                    aid = MyTextUtils.replaceSpace(sAidRaw);
                    Utils.LOGD(TAG, "aid=" + aid);
                    appendLogAction("aid=" + aid);
                }
            }

            list = smartPosApi.getAID(2);
            if (list != null) {
                appendLogAction("aid contactless");
                for (byte[] temp : list) {
                    sAidRaw = HexUtil.byteArrayToHexString(temp);
                    aid = MyTextUtils.replaceSpace(sAidRaw);
                    Utils.LOGD(TAG, "aid=" + aid);
                    appendLogAction("aid=" + aid);
                }
            }
        } catch (Exception e) {
            appendLogAction("showListAidInDevice -> error");
            e.printStackTrace();
        }
    }

    /**
     * Answers the terminal with response code Z3 and an empty script.
     */
    private void sendDenialToTerminal() {
        appendLogAction("send Z3 to terminal");
        smartPosApi.tradeResponse("Z3", "");
    }

    private void sendErrorCodeToPos(int code, String codeWithLabel) {
        String codeS = String.valueOf(code);
        sendErrorCodeToPos(codeS, codeWithLabel);
    }

    /**
     * Only logs the code and sets isErrorCodeToPos, which makes a later onTradeResponse stop
     * early.
     */
    private void sendErrorCodeToPos(String code, String codeWithLabel) {
        Utils.LOGD(TAG, "sendErrorCodeToPos: " + code);
        isErrorCodeToPos = true;
    }

    private void showDialogErrorOnUiThread(String errorMsg) {
        showDialogErrorOnUiThread(new DataError(0, errorMsg));
    }

    /**
     * Cancels the watchdog first, so a no-response dialog cannot follow this error; the dialog is
     * then shown on the UI thread.
     */
    private void showDialogErrorOnUiThread(DataError dataError) {
        cancelHandleCheckResponsePosService();
        runProcessOnUiThread(() -> {
            showDialogError(dataError);
        });
    }

    private void showToast(String msg) {
        runProcessOnUiThread(() -> Utils.mToast(context, msg));
    }

    /**
     * Reads the encrypted EMV data and the masked PAN on the calling thread. Then, on the UI
     * thread, it sends the sale only if the inherited checkCanContinuePay allows it.
     */
    private void getCardAndSale() {
        field_55_cache = getCardData();
        maskedPan = smartPosApi.getMaskPan();
        Utils.LOGD(TAG, "maskPan= " + maskedPan);
        runProcessOnUiThread(() -> {
            if (checkCanContinuePay())
                sendEmvSales(field_55_cache);
        });
    }

    /**
     * Asks the device for the listed tag numbers as one encrypted string, which becomes the card
     * block of the EMV data.
     */
    private String getCardData() {
        appendLogAction("----getCardData----");
        int[] tags = new int[]{40742,
                40759,
                40758,
                0x82,
                40720,
                0x95,
                40755,
                40706,
                0x9a,
                0x9C,
                24362,
                40743,
                40730,
                40707,
                40726,
                24356,
                0x4f,
                40756,
                40710,
                40737,
                40722,
                0x5A,
                0x57,
                40782,
                0x82,
                0x8E,
                24357,
                40711,
                40717,
                40718,
                40719,
                40761,
                40768,
                0x9B,
                0x84,
                24372,
                40713,
                40734,
                40757,
                40769,
                40787,
                24352,
                24368,
                24360,
                40780,
                0x50,
                40712,
                40705,
                40725,
                40732,
                24357,
                40814
        };
        // The device encrypts the values before returning them; the string is returned unchanged
        // and cached by getCardAndSale.
        String dataCard = smartPosApi.getTlvListEncrypted(tags, 3, new byte[][]{{0, 0, 0, 0, 0, 0, 0, 0}});
        return dataCard;
    }

    /**
     * Passes the issuer script from the sale reply to the terminal with response code 00. A tapped
     * card with an empty script skips the terminal and confirms the sale directly.
     */
    private void runScriptEMV(String mEmvScript) {
        Utils.LOGD(TAG, "runScriptEMV() : emv_script = [" + mEmvScript + "]" +
                " joRootEmvSale=" + (joRootEmvSale == null ? "null" : "not null"));
        String script = parseIssuerScript(mEmvScript);
        appendLogAction(isContactLess + "<-isContactLess - script:" + script);
        if (isContactLess && TextUtils.isEmpty(script)) {
            sendConfirmEmvSales();
        } else {
            smartPosApi.tradeResponse("00", script);
        }
    }

    /**
     * Beeps only for tapped cards. Without a KSN, buildEmvData returns null and the sale stops
     * with an error. Otherwise the request is sent on the UI thread, as a multi-acquirer message
     * or as direct JSON.
     */
    private void sendEmvSales(String field_55_cache) {
        appendLogAction("sendEmvSales: isContactLess=" + isContactLess);
        if (isContactLess) {
            playSoundBeep();
        }

        mDataEmv = buildEmvData(field_55_cache);
        if (TextUtils.isEmpty(mDataEmv)) {
            this.showDialogErrorOnUiThread(getString(R.string.error_sp01_not_found_ksn));
        } else {
            this.runOnUiThread(() -> {
                if (isRunMacq)
                    emvSalesMultiAcquirer();
                else
                    emvSales(mDataEmv);
            });
        }
    }

    /**
     * Joins tag-length-value blocks in a fixed order: C0 with the KSN, C7 with the PIN block when
     * present, then C2 with the card data. Each length comes from PayUtils.calculatorLength
     * applied to the value's string length. It also refreshes the ksn field.
     */
    private String buildEmvData(String field_55_cache) {
        String ksn = smartPosApi.dukptUpdateKSN(4).getData();
        appendLogAction("KSN=" + ksn);
        this.ksn = ksn;

        // An empty KSN gives null, which sendEmvSales treats as the not-found-KSN error.
        if (TextUtils.isEmpty(ksn)) return null;

        String sKsn = "C0" + PayUtils.calculatorLength(ksn.length()) + ksn;
        String sCard = "C2" + PayUtils.calculatorLength(field_55_cache.length()) + field_55_cache;
        Utils.LOGD(TAG, "buildEmvData: -->" + (pinResult == null ? "null" : pinResult.getResultCode()));
        // The PIN block is included only after a pad result with code 0; any other result, or
        // none, leaves the C7 block out.
        if (pinResult != null && pinResult.getResultCode() == 0) {
            String sPin = "C7" + PayUtils.calculatorLength(pinResult.getPinblock().length()) + pinResult.getPinblock();
            return sKsn + sPin + sCard;
        }
        return sKsn + sCard;
    }

    /**
     * Multi-acquirer EMV sale: the EMV string and the tap flag go into DataSaleSend, and a
     * successful reply arrives in handleSuccessSaleMacq.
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
     * Contact chip replies pass their script to the terminal before finishing; magstripe and
     * tapped-card replies finish at once with onSuccessSaleMacq.
     */
    @Override
    void handleSuccessSaleMacq(DataSaleSend dataSaleSend, DataSaleRes response) {
        if (!nameTypeCard.equals("MAGSTRIPE") && !dataSaleSend.isNFC()) {
            emvScript = response.getScriptField();
            runScriptEMV(emvScript);
        } else onSuccessSaleMacq(dataSaleSuccess);
    }

    /**
     * Direct EMV sale. The JSON body is AES-encrypted with the current session key, and the reply
     * is decrypted with the key stored at that moment.
     */
    private void emvSales(final String mPrivateTag) {
        initEmvSale(isContactLess);
        appendLogRequest("PAYMENT_EMV");
        currStageProcess = 13;
        updateViewByStage(9);
        StringEntity entity = null;
        try {
            JSONObject data = new JSONObject();
            data.put("serviceName", "PAYMENT_EMV");
            data.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            data.put("udid", udid);
            data.put("versionNo", Build.VERSION.RELEASE);
            data.put("platform", "ANDROID");
            data.put("userID", PrefLibTV.getUserId(context));
            data.put("sessionKey", PrefLibTV.getSessionKey(context));
            data.put("amount", amount);
            data.put("isNFC", isContactLess);
            addAmountTrxTypeToRequest(data);
            data.put("emvProcessOfflineResult", 1);
            data.put("terminalVerificationResults", "");
            data.put("transactionStatusInfo", "");
            data.put("readerType", getReaderType());
            data.put("emvTags", mPrivateTag);

            data.put("longitude", PrefLibTV.getLongtitude(context));
            data.put("latitude", PrefLibTV.getLatitude(context));
            data.put("emvRestrictInternationCard", PrefLibTV.getEmvRestrictInternationalCard(context));
            addMoreFieldSale(data);

            Utils.LOGD(TAG, "Data=" + data);

            String test = EncodeDecode.doAESEncrypt(data.toString(),
                    PrefLibTV.getSessionKey(context));
            entity = new StringEntity(test);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.LOGD(TAG, "emvSales: 11--ConstantsPay.getUrlServer(context)=" + ConstantsPay.getUrlServer(context));
        Utils.LOGD(TAG, "emvSales: send ssk");
        MposRestClient
                .getInstance(context)
                .setPaymentTimeout()
                .post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            String jsDecrypt = EncodeDecode.doAESDecrypt(new String(
                                    bytes), PrefLibTV.getSessionKey(context));
                            JSONObject response = new JSONObject(jsDecrypt);

                            // The session key from the reply is stored before the error check, so
                            // even an error reply changes the key used by the next request.
                            PrefLibTV.setSessionKey(context, response.getString("sessionKey"));
                            Utils.LOGD(TAG, "emvSales: recei ssk");
                            Utils.LOGD("EMV sales ", response.toString());

                            // Errors are first checked against the card data that was sent, then
                            // passed to the inherited error handler.
                            if (response.has("error")) {
                                appendLogRequest("PAYMENT_EMV--- error from server");
                                checkErrorIsByCardData(response, mPrivateTag);
                                handlerErrorSaleRequest(response);
                            } else {
                                try {
                                    joRootEmvSale = response;
                                    joApproval = response.getJSONObject("approval");
                                    JSONObject status = joApproval.getJSONObject("status");
                                    // Status 100 is the approval branch. Tapped cards finish here;
                                    // contact cards still run the issuer script and the later
                                    // confirm.
                                    if (status.getInt("code") == 100) {
                                        appendLogRequest("PAYMENT_EMV--- approval");
                                        if (isContactLess) {
                                            onSuccessSale(response, joApproval);
                                        } else {
                                            // A reply without emvTags sends an empty script to the
                                            // terminal with code 00.
                                            if (response.has("emvTags"))
                                                emvScript = response.getString("emvTags");
                                            else emvScript = "";
                                            runScriptEMV(emvScript);
                                        }
                                    } else {
                                        appendLogRequest("PAYMENT_EMV--- fail");
                                        int errorCode = status.getInt("code");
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
                    }

                    // Transport failures, such as HTTP error codes or no connection, go to the
                    // inherited timeout handling.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        appendLogRequest("PAYMENT_EMV onFailure>>" + statusCode + " ->" +
                                (responseBody != null ? new String(responseBody) : "")
                                + " -->" + error.getMessage() + (headers == null ? "" : Arrays.toString(headers)));
                        Utils.LOGE(TAG, "EMV sales bp Error: "
                                + statusCode + " msg=" + error.getMessage() + " more_info="
                                + (responseBody != null ? new String(responseBody) : "") + " urlserver=" + ConstantsPay.getUrlServer(context));
                        handlerErrorSaleByTimeout();
                    }
                });
    }

    /**
     * Runs on the UI thread. The direct path needs joRootEmvSale and joApproval from emvSales, so
     * it only has data after a direct EMV sale reply.
     */
    private void sendConfirmEmvSales() {
        runOnUiThread(() -> {
            if (isRunMacq)
                sendMsgConfirmEmv();
            else
                confirmEmvTransaction(mDataEmv, joRootEmvSale, joApproval);
        });
    }

    /**
     * Second step of a direct EMV sale. It reads the ids, PAN and holder name from the stored
     * reply, sends them with the same EMV data, and reports success only when the confirm reply
     * has no error.
     */
    private void confirmEmvTransaction(String mPrivateTag, JSONObject jsonRoot, JSONObject jsApproval) {
        appendLogRequest("CONFIRM_EMV_TRANSACTION");
        currStageProcess = 17;
        updateViewByStage(9);
        StringEntity entity = null;
        try {
            // transactionRequestID and transactionID come from the sale reply saved in emvSales,
            // and the PAN and holder name from its approval object.
            int transactionRequestId = jsonRoot.getInt("transactionRequestID");
            pan = jsApproval.getString("pan");
            holderName = jsApproval.getString("cardHolderName");
            txId = jsonRoot.getString("transactionID");
            JSONObject data = new JSONObject();
            data.put("serviceName", "CONFIRM_EMV_TRANSACTION");
            data.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            data.put("udid", "0");
            data.put("versionNo", Build.VERSION.RELEASE);
            data.put("platform", "ANDROID");
            data.put("userID", PrefLibTV.getUserId(context));
            data.put("sessionKey", PrefLibTV.getSessionKey(context));
            data.put("transactionRequestID", transactionRequestId);
            data.put("longitude", PrefLibTV.getLongtitude(context));
            data.put("latitude", PrefLibTV.getLatitude(context));
            data.put("emvTags", mPrivateTag);
            data.put("readerType", getReaderType());
            data.put("trxType", trxType);
            Utils.LOGD("Data: ", data.toString());

            String test = EncodeDecode.doAESEncrypt(data.toString(),
                    PrefLibTV.getSessionKey(context));

            entity = new StringEntity(test);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        MposRestClient
                .getInstance(context)
                .setPaymentTimeout()
                .post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            String jsDecrypt = EncodeDecode.doAESDecrypt(new String(bytes),
                                    PrefLibTV.getSessionKey(context));
                            JSONObject response = new JSONObject(jsDecrypt);
                            PrefLibTV.setSessionKey(context, response.getString("sessionKey"));
                            Utils.LOGD(TAG, "response confirm payment sales: " + response);

                            if (response.has("error")) {
                                appendLogRequest("CONFIRM_EMV_TRANSACTION error");
                                handlerErrorSaleRequest(response);
                            } else {
                                appendLogRequest("CONFIRM_EMV_TRANSACTION ok ");
                                onSuccessSale(jsonRoot, jsApproval);
                            }

                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                            appendLogRequest("CONFIRM_EMV_TRANSACTION exception");
                            showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        appendLogRequest("CONFIRM_EMV_TRANSACTION onFailure>>" +
                                (bytes != null ? new String(bytes) : "")
                                + " -->" + throwable.getMessage());
                        Utils.LOGE("confirm payment bp Error: ", "" + throwable.getMessage());
                        handlerErrorSaleByTimeout();
                    }
                });
    }

    private void sendMagSales() {
        sendMagSalesWithPinBlock(null);
    }

    /**
     * Removes spaces from the three encrypted strings, then sends only when at least one of them
     * is non-empty. A null pinBlock means a sale without PIN; the request is built on the UI
     * thread after checkCanContinuePay.
     */
    private void sendMagSalesWithPinBlock(String pinBlock) {
        encDataMag = MyTextUtils.replaceSpace(encDataMag);
        encTrack1 = MyTextUtils.replaceSpace(encTrack1);
        encTrack2 = MyTextUtils.replaceSpace(encTrack2);
        if (TextUtils.isEmpty(encDataMag) && TextUtils.isEmpty(encTrack1) &&
                TextUtils.isEmpty(encTrack2)) {
            appendLogAction("error: empty card data");
            showDialogErrorOnUiThread(new DataError(-1003, getString(R.string.error_sp01_not_data_magstripe)));
        } else {
            runProcessOnUiThread(() -> {
                if (checkCanContinuePay()) {
                    if(isRunMacq){
                        magstripeSaleMultiAcquirer(pinBlock);
                    } else{
                        magstripeSales(pinBlock);
                    }
                }
            });
        }
    }

    /**
     * Loads the working key synchronously, then runs processPin on a new thread, because
     * requestEnterPin blocks in waitEnterPin. A non-zero load result ends the sale with an error.
     */
    private void processAtmPin(String mZWKData) {
        int ret = updateWorkingKey(mZWKData);
        if (ret == 0) {
            Runnable runnable = () -> processPin();
            Thread thread = new Thread(runnable);
            thread.start();
        } else {
            showDialogErrorOnUiThread(getString(R.string.error_update_wk_fail));
        }
    }

    /**
     * Removes spaces and loads the key with usData 2 and the check value in kcvWkk; the device
     * returns 0 on success. The log shows the key in full only in certify builds and masked
     * otherwise.
     */
    private int updateWorkingKey(String mZWKData) {
        if (!TextUtils.isEmpty(mZWKData))
            mZWKData = mZWKData.replace(" ", "");
        String checkValue = kcvWkk;
        byte usData = 0x02;
        int resultUpWK = smartPosApi.updateWorkKey(usData, mZWKData, checkValue);
        Utils.LOGD(TAG, "updateWorkingKey: res=" + resultUpWK);
        appendLogAction("update WK: wk="
                + (Utils.checkTypeBuildIsCertify() ? mZWKData : CardUtils.getMaskedPan(mZWKData))
                + " res=" + resultUpWK + "-->" + (resultUpWK == 0 ? "success" : "fail"));
        return resultUpWK;
    }

    /**
     * Blocks in requestEnterPin on the extra thread, then handles the result on the UI thread.
     */
    private void processPin() {
        appendLogAction("processPin");
        requestEnterPin();
        runOnUiThread(() -> handlerEnterPin());
    }

    /**
     * Configures the PIN pad, clears pinResult, opens the pad and blocks until onGetPinResult
     * arrives. Because pinResult is cleared first, a null value after waking means no result.
     */
    private void requestEnterPin() {
        appendLogAction("requestEnterPin");
        Bundle bundle = buildBundlePinpadConfig();
        boolean res = smartPosApi.setPinPadConfig(bundle);
        Utils.LOGD(TAG, "requestEnterPin: res setConfig Pin=" + res);
        pinResult = null;
        smartPosApi.startPinPad(context, 0);
        waitEnterPin();
    }

    /**
     * Result code 0 sends the magstripe sale with the PIN block; any other code becomes an error
     * message through handlerErrorEnterPin.
     */
    private void handlerEnterPin() {
        if (pinResult == null) {
            Utils.LOGD(TAG, "handlerEnterPin: not found pin");
            appendLogAction("handlerEnterPin: not found pin");
            showDialogErrorOnUiThread(getString(R.string.error_pin_p20l));
            return;
        }

        Utils.LOGD(TAG, "result resultCode: " + pinResult.getResultCode());
        appendLogAction("resultP=" + pinResult.getResultCode());
        if (pinResult.getResultCode() == 0) {
            sendMagSalesWithPinBlock(pinResult.getPinblock());
        } else {
            handlerErrorEnterPin();
        }
    }

    /**
     * Maps PIN pad result codes to messages: -3, -2, -1 and 1 each have their own text, and every
     * other code gets the generic terminated text. errorEnterPin is set so a later onTransResult
     * does nothing.
     */
    private void handlerErrorEnterPin() {
        errorEnterPin = true;
        String mess;
        switch (pinResult.getResultCode()) {
            case -3:
                mess = getString(R.string.error_transaction_pin);
                break;
            case -2:
                mess = getString(R.string.error_transaction_timeout_pin);
                break;
            case -1:
                mess = getString(R.string.error_transaction_cancel_input_pin);
                break;
            case 1:
                mess = getString(R.string.error_transaction_no_pin);
                break;
            default:
                mess = getString(R.string.transaction_terminated);
                break;
        }

        appendLogAction("error pin:" + mess);
        showDialogErrorOnUiThread(mess);
    }

    /**
     * All settings are passed as strings: timeout "30", PIN length 4 to 6, sound as set by
     * setSoundEnterPin, plus localized button and prompt texts.
     */
    private Bundle buildBundlePinpadConfig() {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("timeout", "30");
        bundle.putString("minLen", "4");
        bundle.putString("maxLen", "6");
        bundle.putBoolean("isHasSound", soundEnterPin);
        bundle.putBoolean("withDisplayBar", true);

        bundle.putString("cancel", getString(R.string.BTN_CANCEL));
        bundle.putString("clear", getString(R.string.BTN_DELETE));
        bundle.putString("confirm", getString(R.string.BTN_OK));
        bundle.putString("hint", getString(R.string.msg_guide_enter_pin));
        bundle.putString("upTip", getString(R.string.ENTER_PIN));
        return bundle;
    }

    /**
     * currStageProcess becomes 9 with a PIN block and 5 without. With a PIN block the sale also
     * forces the magstripe acquirer from preSaleConfig.
     */
    private void magstripeSaleMultiAcquirer(String pinBlock) {
        initMagstripeSale();
        DataSaleSend dataSaleSend = buildDataSaleSend();
        dataSaleSend.setMagstripeData(encDataMag);
        dataSaleSend.setMagstripeTrack1Data(encTrack1);
        dataSaleSend.setMagstripeTrack2Data(encTrack2);
        dataSaleSend.setFallback(isFallBack);
        appendLogAction("2-encT1=" + (TextUtils.isEmpty(encTrack1) ? "empty" : ("exit-" + encTrack1.length()))
                + " encT2=" + (TextUtils.isEmpty(encTrack2) ? "empty" : ("exit-" + encTrack2.length())));
        if (TextUtils.isEmpty(pinBlock)) {
            currStageProcess = 5;
        } else {
            currStageProcess = 9;
            dataSaleSend.setEncryptedPINBlock(pinBlock);
            dataSaleSend.setForceAcquirer(preSaleConfig.getAcquirerMagstripe());
        }
        updateViewByStage(9);
        sendMsgSaleMacq(dataSaleSend);
    }

    /**
     * changeAmountServiceMacq runs before amount is read into the message. Description, email and
     * phone are copied only when non-empty, and only when dataPrePay exists.
     */
    private DataSaleSend buildDataSaleSend() {
        changeAmountServiceMacq();
        DataSaleSend dataSaleSend = new DataSaleSend(udid,
                PrefLibTV.getSerialNumber(context),
                Build.VERSION.RELEASE,
                amount, trxType,
                PrefLibTV.getLongtitude(context),
                PrefLibTV.getLatitude(context),
                ksn, readerType,
                PrefLibTV.getUserId(context),
                PrefLibTV.getInstance(context).get("mpos-mid", String.class),
                PrefLibTV.getInstance(context).get("mpos-tid", String.class));
        if (dataPrePay != null) {
            if (!TextUtils.isEmpty(dataPrePay.getDesc()))
                dataSaleSend.setDescription(dataPrePay.getDesc());
            if (!TextUtils.isEmpty(dataPrePay.getEmail()))
                dataSaleSend.setCustomerEmail(dataPrePay.getEmail());
            if (!TextUtils.isEmpty(dataPrePay.getPhoneNumber()))
                dataSaleSend.setCustomerPhone(dataPrePay.getPhoneNumber());
        }

        return dataSaleSend;
    }

    /**
     * Direct magstripe sale. Without a PIN block, the server may reply with an eZPK, which starts
     * PIN entry and later resends the sale with the block. With a block, the reply must carry an
     * approval.
     */
    private void magstripeSales(final String mPinBlock) {
        initMagstripeSale();
        appendLogRequest("PAYMENT_MAGSTRIPE" + (TextUtils.isEmpty(mPinBlock) ? " -1-" : " -2-"));
        Utils.LOGD(TAG, "magstripeSales: ----> call sale");
        if (TextUtils.isEmpty(mPinBlock))
            currStageProcess = 5;
        else {
            currStageProcess = 9;
        }
        updateViewByStage(9);
        StringEntity entity = null;

        try {
            JSONObject jsonRoot = new JSONObject();
            jsonRoot.put("serviceName", "PAYMENT_MAGSTRIPE");
            jsonRoot.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            jsonRoot.put("udid", udid);
            jsonRoot.put("versionNo", Build.VERSION.RELEASE);
            jsonRoot.put("platform", "ANDROID");
            jsonRoot.put("userID", PrefLibTV.getUserId(context));
            jsonRoot.put("sessionKey", PrefLibTV.getSessionKey(context));
            jsonRoot.put("amount", amount);
            addAmountTrxTypeToRequest(jsonRoot);
            jsonRoot.put("magstripeData", encDataMag);
            jsonRoot.put("magstripeTrack1Data", encTrack1);
            jsonRoot.put("magstripeTrack2Data", encTrack2);
            jsonRoot.put("readerType", getReaderType());
            jsonRoot.put("restrictInternationCard", PrefLibTV.getRestrictInternationalCard(context));
            // trim and replace require ksn to be non-null here; initVariable sets it to empty and
            // processMagCard reads it from the device.
            jsonRoot.put("KSN", ksn.trim().replace(" ", ""));
            jsonRoot.put("isFallback", isFallBack);
            jsonRoot.put("longitude", PrefLibTV.getLongtitude(context));
            jsonRoot.put("latitude", PrefLibTV.getLatitude(context));
            if (!TextUtils.isEmpty(mPinBlock))
                jsonRoot.put("encryptedPINBlock", mPinBlock.trim().replace(" ", ""));
            addMoreFieldSale(jsonRoot);

            Utils.LOGD(TAG, jsonRoot.toString());

            String jsEncrypt = EncodeDecode.doAESEncrypt(jsonRoot.toString(),
                    PrefLibTV.getSessionKey(context));
            entity = new StringEntity(jsEncrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MposRestClient
                .getInstance(context)
                .setPaymentTimeout()
                .post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            Utils.LOGD(TAG, "new String(arg2):" + new String(bytes));
                            String jsDecrypt = EncodeDecode.doAESDecrypt(new String(bytes), PrefLibTV.getSessionKey(context));
                            JSONObject response = new JSONObject(jsDecrypt);
                            PrefLibTV.setSessionKey(context, response.getString("sessionKey"));
                            Utils.LOGD("Magstripe bd sales: ", response.toString());
                            if (response.has("error")) {
                                checkErrorIsByCardData(response, encDataMag + "--t1:" + encTrack1 + "--t2:" + encTrack2);
                                appendLogRequest("PAYMENT_MAGSTRIPE: error in server:");
                                // In the certification test, error 8103 shows the use-chip warning
                                // with a retry instead of the normal error handling.
                                if (testNapas && response.getJSONObject("error").getInt("code") == 8103)
                                    showDialogWarningUseChip();
                                else
                                    handlerErrorSaleRequest(response);
                            } else {
                                try {
                                    if (!TextUtils.isEmpty(mPinBlock)) {
                                        JSONObject jsApproval = response.getJSONObject("approval");
                                        JSONObject status = jsApproval.getJSONObject("status");
                                        if (status.getInt("code") == 100) {
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: pin + approval");
                                            onSuccessSale(response, jsApproval);
                                        } else {
                                            JSONObject jsError = jsApproval.getJSONObject("status");
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: pin + not approval " + jsError.getInt("code"));
                                            handlerErrorSaleRequest(jsError.getInt("code"));
                                        }
                                    } else {
                                        // A reply can carry both eZPK and approval; when both are
                                        // present, both blocks run.
                                        if (response.has("eZPK")) {
                                            final String eZPK = response.getString("eZPK");
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: eZPK");
                                            String eZPK_n = eZPK.replace(" ", "");
                                            processAtmPin(eZPK_n);
                                        }
                                        if (response.has("approval")) {
                                            JSONObject jsApproval = response.getJSONObject("approval");
                                            JSONObject status = jsApproval.getJSONObject("status");
                                            if (status.getInt("code") == 100) {
                                                appendLogRequest("response PAYMENT_MAGSTRIPE: approval + ok");
                                                onSuccessSale(response, jsApproval);
                                            } else {
                                                JSONObject jsError = jsApproval.getJSONObject("status");
                                                appendLogRequest("response PAYMENT_MAGSTRIPE: approval + false code:" + jsError.getInt("code"));
                                                handlerErrorSaleRequest(jsError.getInt("code"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    appendLogRequest("response PAYMENT_MAGSTRIPE: JSONException ");
                                    e.printStackTrace();
                                    showDialogError(getString(R.string.error_try_again));
                                }
                            }
                        } catch (Exception e1) {
                            appendLogRequest("response PAYMENT_MAGSTRIPE: Exception (timeout)");
                            e1.printStackTrace();
                            showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        appendLogRequest("response PAYMENT_MAGSTRIPE: onFailure>>" +
                                (responseBody != null ? new String(responseBody) : "")
                                + " <-->" + error.getMessage());
                        Utils.LOGE("Magstripe sales bp Error: ", "" + error.getMessage());
                        handlerErrorSaleByTimeout();
                    }
                });
    }

    /**
     * A non-empty AID list first clears the contact (0) and contactless (2) AID tables, then loads
     * every AID into both. A non-empty CAPK list likewise clears and reloads the CAPK table. A
     * null or empty list leaves its table unchanged. Each result is logged with at most the first
     * 20 characters of the entry.
     */
    public void processUpdateConfigSp01(EmvConfigSp01 emvConfigSp01) {
        StringBuilder result = new StringBuilder();
        if (emvConfigSp01.getAid() != null && emvConfigSp01.getAid().size() > 0) {
            boolean isClearOk = smartPosApi.clearAID(0);
            result.append("clear aid ct: ").append(isClearOk);
            isClearOk = smartPosApi.clearAID(2);
            result.append(" ctl: ").append(isClearOk);
            for (String aid : emvConfigSp01.getAid()) {
                result.append(aid.substring(0, Math.min(20, aid.length())));
                boolean isSuccess = smartPosApi.updateAID(GPMethods.str2bytes(aid), 0);
                result.append(" ->").append(" ct: ").append(isSuccess);
                isSuccess = smartPosApi.updateAID(GPMethods.str2bytes(aid), 2);
                result.append(" ctl: ").append(isSuccess).append("\n");
            }
        }
        if (emvConfigSp01.getCapk() != null && emvConfigSp01.getCapk().size() > 0) {
            boolean isClearOk = smartPosApi.clearCAPK();
            result.append("clear capk: ").append(isClearOk);
            for (String capk : emvConfigSp01.getCapk()) {
                result.append(capk.substring(0, Math.min(capk.length(), 20)));
                boolean isSuccess = smartPosApi.updateCAPK(GPMethods.str2bytes(capk));
                result.append(" ->").append(" capk: ").append(isSuccess).append("\n");
            }
        }
        appendLogAction(result.toString());
    }

    private void showDialogWarningUseChip() {
        showDialogWarningRetryPayment(getString(R.string.ERROR_8103));
    }

    private void showDialogWarningRetryPayment(String mess) {
        showDialogWarningRetryPayment(mess, () -> startPaymentWitAsyncTask());
    }

    /**
     * isFallBack is set after the dialog is shown; the dialog's retry action restarts payment
     * through startPaymentWitAsyncTask.
     */
    private void showDialogFallBack() {
        showDialogWarningRetryPayment(getString(R.string.FALLBACK_NOTI_SWIPE_CARD));
        isFallBack = true;
    }

    public boolean updateEmvTermConfig(String mdbName, String tid) {
        return false;
    }

    private String getReaderType() {
        return readerType;
    }

    /**
     * Maps a server flag to a device key group, e.g. flag 10 selects group 6. An unlisted flag
     * gives -1, which callers pass to selectKeyGroup as is.
     */
    public int getKeyPosition(int flagServer) {
        int keyPosition = -1;
        switch (flagServer) {
            case 2:
                keyPosition = 0;
                break;
            case 4:
                keyPosition = 1;
                break;
            case 8:
                keyPosition = 5;
                break;
            case 1:
                keyPosition = 2;
                break;
            case 10:
                keyPosition = 6;
                break;
        }
        return keyPosition;
    }

    /**
     * Kernel callbacks for one EMV transaction. Each callback cancels the watchdog. The callbacks
     * that need the user block the kernel thread until the UI answers.
     */
    class MyEmvListener implements EMVTransListener {

        @Override
        public int onWaitAppSelect(List<String> list, boolean b) {
            Utils.LOGD(TAG, "onWaitAppSelect: ");
            cancelHandleCheckResponsePosService();
            showDialogSelectApplication(list);
            waitSelectApp();
            int result = waitSelectApp[0];
            Utils.LOGD(TAG, "select result=" + result);
            return result;
        }

        /**
         * Returns 0 without asking the user; the card-number and certificate callbacks below do
         * the same.
         */
        @Override
        public int onConfirmEC() {
            Utils.LOGD(TAG, "onConfirmEC: ");
            cancelHandleCheckResponsePosService();
            return 0;
        }

        @Override
        public int onConfirmCardNo(String cardNo) {
            Utils.LOGD(TAG, "onConfirmCardNo: " + cardNo);
            cancelHandleCheckResponsePosService();
            return 0;
        }

        @Override
        public int onCertVerfiy(String checkCertType, String certInfo) {
            Utils.LOGD(TAG, "onCertVerfiy: ");
            cancelHandleCheckResponsePosService();
            return 0;

        }

        /**
         * Loads the working key when needed, then blocks for PIN pad entry. It returns result 0
         * with the PIN bytes on success, -11 when the key load failed, and -12 when no pad result
         * arrived. Other pad codes are not copied into the returned result; the error is shown
         * through handlerErrorEnterPin instead.
         */
        @Override
        public PINResult onCardHolderPwd(boolean isOnlinePin, int leftTimes) {
            Utils.LOGD(TAG, "isOnlinePin : " + isOnlinePin + " offlinePinLeftTimes : " + leftTimes);
            appendLogAction("onCardHolderPwd: isOnlinePin=" + isOnlinePin + " offlinePinLeftTimes=" + leftTimes + " isMA=" + isRunMacq);
            cancelHandleCheckResponsePosService();
            PINResult pinResult = new PINResult();
            String workingKey;
            if (isRunMacq)
                workingKey = preSaleConfig == null ? "" : preSaleConfig.geteZPKDomestic();
            else
                workingKey = PrefLibTV.getWorkingKey(context);
            // ret stays 0 for offline PIN or an empty key, so PIN entry still runs without loading
            // a key.
            int ret = 0;
            // the working key is only loaded for online PIN
            if (isOnlinePin && !TextUtils.isEmpty(workingKey)) {
                if (isRunMacq)
                    changeKeyPosition();
                ret = updateWorkingKey(workingKey);
            }
            if (ret != 0) {
                showDialogErrorOnUiThread(getString(R.string.error_update_wk_fail));
                pinResult.setResultCode(-11);
            } else {
                requestEnterPin();
                // The outer pinResult field holds the pad result; the local pinResult is what the
                // kernel receives.
                if (LibP20L.this.pinResult == null) {
                    errorEnterPin = true;
                    showDialogErrorOnUiThread(getString(R.string.error_pin_p20l));
                    pinResult.setResultCode(-12);
                } else if (LibP20L.this.pinResult.getResultCode() == 0) {
                    isEnterPinOk = true;
                    pinResult.setResultCode(LibP20L.this.pinResult.getResultCode());
                    pinResult.setPindata(GPMethods.str2bytes(LibP20L.this.pinResult.getPinblock()));
                } else {
                    errorEnterPin = true;
                    runProcessOnUiThread(() -> handlerErrorEnterPin());
                }
            }

            // Logs only the result code and whether a PIN block exists, with its length, never the
            // block itself.
            PinResult enteredPin = LibP20L.this.pinResult;
            Utils.LOGD(TAG, "result resultCode 11: " + (enteredPin == null ? "null" : enteredPin.getResultCode()));
            Utils.LOGD(TAG, "result pinblock 11: " + (enteredPin == null || TextUtils.isEmpty(enteredPin.getPinblock())
                    ? "empty" : ("exit-" + enteredPin.getPinblock().length())));
            return pinResult;
        }

        /**
         * Returns an empty OnlineResult; the server request is made later from onTransResult
         * through getCardAndSale.
         */
        @Override
        public OnlineResult onOnlineProc() {

            Utils.LOGD(TAG, "onOnlineProc: ");
            appendLogAction("onOnlineProc");
            cancelHandleCheckResponsePosService();
            return new OnlineResult();
        }

        /**
         * Final kernel result. Codes 0, 30, 48 and 1 go on to reading card data and sending the
         * sale. Code 64 reports -1000 for contact or -1001 for tap, and every other failure
         * reports -1002.
         */
        @Override
        public void onTransResult(int quickEmvTransResult, String desc) {
            Utils.LOGD(TAG, "onTransResult() called with: code = [" + quickEmvTransResult + "], desc = [" + desc + "]" + " errorEnterPin=" + errorEnterPin);
            appendLogAction("transResult: code=" + quickEmvTransResult + " desc=" + desc + " errorEnterPin=" + errorEnterPin);
            cancelHandleCheckResponsePosService();
            // errorEnterPin is set by the PIN handlers, which have already shown their own error.
            if (errorEnterPin) return;
            switch (quickEmvTransResult) {
                case 64:
                    appendLogAction("--->select aid failed");
                    break;
                case 32:
                    appendLogAction("--->refused");
                    break;
            }
            if (quickEmvTransResult == 0 || quickEmvTransResult == 30
                    || quickEmvTransResult == 48 || quickEmvTransResult == 1) {
                Utils.LOGD(TAG, "onTransResult: --> send tradeResponse");
                getCardAndSale();
            } else {
                String msgError = getString(R.string.invalid_transaction_sp01);
                if (quickEmvTransResult == 64 && !Utils.checkTypeBuildIsCertify()) {
                    msgError = getString(isContactLess ? R.string.transaction_app_fail_p20l_nfc : R.string.transaction_app_fail_p20l);
                }

                DataError msgTV = new DataError(msgError);
                msgTV.setDetailError("(" + quickEmvTransResult + "|" + desc + ")");
                if (quickEmvTransResult == 64) {
                    // Certify builds only: one specific kernel description together with amount
                    // "260000" asks the user to retry by swiping instead of failing.
                    if (Utils.checkTypeBuildIsCertify() && desc.equals("(-9){ErrL2:10,Sw1Sw2:0}") && amount.equals("260000"))
                        runOnUiThread(() -> showDialogWarningRetryPayment(getString(R.string.FALLBACK_NOTI_SWIPE_CARD_NAPAS)));
                    else {
                        msgTV.setErrorCode(isContactLess ? -1001 : -1000);
                        showDialogErrorOnUiThread(msgTV);
                    }
                } else {
                    msgTV.setErrorCode(-1002);
                    showDialogErrorOnUiThread(msgTV);
                }
            }
        }

        /**
         * Offline PIN outcomes are only logged; the sale still waits for onTransResult.
         */
        @Override
        public void onOffLinePinVerify(boolean result) {
            cancelHandleCheckResponsePosService();
            appendLogAction("onOffLinePinVerify() called with: isPinOK = [" + result + "]");
            Utils.LOGD(TAG, "onOffLinePinVerify() called with: isPinOK = [" + result + "]");
        }

        @Override
        public void onOffLinePinLastTimeVerify(int num) {
            cancelHandleCheckResponsePosService();
            appendLogAction("onOffLinePinLastTimeVerify() called with: number = [" + num + "]");
            Utils.LOGD(TAG, "onOffLinePinLastTimeVerify() called with: number = [" + num + "]");
        }
    }
}
