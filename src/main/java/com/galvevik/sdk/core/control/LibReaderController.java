/*
 * Runs one card payment from start to finish for a card reader. It holds the state of that
 * payment: amount, udid, trxType, card type, masked PAN and a stage number. It builds sale,
 * confirm-EMV and confirm-payment requests, sending them to a multi-acquirer service when the
 * stored server flag is 9 and through LibSignature otherwise. Success goes through onSuccessSale
 * or onSuccessSaleMacq to startSignature, then to returnSuccessPayment. Errors from the server,
 * the reader or a timeout reach returnFailurePayment, often through showDialogError; both result
 * methods set the stage to 20 and call the ItfResultPay listener. On a timeout the payment can
 * instead re-login through LibLoginHandler to look for a transaction waiting for a signature; that
 * re-login reports back through the ItfHandlerResultLogin methods at the end of the class.
 * Subclasses are expected to call initVariable and initPresale first, then initMagstripeSale or
 * initEmvSale, then the sale request.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.DataReversalLogin;
import com.galvevik.sdk.core.model.LibError;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataConfirmPaymentSend;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;
import com.galvevik.sdk.core.modelma.DataTcSend;
import com.galvevik.sdk.core.modelma.MetaDataMa;
import com.galvevik.sdk.core.modelma.PreSaleRes;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.AppExecutors;
import com.galvevik.sdk.util.CardUtils;
import com.galvevik.sdk.util.Constants;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.MyTextUtils;
import com.galvevik.sdk.util.PayUtils;
import com.galvevik.sdk.util.ScreenUtils;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.view.DialogBaseSignature;
import com.galvevik.sdk.view.DialogNewSignature;
import com.galvevik.sdk.view.DialogSignature;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract payment controller that subclasses extend with reader-specific handling and
 * handleSuccessSaleMacq. Fields such as testNapas, enableFallback, fakeAmount, enableInjectKey and
 * the TITLE_ and SIGNATURE_ style values are not declared in this class and come from its
 * supertypes.
 */
public abstract class LibReaderController extends LibReaderConfig implements LibLoginHandler.ItfHandlerResultLogin {
    /**
     * Fixed index positions numbered 0 to 6, exposed to subclasses as constants so they share one
     * numbering.
     */
    protected static final int POSITION_KEY_STB = 0;
    protected static final int POSITION_KEY_BIDV = 1;
    protected static final int POSITION_KEY_VTB = 2;
    protected static final int POSITION_KEY_PVCB = 3;
    protected static final int POSITION_KEY_OPEN99 = 4;
    protected static final int POSITION_KEY_VCB = 5;
    protected static final int POSITION_KEY_TCB = 6;
    /**
     * Model name string kept public so callers can compare a device model against it.
     */
    public static final String MODEL_NAME_P20L = "P20L";
    /**
     * Log tag used by every Utils.LOGD call here and by the static parseMetaDataMacq.
     */
    static String TAG = "LibReaderController";
    protected Context context;
    /**
     * Filled only by initPresale and only when isRunMacq is true; getWorkingKey and the acquirer
     * requests read it, so initPresale must run before them on that path.
     */
    protected PreSaleRes preSaleConfig;
    protected DataPrePay dataPrePay;
    /**
     * Set by calculatorTimePayment to half of the elapsed milliseconds; onSuccessSale uses it as
     * the transaction date when it is greater than zero and falls back to the current time
     * otherwise.
     */
    protected long timePayment;
    protected ItfCheckMaskPan itfCheckMaskPan;
    protected ItfCertifyMacq itfCertifyMacq;
    /**
     * Extra key/value pairs that addMoreFieldSale copies into the sale request.
     */
    protected JSONObject joMoreDetailSale;
    /**
     * One of "MAGSTRIPE", "EMV" or "NFC" once an init*Sale method has run; every DataPay result is
     * tagged with it.
     */
    protected String nameTypeCard;
    protected boolean autoSelectApp = false;
    protected boolean checkMaskPan = false;
    protected boolean autoSelectAppNapas = false;
    /**
     * Payment identifier; the re-login check compares it with the waiting transaction's
     * paymentIdentify, so it must stay the same for the whole payment.
     */
    protected String udid;
    protected String trxType;
    protected String amount;
    /**
     * Becomes true when processCheckWaitSign runs, so a signature failure triggers the wait-sign
     * check at most once per payment; initVariableNewPayment clears it.
     */
    protected boolean hasRunCheckSignature;
    /**
     * DataPay held back while the signature dialog cannot be shown, or handed to the wait-sign
     * check; onSuccessLogin and processSignatureWhenResumeScreen read it back.
     */
    protected DataPay dataPayCache;
    /**
     * Card values used by the short runVoidFailedTransaction overloads; they start empty and are
     * filled by subclasses.
     */
    protected String pan  = "";
    protected String holderName = "";
    protected String txId = "";
    protected String maskedPan = "";
    /**
     * The leading space lets the value be appended straight after a number, e.g. "50000" + " VND".
     */
    protected String currency = " VND";
    /**
     * Holds a working key string for subclasses; nothing in this class assigns it.
     */
    protected String wk;
    /**
     * Last signature passed to sendConfirmPayment; onHaveTranWaitSignature resends it when the
     * re-login finds the same payment still at the signature stage.
     */
    protected String base64Signature;
    /**
     * Keyword matched case-insensitively against application names when autoSelectAppNapas is on.
     */
    protected String defaultAppNameNapasSelected = "napas";
    /**
     * Acquirer sale response whose result code was "00". sendMsgSaleMacq clears it, and its wfId
     * is needed by sendMsgConfirmEmv and by the acquirer branch of sendConfirmPayment.
     */
    DataSaleRes dataSaleSuccess;
    // 0: khởi tạo, 1: gọi sale, 17: confirm EMV, 19: chữ ký, 20: đã trả kết quả
    int currStageProcess = 0;
    /**
     * Amount as a number from dataPrePay; amount holds the same value as a string and may be
     * replaced later by changeAmountServiceMacq.
     */
    long lAmount;
    /**
     * Created fresh in each startSignature; sendConfirmPayment calls it, so a confirm can only run
     * after startSignature.
     */
    private LibSignature libSignature;
    private ItfResultPay cbResultPay;
    private ItfAppendLog cbSaveLog;
    private MposCustom sdkCustom;
    /**
     * Signature dialog currently shown, kept so checkDismissDialog can close it after the
     * signature result.
     */
    private DialogBaseSignature dialogSignature;
    private boolean useNewSignature = false;
    private boolean autoCheckWaitSignWhenTimeOut = false;
    /**
     * True by default. When true, a successful sale goes through the signature step; when false,
     * it is reported as success at once. initVariable copies this value from dataPrePay.
     */
    private boolean isLibHandlerSignature = true;
    private boolean showErrorCodeInMsg = true;
    private boolean dismissSignature = false;
    /**
     * True between onSaveInstanceState and the next resume or reset; while it is set
     * startSignature stores the payment in dataPayCache instead of showing a dialog.
     */
    private boolean isSaveInstanceState = false;
    /**
     * Guards initPresale so startSignature runs it only when the subclass has not already done so.
     */
    private boolean callInitPresale = false;
    private String moreInfoOfTrans;
    /**
     * Chooses the error that endProcessCheckWaitSign reports: CHECK_WAIT_SIGN_RUN_SCRIPT reports a
     * device no-response message, any other value reports a sale timeout.
     */
    private int typeCheckWaitSign = 1;
    /**
     * Switched on by initPresale when the stored server flag is 9; selects the acquirer requests,
     * the acquirer working key and the acquirer void and confirm calls.
     */
    protected boolean isRunMacq = false;
    /**
     * Set by subclasses after PIN entry; in a certify build it makes startSignature confirm with
     * an empty signature.
     */
    protected boolean isEnterPinOk = false;
    /**
     * Cleared at the start of every new payment by initVariableNewPayment.
     */
    protected boolean isErrorCodeToPos = false;
    /**
     * Kinds of wait-sign check passed to processCheckWaitSign: 1 after a sale timeout or signature
     * failure, 2 after running an issuer script.
     */
    protected int CHECK_WAIT_SIGN_SALE = 1;
    protected int CHECK_WAIT_SIGN_RUN_SCRIPT = 2;

    /**
     * Builds a controller without payment data; getAmountPay then gives an amount of 0, and
     * processCheckWaitSign cannot run because it reads dataPrePay.
     */
    public LibReaderController(Context context) {
        this.context = context;
    }

    /**
     * Builds a controller with the payment request whose amount, udid, trxType and signature
     * setting initVariable reads.
     */
    public LibReaderController(Context context, DataPrePay dataPrePay) {
        this.context = context;
        this.dataPrePay = dataPrePay;
    }

    /**
     * khởi tạo các biến của SDK
     */
    protected void initVariable(ItfResultPay listener) {
        // Runs first so amount is filled before anything below or later requests read it.
        getAmountPay();
        if (dataPrePay != null) {
            udid = dataPrePay.getUdid();
            trxType = dataPrePay.getTrxType();
            isLibHandlerSignature = dataPrePay.isLibHandlerSignature();
        }
        // The listener is stored before the defaults below, so a result reported later always goes
        // to this listener.
        setCallback(listener);

        // Generates a udid when dataPrePay gave none, so every result and wait-sign check has an
        // identifier.
        if (TextUtils.isEmpty(udid)) {
            udid = Utils.zenUdid();
        }
        // Defaults to "1"; only the value "2" changes request fields and amount selection in this
        // class.
        if (TextUtils.isEmpty(trxType)) {
            trxType = "1";
        }
        // In a certify build, forces fallback, NAPAS auto-selection, the test flag and the
        // fake-amount flag on, whatever the caller set.
        if (Utils.checkTypeBuildIsCertify()){
            testNapas = true;
            enableFallback = true;
            autoSelectAppNapas = true;
            fakeAmount = true;
        }
    }

    /**
     * Reads the server flag and, for the acquirer path, loads the stored pre-sale configuration.
     * Calling it again reloads the configuration but never sets isRunMacq back to false.
     */
    protected void initPresale() {
        callInitPresale = true;
        int idxFlagServer = PrefLibTV.getFlagServer(context);
        Utils.LOGD(TAG, "initVariable: flagServer=" + idxFlagServer);
        if (idxFlagServer == 9) isRunMacq = true;
        appendLogAction("init presale: " + idxFlagServer + " isMacq=" + isRunMacq);

        if (isRunMacq) {
            // A missing or unparsable config becomes an empty PreSaleRes, so later reads of
            // preSaleConfig do not dereference null.
            String json = PrefLibTV.getInstance(context).get("pre_sale_config", String.class);
            Utils.LOGD(TAG, "initVariable: " + json);
            preSaleConfig = MyGson.parseJson(json, PreSaleRes.class);
            if (preSaleConfig == null) preSaleConfig = new PreSaleRes();
        }
    }

    void getAmountPay() {
        // With no dataPrePay the amount is 0 and amount becomes "0".
        lAmount = dataPrePay != null ? dataPrePay.getAmount() : 0;
        amount = String.valueOf(lAmount);
    }

    /**
     * callback nhận dữ liệu trả về từ gọi thanh toán
     *
     * @param listener handler trả về
     */
    public void setCallback(ItfResultPay listener) {
        this.cbResultPay = listener;
    }

    /**
     * Có thể đẩy LOG của SDK về phía Client
     * @param listener lắng nghe log
     */
    public void setCallBackSaveLog(ItfAppendLog listener) {
        this.cbSaveLog = listener;
    }

    public int getCurrStageProcess() {
        return currStageProcess;
    }

    /**
     * Returns "" instead of throwing when the controller was built with a null context.
     */
    protected String getString(int resId) {
        return context != null ? context.getString(resId) : "";
    }

    protected String getString(int resId, String... data) {
        // A null varargs array is replaced by a single "" argument, so a format placeholder in the
        // resource still gets a value.
        return context != null ? context.getString(resId, data == null ? new Object[]{""} : data) : "";
    }

    /**
     * Sử dụng để customer Text trên SDK, nếu không customer thì màu mặc định sẽ được dùng
     */
    public void setSdkCustom(MposCustom sdkCustom) {
        this.sdkCustom = sdkCustom;
    }

    /**
     * trường hợp timeout của lệnh CONFIRM_TRANSACTION,
     * SDK sẽ chủ động check lại quá trình signature
     */
    public void setAutoCheckWaitSignWhenTimeOut(boolean autoCheckWaitSignWhenTimeOut) {
        this.autoCheckWaitSignWhenTimeOut = autoCheckWaitSignWhenTimeOut;
    }

    /**
     * tự động kiểm tra khi có nhiều lựa chọn APP, match với keywords:napas để lấy NAPAS
     * default = false (không sử dụng)
     */
    public void setAutoSelectAppNapas(boolean autoSelectAppNapas) {
        this.autoSelectAppNapas = autoSelectAppNapas;
    }

    public void setLibHandlerSignature(boolean libHandlerSignature) {
        this.isLibHandlerSignature = libHandlerSignature;
    }

    public void setCurrency(String s) {
        currency = s;
    }

    public void setMoreInfoOfTrans(String moreInfoOfTrans) {
        this.moreInfoOfTrans = moreInfoOfTrans;
    }

    /**
     * default = true sẽ hiển thị đầy đủ error code + diễn giải lỗi
     * false sẽ chỉ hiển thị mô tả lỗi (request server, hoặc trên POS)
     */
    public void setShowErrorCodeInMsg(boolean showErrorCodeInMsg) {
        this.showErrorCodeInMsg = showErrorCodeInMsg;
    }

    /**
     * default = false. dialog chữ kí sẽ là logic cũ
     * true sẽ là dialog mới
     */
    public void setUseNewSignature(boolean useNewSignature) {
        this.useNewSignature = useNewSignature;
    }

    /**
     * default = false
     * true: tự động chọn APP đầu tiên (khi có nhiều lựa chọn)
     * false: mở popup lựa chọn APP
     */
    public void setAutoSelectApp(boolean autoSelectApp) {
        this.autoSelectApp = autoSelectApp;
    }

    public void setJoMoreDetailSale(JSONObject joMoreDetailSale) {
        this.joMoreDetailSale = joMoreDetailSale;
    }

    /**
     * maskedPan được kiểm tra trước khi gọi request sale
     *
     * @param checkMaskPan mặc định là false
     */
    public void setCheckMaskPan(boolean checkMaskPan) {
        this.checkMaskPan = checkMaskPan;
    }

    public void setEnableInjectKey(boolean enableInjectKey) {
        // The flag is only changed for the mpos integration type; for other types this call does
        // nothing.
        if (Constants.isTypeIntegrationMpos())
            this.enableInjectKey = enableInjectKey;
    }

    /**
     * maskPan sẽ được kiểm tra khi gọi sale,
     * đây là function client dùng để check .<br>
     */
    public void setItfCheckMaskPan(ItfCheckMaskPan itfCheckMaskPan) {
        this.itfCheckMaskPan = itfCheckMaskPan;
    }

    /**
     * Chỉ đóng Dialog Signature khi client chủ động bật
     */
    public void setDismissSignature(boolean dismissSignature) {
        this.dismissSignature = dismissSignature;
    }

    /**
     * Drops a pending signature so processSignatureWhenResumeScreen will not restart it, and
     * clears the saved-state flag.
     */
    public void resetDataPayCache() {
        Utils.LOGD(TAG, "resetDataPayCache: *********");
        this.isSaveInstanceState = false;
        dataPayCache = null;
    }

    /**
     * Sets stage 1 and clears the per-payment flags, so a second payment on the same controller
     * does not inherit the wait-sign, PIN or error-to-POS state of the first.
     */
    protected void initVariableNewPayment() {
        currStageProcess = 1;
        hasRunCheckSignature = false;
        isEnterPinOk = false;
        isErrorCodeToPos = false;
    }

    /**
     * Posts to the main-thread executor even when already on the main thread; a null runnable is
     * ignored.
     */
    void runOnUiThread(Runnable runnable) {
        if (runnable != null)
            AppExecutors.getInstance().mainThread().execute(runnable);
    }

    /**
     * call kết thúc quá trình thanh toán bằng interface
     */
    void finish(int typeError) {
        // Ends the flow through the listener without a DataPay; nothing happens when no listener
        // is set.
        if (cbResultPay != null) cbResultPay.onFinishWithTypeError(typeError);
    }

    /**
     * Needs trxType to be non-null, which initVariable ensures. For trxType "2" the domestic and
     * international amounts are added, or "" for each when dataPrePay is null; trxType itself is
     * always added.
     */
    void addAmountTrxTypeToRequest(JSONObject objMain) throws JSONException {
        if (trxType.equals("2")) {
            objMain.put("amountDomestic", dataPrePay != null ? dataPrePay.getAmountDomestic() : "");
            objMain.put("amountInternational", dataPrePay != null ? dataPrePay.getAmountInternational() : "");
        }
        objMain.put("trxType", trxType);
    }

    /**
     * For trxType "2", picks the amount by card origin. Example: maskedPan "970400******1234" with
     * amountDomestic 50000 makes amount "50000". A PAN not starting with "9704" uses
     * amountInternational instead. A zero or negative choice leaves amount unchanged.
     */
    protected void changeAmountServiceMacq() {
        appendLogRequest("changeAmount: trxType=" + " " + trxType);
        if (trxType.equals("2") && !TextUtils.isEmpty(maskedPan) && dataPrePay != null) {
            try {
                if (maskedPan.startsWith("9704")) {
                    if (dataPrePay.getAmountDomestic() > 0)
                        amount = String.valueOf(dataPrePay.getAmountDomestic());
                } else {
                    if (dataPrePay.getAmountInternational() > 0)
                        amount = String.valueOf(dataPrePay.getAmountInternational());
                }
                appendLogRequest("amount change to: " + amount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * thêm các field mới vào gói tin gọi SALE
     */
    void addMoreFieldSale(JSONObject objMain) {
        // Copies every key of joMoreDetailSale into the request and overwrites a key objMain
        // already has; a key that fails with JSONException is skipped and the loop goes on.
        if (joMoreDetailSale != null) {
            Iterator<String> iterKey = joMoreDetailSale.keys();
            while (iterKey.hasNext()) {
                try {
                    String key = iterKey.next();
                    objMain.put(key, joMoreDetailSale.get(key));
                    Utils.LOGD(TAG, "addMoreFieldSale: -->key=" + key + " value=" + joMoreDetailSale.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void setNameTypeCard(String nameTypeCard) {
        this.nameTypeCard = nameTypeCard;
    }

    /**
     * Tags the payment as magnetic stripe before the common sale setup.
     */
    void initMagstripeSale() {
        nameTypeCard = "MAGSTRIPE";
        initMsgSale();
    }

    void initEmvSale() {
        initEmvSale(false);
    }

    /**
     * Tags the payment "NFC" for contactless and "EMV" for chip, then runs the common sale setup.
     */
    void initEmvSale(boolean isNfc) {
        nameTypeCard = isNfc ? "NFC" : "EMV";
        initMsgSale();
    }

    /**
     * Starts the sale timer and writes -2 to lastErrorSale; that entry later becomes -1 on success
     * or the typeError on failure.
     */
    private void initMsgSale() {
        appendLogAction("nameTypeCard=" + nameTypeCard);
        setTimeStartCallPay();
        PrefLibTV.getInstance(context).put("lastErrorSale", -2);
    }

    protected void setTimeStartCallPay() {
        this.timeStartCallPay = System.currentTimeMillis();
    }

    /**
     * Set by setTimeStartCallPay at the start of each sale and read by calculatorTimePayment.
     */
    protected long timeStartCallPay;

    /**
     * Stores half of the elapsed time, not the time itself. Example: start 1000 ms and now 5000 ms
     * gives timePayment 2000.
     */
    void calculatorTimePayment() {
        long curr = System.currentTimeMillis();
        timePayment = (curr - timeStartCallPay) / 2;
        Utils.LOGD(TAG, "calculatorTimePayment:  curr-->" + curr);
        Utils.LOGD(TAG, "calculatorTimePayment: start-->" + timeStartCallPay);
        Utils.LOGD(TAG, "calculatorTimePayment:  time-->" + timePayment);
    }

    /**
     * The acquirer path takes the domestic key from preSaleConfig, which needs initPresale to have
     * run; otherwise the key comes from PrefLibTV.
     */
    protected String getWorkingKey() {
        return isRunMacq ? preSaleConfig.geteZPKDomestic() : PrefLibTV.getWorkingKey(context);
    }

    /**
     * Expects a wrapped list of tag=value rows and strips one character from each end of the whole
     * string and of each value. Example: "{KEY_RAW_ARRAY_71=[AA], KEY_RAW_ARRAY_91=[BB]}" gives
     * "AABB". The result is always ordered 71, 72, 91, whatever the input order. A row without "="
     * throws, is caught and is skipped. An empty or null script returns "".
     */
    protected String parseIssuerScript(String script) {
        String tag71 = "";
        String tag72 = "";
        String tag91 = "";
        String scriptRun = "";
        if (!TextUtils.isEmpty(script)) {
            script = script.substring(1, script.length() - 1);
            String splitIssuerRow[] = script.split(",");
            for (String issuer : splitIssuerRow) {
                try {
                    String tag = issuer.split("=")[0].trim();
                    String value = issuer.split("=")[1];

                    if (tag.equals("KEY_RAW_ARRAY_71")) {
                        appendLogAction("->71:");
                        tag71 = value.substring(1, value.length() - 1);
                    } else if (tag.equals("KEY_RAW_ARRAY_72")) {
                        appendLogAction("->72:");
                        tag72 = value.substring(1, value.length() - 1);
                    } else if (tag.equals("KEY_RAW_ARRAY_91")) {
                        appendLogAction("->91:");
                        tag91 = value.substring(1, value.length() - 1);
                        Utils.LOGD(TAG, "tag91:" + tag91);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            scriptRun = tag71 + tag72 + tag91;
        }
        Utils.LOGD(TAG, "parseScriptEmv: scriptRun=" + scriptRun);
        return scriptRun;
    }

    /**
     * kiểm tra xem có cho phép thanh toán tiếp hay không
     *
     * @return true cho phép, false không cho phép thanh toán
     */
    boolean checkCanContinuePay() {
        // Blocks the payment only when masked-PAN checking is on, a checker is set and maskedPan
        // is non-empty; if any of these is missing, payment continues.
        if (checkMaskPan && itfCheckMaskPan != null &&
                !TextUtils.isEmpty(maskedPan)) {
            if (!itfCheckMaskPan.checkMaskPanCanPay(maskedPan)) {
                appendLogRequest("maskP can not continue pay");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the success DataPay from the sale request json and the reader response. The amount is
     * the local amount field, while the server amount is only logged. The PAN is masked before it
     * is stored or logged.
     */
    void onSuccessSale(JSONObject json, JSONObject response) {
        MyTextUtils myTextUtils = new MyTextUtils();
        String desc = dataPrePay != null && !TextUtils.isEmpty(dataPrePay.getDesc())
                ? myTextUtils.convertString(dataPrePay.getDesc()) : "";
        String email = dataPrePay != null ? dataPrePay.getEmail() : "";

        String amount = String.valueOf(this.amount);
        String trId = JsonParser.getDataJson(json, "transactionRequestID");
        String txid = JsonParser.getDataJson(json, "transactionID");
        String remoteAmount = JsonParser.getDataJson(json, "amount");
        String pan = JsonParser.getDataJson(response, "pan");
        String mLabel = JsonParser.getDataJson(response, "applicationLabel");
        String mName = JsonParser.getDataJson(response, "cardHolderName").trim();
        String authCode = JsonParser.getDataJson(response, "authCode");
        String invoice = JsonParser.getDataJson(response, "invoiceNumber");

        String mp = CardUtils.getMaskedPan(pan);
        Utils.LOGD(TAG, "onSuccessSale: TRANDID=" + trId + " txid=" + txid + " AMOUNT=" + remoteAmount + " PAN=" + mp
                + " label=" + mLabel + " name=" + mName + " authCode=" + authCode + " invoice=" + invoice + " isLibHandlerSignature:" + isLibHandlerSignature);
        DataPay dataPay = new DataPay(String.valueOf(trId), txid, amount, mp, mLabel, mName,
                email, desc, udid, trxType);
        dataPay.setAuthCode(authCode);
        dataPay.setInvoiceNumber(invoice);
        dataPay.setTypeCard(nameTypeCard);
        // The transaction date is the halved duration from calculatorTimePayment when it is
        // positive, and the current time otherwise.
        dataPay.setTransactionDate(String.valueOf(timePayment > 0 ? timePayment : System.currentTimeMillis()));
        appendLogAction(" name:" + mName + " PAN:" + mp + " --label:" + mLabel + " --AMOUNT: " + remoteAmount + " --TRANDID: " + txid + " isLibHandlerSignature:" + isLibHandlerSignature);
        // With library-handled signature the payment goes to startSignature; otherwise it is
        // reported as success at once without a signature.
        if (isLibHandlerSignature)
            startSignature(dataPay);
        else
            returnSuccessPayment(dataPay);
    }

    /**
     * Enters stage 19 and creates a new LibSignature for this payment. Then it confirms at once
     * (certify build with PIN, or signature skipped for this amount), stores the payment for later
     * when no dialog can be shown, or opens the signature dialog. Its callbacks end the payment as
     * success or failure.
     */
    public void startSignature(final DataPay dataPay) {
        if (!callInitPresale)
            initPresale();
        // A DataPay that arrives with a wfId but no acquirer response, for example from a
        // wait-sign check, gets a minimal DataSaleRes so the acquirer branch of sendConfirmPayment
        // has a wfId.
        if (dataSaleSuccess == null && !TextUtils.isEmpty(dataPay.getWfId())) {
            dataSaleSuccess = new DataSaleRes();
            dataSaleSuccess.setWfId(dataPay.getWfId());
        }
        currStageProcess = 19;
        libSignature = new LibSignature(context, dataPay, new LibSignature.ItfResultSignature() {
            @Override
            public void appendLogSignature(String message) {
                appendLogAction(message);
            }

            @Override
            public void onFailureSignature(int typeError, DataError dataError, int typeVoidError, boolean relogin) {
                checkDismissDialog();
                // A signature failure is turned once into a re-login check for a waiting
                // transaction, only when auto-check is on and the non-acquirer path is used;
                // otherwise it is reported as a failure.
                if (autoCheckWaitSignWhenTimeOut && !hasRunCheckSignature && !isRunMacq) {
                    processCheckWaitSign(dataPay);
                } else {
                    returnFailurePayment(dataPay, dataError, typeError, typeVoidError, relogin);
                }
            }

            @Override
            public void onSuccessSignature() {
                checkDismissDialog();
                returnSuccessPayment(dataPay);
            }

            /**
             * Chỉ đóng Dialog Signature khi client chủ động bật dismissSignature
             */
            public void checkDismissDialog() {
                try {
                    Utils.LOGD(TAG, "checkDismissDialog: " + dismissSignature);
                    if (dismissSignature) {
                        Utils.LOGD(TAG, "checkDismissDialog: " +
                                (dialogSignature == null ? "null" : dialogSignature.isVisible()));
                        if (dialogSignature != null && dialogSignature.isVisible())
                            dialogSignature.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        libSignature.setAutoCheckWaitSignWhenTimeOut(autoCheckWaitSignWhenTimeOut);
        boolean isSkipSignature = new PayUtils().checkSkipSignature(context, dataPay.getAmount());
        appendLogAction("signature: isSkipSignature=" + isSkipSignature);
        // The certify build with a PIN confirms with an empty string, a skipped signature confirms
        // with null; both bypass the dialog.
        if (Utils.checkTypeBuildIsCertify() && isEnterPinOk) {
            sendConfirmPayment("");
        } else if (isSkipSignature) {
            sendConfirmPayment(null);
        } else {
            Utils.LOGD(TAG, "startSignature: isSaveInstanceState=" + isSaveInstanceState + " autoCheckWaitSignWhenTimeOut:" + autoCheckWaitSignWhenTimeOut);
            // When the dialog cannot be shown or the activity has saved its state, the payment is
            // parked in dataPayCache at stage 19 until processSignatureWhenResumeScreen runs.
            if (!ScreenUtils.canShowDialog(context) || isSaveInstanceState) {
                appendLogAction("pending signature: cause state isSaveInstanceState");
                dataPayCache = dataPay;
                Utils.LOGD(TAG, "startSignature: store data cache==>" + dataPayCache.getAmount());
            } else {
                showDialogSignature(useNewSignature
                        ? DialogNewSignature.newInstance(dataPay)
                        : DialogSignature.newInstance(dataPay), dataPay);
            }
        }
    }

    /**
     * Marks the host as having saved its state so the next startSignature defers instead of
     * showing a dialog; outState is not written.
     */
    public void onSaveInstanceState(Bundle outState) {
        isSaveInstanceState = true;
        appendLogAction("-+-onSaveInstanceState-+-");
    }

    /**
     * Lets the host set the saved-state flag directly, for example back to false when it is
     * visible again.
     */
    public void resetSaveInstanceState(boolean save) {
        appendLogAction("resetSaveInstanceState-->" + save);
        isSaveInstanceState = save;
    }

    /**
     * Clears the saved-state flag and restarts the signature only if the payment stopped at stage
     * 19 with a cached DataPay.
     */
    public void processSignatureWhenResumeScreen() {
        Utils.LOGD(TAG, "processSignatureWhenResumeScreen: currStage=" + currStageProcess + " dataPayCache=" + (dataPayCache == null ? "null" : "have data"));
        isSaveInstanceState = false;
        if (currStageProcess == 19 && dataPayCache != null) {
            appendLogAction("--continue signature from resume screen--0H0==>>>");
            startSignature(dataPayCache);
        }
    }

    /**
     * void giao dịch bị lỗi
     *
     * @param msg       mô tả lỗi giao dịch
     * @param typeError lý do lỗi giao dich: lỗi từ user hay lỗi từ hệ thống
     */
    void runVoidFailedTransaction(boolean manual, String msg, int typeError) {
        // Wraps the message in a DataError with code 0 and uses the stored txId, pan and
        // holderName.
        runVoidFailedTransaction(manual, new DataError(0, msg), typeError);
    }

    private void runVoidFailedTransaction(boolean manual, DataError dataError, int typeError) {
        runVoidFailedTransaction(typeError, txId, pan, holderName, manual, dataError);
    }

    /**
     * Voids a failed transaction through LibVoidFail and then reports the failure. typeVoidError
     * is 1 if the void succeeded and -1 if not.
     */
    void runVoidFailedTransaction(int typeError, String txId, String pan, String holderName, boolean manual, DataError dataError) {
        Utils.LOGD(TAG, "runVoidFailedTransaction: -->");
        appendLogRequest("VOID_FAILED_TRANSACTION");
        LibVoidFail voidFail = new LibVoidFail(context, amount, udid,
                success -> {
                    appendLogRequest("VOID_FAILED_TRANSACTION result: " + (success ? "ok" : "false"));
                    // Skips the report when a result was already delivered (stage 20), so the
                    // listener is not called twice for one payment.
                    if (currStageProcess != 20) {
                        returnFailurePayment(null, dataError, typeError, success ? 1 : -1, manual);
                    }
                });
        voidFail.setAppendLog(cbSaveLog);
        // The acquirer path uses its own void call; the other path passes the manual flag and the
        // error on.
        if (isRunMacq) {
            voidFail.runVoidFailTransactionMacq();
        } else {
            voidFail.runVoidFailedTransaction(manual, dataError);
        }
    }

    /**
     * Sets the final stage 20, delivers the result and writes -1 to lastErrorSale, even when no
     * listener is set.
     */
    private void returnSuccessPayment(DataPay dataPay) {
        currStageProcess = 20;
        if (cbResultPay != null)
            cbResultPay.onSuccessPay(dataPay);
        else
            Utils.LOGW(TAG, "onSuccessSale but not listener callback");
        PrefLibTV.setLastErrorSale(context, -1);
    }

    /**
     * Sets stage 20 and always returns a DataPay to the listener. A null DataPay is rebuilt from
     * amount and udid, a missing udid is filled in, the card type is set, and the masked PAN is
     * added if the DataPay has no PAN. typeError is then stored as lastErrorSale.
     */
    protected void returnFailurePayment(DataPay dataPay, DataError dataError, int typeError, int typeVoidError, boolean manual) {
        appendLogAction("returnFailurePayment: typeF=" + typeError + " typeVoidF=" + typeVoidError
                + " relogin=" + manual
                + " msg:" + (dataError == null ? "" : dataError.getMsg())
                + " code:" + (dataError == null ? "" : dataError.getErrorCode()));
        currStageProcess = 20;
        if (dataPay == null) {
            dataPay = new DataPay(amount, "", udid);
        } else if (TextUtils.isEmpty(dataPay.getUdid())) dataPay.setUdid(udid);
        dataPay.setTypeCard(nameTypeCard);
        if (TextUtils.isEmpty(dataPay.getPan()) && !TextUtils.isEmpty(maskedPan))
            dataPay.setPan(maskedPan);
        if (cbResultPay != null)
            cbResultPay.onFailPay(dataPay, dataError, typeError, typeVoidError, manual);
        else
            Utils.LOGW(TAG, "onFailPay -- not listener callback");
        PrefLibTV.getInstance(context).put("lastErrorSale", typeError);
    }

    /**
     * Builds and shows the application-choice dialog on the main thread. The callback receives the
     * chosen index, or -1 on cancel.
     */
    protected void showDialogSelectApplication(List<String> list, final ItfChoseApplication itf) {
        runOnUiThread(() -> {
            final Dialog d = new Dialog(context);
            d.setContentView(R.layout.dsp_emv_app_dialog);
            TextView tvTitle = (TextView) d.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.please_select_app);
            String[] appArr = null;
            if (list != null) {
                Object[] o = list.toArray();
                appArr = Arrays.copyOf(o, o.length, String[].class);
            }
            // A null list gives an empty array, so the dialog opens with no entries instead of
            // failing.
            if (appArr == null)
                appArr = new String[0];
            // Chooses an application without a dialog only when exactly one name contains the
            // keyword. Example: ["VISA CREDIT", "Napas Debit"] returns index 1. No match or two or
            // more matches fall through to the dialog.
            if (autoSelectAppNapas) {
                int count = 0;
                int index = 0;
                for (int i = 0; i < appArr.length; i++) {
                    Utils.LOGD(TAG, "i=" + i + "," + list.get(i));
                    appArr[i] = list.get(i);
                    if (list.get(i).toUpperCase().contains(defaultAppNameNapasSelected.toUpperCase())) {
                        count += 1;
                        index = i;
                    }
                }
                if (count == 1) {
                    itf.onChoseApplication(index);
                    return;
                }
            }
            String[] finalAppArr = appArr;
            Log.d(TAG, "showDialogSelectApplication: ->" + Arrays.toString(finalAppArr) + " autoSelectAppNapas=" + autoSelectAppNapas);
            ListView lv = (ListView) d.findViewById(R.id.appList);
            lv.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, appArr));
            lv.setOnItemClickListener((parent, view, position, id) -> {
                d.dismiss();
                appendLogAction(">> select App pos=" + position);
                Utils.LOGD(TAG, "select App -- end position = " + position);
                itf.onChoseApplication(position);
            });
            // Cancelling closes the dialog and reports position -1, which callers must treat as no
            // selection.
            d.findViewById(R.id.cancelButton).setOnClickListener(v -> {
                d.dismiss();
                appendLogAction(">>cancel select App");
                itf.onChoseApplication(-1);
            });
            d.show();
        });
    }

    /**
     * Sends the acquirer sale. A "00" result code stores the response and calls
     * handleSuccessSaleMacq. Any other numeric code is logged against the EMV tags, may clear the
     * inject-key cache, and ends as a failure. A non-numeric code ends with error -50. A failed
     * HTTP call goes to handleFailApiMA with the EMV check on.
     */
    protected void sendMsgSaleMacq(final DataSaleSend data) {
        Utils.LOGD(TAG, "sendMsgSale: ---->>");
        data.trimFields();
        // Cleared first so a response left from an earlier sale can never be confirmed for this
        // one.
        dataSaleSuccess = null;
        appendLogAction("send msg sale MA");
        StringEntity entity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(data));
        // This call sets the client's payment timeout before posting; sendMsgConfirmEmv posts
        // without it.
        MposRestClient.getInstance(context).setPaymentMATimeout().post(context,
                "https://ma.payment.example/api/corewf/new-payment",
                entity, "application/json; charset=utf-8",
                new MyTextHttpResponseHandler() {
                    @Override
                    public void onFailApi(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        Utils.LOGD(TAG, "NewPayment onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                        String dataRes = MacqUtil.getInstance().parseAndDecryptData(rawJsonData);
                        appendLogRequest("onFail  sale MA: " + dataRes);
                        Utils.LOGD(TAG, "NewPayment onFailure: " + dataRes);
                        // Passes true so rejection codes get the certify-build EMV handling, which
                        // only applies to the sale request.
                        handleFailApiMA(true, statusCode, dataRes);
                    }

                    @Override
                    public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
                        Utils.LOGD(TAG, "NewPayment onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                        String dataRes = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                        Utils.LOGD(TAG, "NewPayment onSuccess: " + dataRes);
                        DataSaleRes dataSaleRes = MyGson.parseJson(dataRes, DataSaleRes.class);
                        // Only the exact string "00" counts as approval.
                        if ("00".equals(dataSaleRes.getSaleResCode())) {
                            dataSaleSuccess = dataSaleRes;
                            handleSuccessSaleMacq(data, dataSaleRes);
                        } else {
                            try {
                                int errorCode = Integer.parseInt(dataSaleRes.getSaleResCode());
                                checkErrorIsByCardData(errorCode, data.getEmvTags());
                                checkNeedResetInjectKey(errorCode);
                                showDialogError(errorCode);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                dataSaleRes.setFlagPassPinRequired(false);
                                showDialogError(-50);
                            }
                        }
                    }
                });
    }

    /**
     * Called after an approved acquirer sale, with the sent request and the parsed response; the
     * subclass continues the card flow from there.
     */
    abstract void handleSuccessSaleMacq(DataSaleSend dataSendSale, DataSaleRes dataResSale);

    /**
     * Confirms the EMV step for the approved sale's wfId and sets stage 17, so dataSaleSuccess
     * must be set. On success the response is only logged and the stored sale response drives
     * onSuccessSaleMacq.
     */
    protected void sendMsgConfirmEmv() {
        DataTcSend data = new DataTcSend(dataSaleSuccess.getWfId());
        Utils.LOGD(TAG, "sendMsgConfirmEmv: ---->>");
        appendLogAction("send confirm EMV MA");
        currStageProcess = 17;
        StringEntity entity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(data));
        MposRestClient.getInstance(context).post(context,
                "https://ma.payment.example/api/corewf/confirm-emv",
                entity, "application/json; charset=utf-8",
                new MyTextHttpResponseHandler() {


                    @Override
                    public void onFailApi(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        Utils.LOGD(TAG, "CONFIRM_EMV onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                        String dataRes = MacqUtil.getInstance().parseAndDecryptData(rawJsonData);
                        Utils.LOGD(TAG, "CONFIRM_EMV onFailure: " + dataRes);
                        appendLogRequest("onFail  confirmEmv MA: " + dataRes);
                        handleFailApiMA(statusCode, dataRes);
                    }

                    @Override
                    public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
                        Utils.LOGD(TAG, "CONFIRM_EMV onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                        String dataRes = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                        Utils.LOGD(TAG, "CONFIRM_EMV onSuccess: " + dataRes);
                        onSuccessSaleMacq(dataSaleSuccess);
                    }
                });
    }

    /**
     * Builds the success DataPay from the acquirer response. The label, auth code, invoice and
     * transaction request id are empty, the PAN is masked with CardUtils.getMaskedString using 6
     * and 4, the wfId is kept for the confirm, and the date is always the current time.
     */
    protected void onSuccessSaleMacq(DataSaleRes dataRes) {
        MyTextUtils myTextUtils = new MyTextUtils();
        String desc = dataPrePay != null && !TextUtils.isEmpty(dataPrePay.getDesc())
                ? myTextUtils.convertString(dataPrePay.getDesc()) : "";
        String email = dataPrePay != null ? dataPrePay.getEmail() : "";

        String amount = String.valueOf(this.amount);
        String trId = "";
        String txid = dataRes.getTxid();
        String remoteAmount = dataRes.getAmount();
        String pan = dataRes.getPan();
        String mLabel = "";
        String mName = dataRes.getCardHolderName();
        String authCode = "";
        String invoice = "";

        String mp = CardUtils.getMaskedString(pan, 6, 4);
        Utils.LOGD(TAG, "onSuccessSale: trId=" + trId + " txid=" + txid + " amount=" + remoteAmount + " pan=" + mp
                + " label=" + mLabel + " name=" + mName + " authCode=" + authCode + " invoice=" + invoice + " isLibHandlerSignature:" + isLibHandlerSignature);
        DataPay dataPay = new DataPay("", txid, amount, mp, mLabel, mName,
                email, desc, udid, trxType);
        dataPay.setAuthCode(authCode);
        dataPay.setInvoiceNumber(invoice);
        dataPay.setTypeCard(nameTypeCard);
        dataPay.setWfId(dataRes.getWfId());
        dataPay.setTransactionDate(String.valueOf(System.currentTimeMillis()));
        appendLogAction(" name:" + mName + " mp:" + mp + " --label: --amount: " + remoteAmount + " --transid: " + txid
                + " wfid=" + dataRes.getWfId()
                + " isLibHandlerSignature:" + isLibHandlerSignature);
        // Same branch as onSuccessSale: signature when the library handles it, immediate success
        // otherwise.
        if (isLibHandlerSignature)
            startSignature(dataPay);
        else
            returnSuccessPayment(dataPay);
    }

    /**
     * Used for acquirer calls other than the sale, so the sale-only EMV rejection handling is off.
     */
    void handleFailApiMA(int responseStatusCode, String dataRes) {
        handleFailApiMA(false, responseStatusCode, dataRes);
    }

    /**
     * @param checkErrorEmv check errorCode của mã từ chối chỉ với trường hợp gọi
     *                      sale
     */
    void handleFailApiMA(boolean checkErrorEmv, int responseStatusCode, String dataRes) {
        // Turns an acquirer error body into a failure. When the code is 0, a code at the start of
        // the message is used; otherwise, outside a certify build, the HTTP status is used.
        // Example: msg "8103 - text" gives 8103, and msg "text" with status 500 gives 500. An
        // error body without a message is handled as a timeout.
        DataError dataError = MyGson.parseJson(dataRes, DataError.class);
        dataError.setHttpCode(responseStatusCode);
        if (dataError.getErrorCode() == 0 && !TextUtils.isEmpty(dataError.getMsg()))
            dataError.setErrorCode(parseErrorCodeFromFailMacq(dataError.getMsg()));
        checkNeedResetInjectKey(dataError.getErrorCode());
        if (!TextUtils.isEmpty(dataError.getMsg())) {
            if (dataError.getErrorCode() == 0 && !Utils.checkTypeBuildIsCertify())
                dataError.setErrorCode(responseStatusCode);
            // In the test mode, code 8103 asks the certify handler to prompt for chip use instead
            // of ending with an error.
            if (testNapas && dataError.getErrorCode() == 8103 &&
                    itfCertifyMacq != null)
                itfCertifyMacq.showDialogUseChip();
            else
                showDialogError(dataError);
            // For a rejected sale in a certify build, the error code and the fail-script field
            // from the metadata go back to the POS. A sale that failed with HTTP 500 and no
            // positive code sends a denial.
            if (checkErrorEmv && testNapas && dataError.getErrorCode() > 0
                    && Utils.checkTypeBuildIsCertify() && itfCertifyMacq != null) {
                MetaDataMa metaDataMa = parseMetaDataMacq(dataError.getDetails());
                itfCertifyMacq.sendErrorCodeToPosMacq(dataError.getErrorCode(),
                        metaDataMa == null ? "" : metaDataMa.getFailScriptField());
            } else if (checkErrorEmv && testNapas && responseStatusCode == 500 && itfCertifyMacq != null) {
                itfCertifyMacq.sendDenialMacq();
            }

        } else {
            // An error without a message is treated as a timeout, which may start the wait-sign
            // check.
            handlerErrorSaleByTimeout();
        }
    }

    /**
     * Returns the metadata of the last detail entry that has a "metadata" key, or null when the
     * list is null, empty or has no such entry.
     */
    public static MetaDataMa parseMetaDataMacq(List<JsonObject> details) {
        Utils.LOGD(TAG, "parseMetaDataMacq: details=");
        MetaDataMa metaDataMa = null;
        if (details != null && details.size() > 0) {
            for (JsonObject json : details) {
                if (json.has("metadata"))
                    metaDataMa = MyGson.parseJson(json.get("metadata").toString(), MetaDataMa.class);
            }
        }
        return metaDataMa;
    }

    /**
     * Reads a numeric code before the first "-". Example: "  96 - Declined" gives 96 once spaces
     * are removed. A message starting with "-", with no "-", or with non-digits before it gives 0.
     */
    public int parseErrorCodeFromFailMacq(String msg) {
        int errorCode = 0;
        try {
            if (!TextUtils.isEmpty(msg) && msg.indexOf("-") > 0) {
                String sError = msg.substring(0, msg.indexOf("-")).replace(" ", "");
                if (!TextUtils.isEmpty(sError) && TextUtils.isDigitsOnly(sError))
                    errorCode = Integer.parseInt(sError);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    /**
     * Stores the signature for a later resend, then confirms through LibSignature. The acquirer
     * path wraps it with the sale's wfId. Needs startSignature to have created libSignature and,
     * on the acquirer path, dataSaleSuccess or a wfId.
     */
    void sendConfirmPayment(String base64Signature) {
        this.base64Signature = base64Signature;
        if (isRunMacq) {
            DataConfirmPaymentSend data = new DataConfirmPaymentSend(dataSaleSuccess.getWfId(), base64Signature);
            libSignature.sendMsgConfirmPaymentMA(data);
        } else {
            libSignature.confirmPayment(base64Signature, 1);
        }
    }

    /**
     * Builds the message from the server error code. Example: code 96 with showErrorCodeInMsg
     * gives the localized error word, then " 96: " and the mapped text. When the error object
     * cannot be read, the payment fails with the generic try-again message.
     */
    void handlerErrorSaleRequest(JSONObject response) {
        try {
            DataError dataError = new DataError();
            JSONObject jsError = response.getJSONObject("error");
            int error = jsError.getInt("code");
            String err = (showErrorCodeInMsg
                    ? getString(R.string.error) + " " + error + ": "
                    : "")
                    + LibError.getErrorMsg(jsError.getInt("code"), context);
            appendLogRequest(">>error in server: code=" + error + " -->" + err);
            dataError.setErrorCode(error);
            dataError.setMsg(err);
            handlerErrorSaleRequest(error, dataError);
        } catch (JSONException e) {
            e.printStackTrace();
            appendLogRequest(">>error parse JsonError from server: " + e.getMessage());
            showDialogError(getString(R.string.error_try_again));
        }
    }

    void handlerErrorSaleRequest(int error) {
        handlerErrorSaleRequest(error, null);
    }

    /**
     * Routes a sale error. 2002 ends as a session timeout with relogin set. On device type 4 with
     * key injection on, 8102, 10007 and 10001 start key injection. On device types 4 to 6, 96,
     * 10007 and 10001 clear the inject-key cache, and 96 off the acquirer path also clears the TID
     * key on the server. Everything else ends as a plain failure.
     */
    void handlerErrorSaleRequest(int error, DataError dataError) {
        appendLogAction("--error sale: " + error);
        if (dataError == null)
            dataError = new DataError(error, LibError.getErrorMsg(error, context));
        if (error == 2002) {
            showDialogErrorTimeOutSession(dataError);
        } else {
            int idxDevices = PrefLibTV.getFlagDevices(context);
            if (enableInjectKey &&
                    4 == idxDevices &&
                    (error == 8102 || error == 10007
                            || error == 10001)) {
                processInjectKey(idxDevices, dataError);
            } else if ((idxDevices == 4 ||
                    idxDevices == 5 ||
                    idxDevices == 6) &&
                    (error == 96 || error == 10007 ||
                            error == 10001)) {
                checkNeedResetInjectKey(error);
                if (error == 96 && !isRunMacq) {
                    clearTidEzpk(dataError);
                } else {
                    showDialogError(dataError);
                }
            } else showDialogError(dataError);
        }
    }

    /**
     * Runs key injection for the current reader with this controller as the reader control. The
     * failure is reported only when injection ends or has nothing to do; other key types are only
     * logged.
     */
    private void processInjectKey(int idxDevices, DataError dataError) {
        appendLogAction("process inject key");
        String serialNumber = PrefLibTV.getSerialNumber(context);
        int flagServer = PrefLibTV.getFlagServer(context);
        LibInjectKey libInjectKey = new LibInjectKey(context, idxDevices, flagServer, serialNumber);
        libInjectKey.setDspreadControl(this);
        libInjectKey.setCbLog((typeLog, log) -> appendLogAction(log));
        libInjectKey.setCallbackShowLoading(LibReaderController.this::showLoading);
        libInjectKey.setCallback((typeKey, errorCode, msg) -> {
            appendLogAction("onResultInjectKey() called with: typeKey = [" + typeKey + "], code = [" + errorCode + "], msg = [" + msg + "]");
            if (typeKey == LibInjectKey.TYPE_KEY_END || typeKey == LibInjectKey.TYPE_KEY_NONE)
                showDialogError(dataError);
        });
        libInjectKey.processInjectKey();
    }

    /**
     * With auto-check on, a timeout becomes a re-login check for a waiting transaction with no
     * cached payment; otherwise it fails with typeError 1.
     */
    void handlerErrorSaleByTimeout() {
        boolean needCheckWaitSignSale = autoCheckWaitSignWhenTimeOut;
        if (needCheckWaitSignSale) {
            processCheckWaitSign(null);
        } else {
            showDialogSaleTimeout(1);
        }
    }

    /**
     * Reports the request-timeout text; typeError is 1 for a direct sale timeout and 8 when the
     * wait-sign check found nothing.
     */
    private void showDialogSaleTimeout(int typeError) {
        returnFailurePayment(null, new DataError(0,
                getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)), typeError, 0, false);
    }

    protected void processCheckWaitSign(DataPay dataPayCache) {
        processCheckWaitSign(dataPayCache, CHECK_WAIT_SIGN_SALE);
    }

    /**
     * Marks the check as done, stores the kind of check and the payment, then re-logs in with
     * wait-signature handling on. Needs dataPrePay with a reader type and mobile password; the
     * result comes back through onSuccessLogin, onHaveTranWaitSignature or onFailureLogin.
     */
    protected void processCheckWaitSign(DataPay dataPayCache, int typeCheck) {
        typeCheckWaitSign = typeCheck;
        hasRunCheckSignature = true;
        Utils.LOGD(TAG, "checkWaitSign: --->");
        appendLogAction("checkWaitSign");
        this.dataPayCache = dataPayCache;
        LibLoginHandler libLoginHandler = new LibLoginHandler(context, this, dataPrePay.getReaderType().getReaderType());
        // login lại để kiểm tra giao dịch đang chờ ký
        libLoginHandler.setCheckWaitSignature(true);
        libLoginHandler.setHandlerTranWaitSignature(true);
        libLoginHandler.fetchMerchantConfig(
                PrefLibTV.getUserId(context), PrefLibTV.getSerialNumber(context),
                dataPrePay.getMobilePass());
    }

    /**
     * Reads the code from the error object and logs the card data for card-data related codes; a
     * body without that object is ignored.
     */
    void checkErrorIsByCardData(JSONObject response, String data) {
        try {
            JSONObject jsError = response.getJSONObject("error");
            int error = jsError.getInt("code");
            checkErrorIsByCardData(error, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the card data with spaces removed, only for 10007, 8102 and 10001; data must be
     * non-null for those codes.
     */
    void checkErrorIsByCardData(int error, String data) {
        if (error == 10007 || error == 8102
                || error == 10001) {
            appendLogAction("error:" + error + " data:" + data.trim().replace(" ", "") + "<--end");
        }
    }

    /**
     * For 96, 10007 and 10001, empties the stored injected-reader list and the last good working
     * key so the key is injected again; it reads the list back only to log it.
     */
    private void checkNeedResetInjectKey(int errorCode) {
        if (errorCode == 96
                || errorCode == 10007
                || errorCode == 10001) {
            PrefLibTV.getInstance(context).put("readersInjected", "");
            PrefLibTV.getInstance(context).put("working_key_last_success", "");

            String readerInjected = PrefLibTV.getInstance(context).get("readersInjected", String.class);
            appendLogAction("clear cache injected ->now=" + readerInjected);
        }
    }

    /**
     * Maps the code to its localized message and ends the payment; no dialog is shown here.
     */
    void showDialogError(int error) {
        DataError dataError = new DataError(error);
        dataError.setMsg(LibError.getErrorMsg(error, context));
        showDialogError(dataError);
    }

    void showDialogError(String err) {
        // An empty message becomes the generic try-again text.
        String mMsg = TextUtils.isEmpty(err) ? getString(R.string.error_try_again) : err;
        DataError dataError = new DataError(0, mMsg);
        showDialogError(dataError);
    }

    /**
     * All error paths end here and post the failure to the main thread with typeError 2 and no
     * void.
     */
    void showDialogError(DataError dataError) {
        AppExecutors.getInstance().mainThread().execute(() -> {
            returnFailurePayment(null, dataError, 2, 0, false);
        });
    }

    void showDialogErrorTimeOutSession(String err) {
        DataError dataError = new DataError(err);
        showDialogErrorTimeOutSession(dataError);
    }

    /**
     * Session timeout ends with typeError 0 and the relogin flag set.
     */
    private void showDialogErrorTimeOutSession(DataError dataError) {
        returnFailurePayment(null, dataError, 0, 0, true);
    }

    /**
     * Asks the user before retrying; the dialog cannot be cancelled by touching outside. OK runs
     * the retry, Cancel ends the payment with error code -8 and typeError 3. It builds an
     * AlertDialog, so it must be called on a thread with a Looper, normally the main thread.
     */
    protected void showDialogWarningRetryPayment(String msg, final Runnable continueRetry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.mp_notice));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, (dialog, i) -> continueRetry.run());
        builder.setNegativeButton(android.R.string.cancel, (dialog, i) ->
                returnFailurePayment(null, new DataError(-8, getString(R.string.transaction_cancel)),
                        3, 0, false));
        builder.create().show();
    }

    /**
     * Asks the server to clear the terminal key, encrypting the request with the current session
     * key. Success stores the new session key from the reply. In every outcome the original sale
     * error is reported afterwards.
     */
    private void clearTidEzpk(DataError dataError) {
        StringEntity se = null;
        String ssK = PrefLibTV.getSessionKey(context);
        try {
            appendLogRequest("CLEAR_TID_EZPK");
            JSONObject objGet = new JSONObject();
            objGet.put("serviceName", "CLEAR_TID_EZPK");
            objGet.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            objGet.put("versionNo", android.os.Build.VERSION.RELEASE);
            objGet.put("platform", "ANDROID");
            objGet.put("userID", PrefLibTV.getUserId(context));
            objGet.put("udid", "0");
            objGet.put("sessionKey", ssK);
            // The logged copy replaces the session key with "***"; the sent request keeps the real
            // key.
            Utils.LOGD(TAG, "Data: " + new JSONObject(objGet.toString()).put("sessionKey", "***"));
            String ds = EncodeDecode.doAESEncrypt(objGet.toString(), ssK);
            se = new StringEntity(ds);
        } catch (Exception e) {
            Utils.LOGE(TAG, "CLEAR_TID_EZPK Exception: ", e);
        }
        MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context),
                se, "application/json; charset=utf-8",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        showLoading(true);
                        super.onStart();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        appendLogRequest("CLEAR_TID_EZPK onFailure");
                        Utils.LOGE(TAG, "CLEAR_TID_EZPK Error: ", error);
                        showDialogError(dataError);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // The reply is decrypted with the session key captured before the
                            // request, not with the stored value.
                            final String decryptedString = EncodeDecode.doAESDecrypt(new String(responseBody), ssK);
                            JSONObject job = new JSONObject(decryptedString);
                            PrefLibTV.setSessionKey(context, job.getString("sessionKey"));
                            appendLogRequest("CLEAR_TID_EZPK success");
                        } catch (Exception e) {
                            appendLogRequest("CLEAR_TID_EZPK exception:" + e.getMessage());
                            Utils.LOGE(TAG, "Exception", e);
                        }
                        showDialogError(dataError);
                    }
                });
    }

    /**
     * Action and request logs share appendLog, which always writes to the debug log and forwards
     * to the client only when a log listener is set.
     */
    void appendLogAction(String err) {
        appendLog(ItfAppendLog.TypeLog.action, err);
    }

    void appendLogRequest(String err) {
        appendLog(ItfAppendLog.TypeLog.request, err);
    }

    private void appendLog(ItfAppendLog.TypeLog type, String msg) {
        Utils.LOGD(TAG, "appendlog=" + msg);
        if (cbSaveLog != null)
            cbSaveLog.appendLog(type, msg);
    }

    /**
     * Configures and shows the signature dialog. context must be an Activity because of the cast,
     * and the dialog uses the framework fragment manager. The dialog is kept in dialogSignature so
     * checkDismissDialog can close it.
     */
    private void showDialogSignature(DialogBaseSignature dialogFragment, final DataPay dataPay) {
        dialogSignature = dialogFragment;
        appendLogAction("show Signature");
        Utils.LOGD(TAG, "showDialogSignature: ");
        Activity activity = ((Activity) context);
        dialogFragment.setCancelable(false);
        dialogFragment.setSdkCustom(sdkCustom);
        dialogFragment.setTITLE_BG_COLOR(TITLE_BG_COLOR);
        dialogFragment.setTITLE_TEXT_COLOR(TITLE_TEXT_COLOR);
        dialogFragment.setCLEAR_TEXT_COLOR(CLEAR_TEXT_COLOR);
        dialogFragment.setINFO_BG_COLOR(INFO_BG_COLOR);
        dialogFragment.setINFO_TEXT_COLOR(INFO_TEXT_COLOR);
        dialogFragment.setCONTINUE_BG_ICON(CONTINUE_BG_ICON);
        dialogFragment.setSIGNATURE_WIDTH(SIGNATURE_WIDTH);
        dialogFragment.setSIGNATURE_HEIGHT(SIGNATURE_HEIGHT);
        dialogFragment.setMoreInfo(moreInfoOfTrans);
        dialogFragment.setCallback(new DialogBaseSignature.ItfHandlerActionSignature() {
            @Override
            public void appendLog(String msg) {
                appendLogAction(msg);
            }

            @Override
            public void sendSignature(String signatureBase64, int typeSignature) {
                sendConfirmPayment(signatureBase64);
                // The mpos integration type also keeps the signature image in the result DataPay.
                if (dataPay != null && Constants.isTypeIntegrationMpos())
                    dataPay.setSignatureBase64(signatureBase64);
            }
        });
        dialogFragment.show(activity.getFragmentManager(), "DialogSignature");
    }

    /**
     * A failed re-login during the wait-sign check ends the payment with the error chosen by
     * endProcessCheckWaitSign.
     */
    @Override
    public void onFailureLogin(DataError dataError, int typeError) {
        endProcessCheckWaitSign();
    }

    /**
     * Continues only when the waiting transaction carries this payment's udid. At stage 19 the
     * stored signature is resent; otherwise signature restarts from the waiting transaction's
     * data. A different udid ends the check.
     */
    @Override
    public void onHaveTranWaitSignature(DataReversalLogin dataReversalLogin) {
        appendLogAction("reLogin check: have waitSign, currStage=" + currStageProcess + " udidWait=" + dataReversalLogin.paymentIdentify + " udidCheck=" + udid);
        if (dataReversalLogin.paymentIdentify.equals(udid)) {
            if (currStageProcess == 19)
                sendConfirmPayment(base64Signature);
            else startSignature(new DataPay(dataReversalLogin));
        } else {
            endProcessCheckWaitSign();
        }
    }

    /**
     * Empty here; subclasses override it to show progress during key injection and server calls.
     */
    @Override
    public void showLoading(boolean isShow) {

    }

    /**
     * Reports success only when the payment was already at stage 19 with a cached DataPay; any
     * other state ends the wait-sign check as a failure.
     */
    @Override
    public void onSuccessLogin() {
        appendLogAction("reLogin check: successLogin, currStage=" + currStageProcess + " DataPay: " + (dataPayCache == null ? "not" : "have"));
        if (currStageProcess == 19 && dataPayCache != null)
            returnSuccessPayment(dataPayCache);
        else endProcessCheckWaitSign();
    }

    /**
     * Chooses the closing error from typeCheckWaitSign: device no-response after an issuer script,
     * otherwise a sale timeout with typeError 8.
     */
    private void endProcessCheckWaitSign() {
        if (typeCheckWaitSign == CHECK_WAIT_SIGN_RUN_SCRIPT) {
            showDialogError(getString(R.string.error_qpos_device_no_response));
        } else {
            showDialogSaleTimeout(8);
        }
    }

    /**
     * Result listener; the result methods deliver one success or failure per payment once the
     * stage reaches 20.
     */
    public interface ItfResultPay {
        void onFinishWithTypeError(int typeError);

        void onFailPay(DataPay dataPayFail, DataError dataError, int typeError, int typeVoidError, boolean relogin);

        void onSuccessPay(DataPay dataSuccess);
    }

    /**
     * Certify-build hooks for the acquirer path: prompt for chip, send an error code with the fail
     * script to the POS, or send a denial.
     */
    protected interface ItfCertifyMacq {
        void showDialogUseChip();

        void sendErrorCodeToPosMacq(int errorCode, String failScript);

        public void sendDenialMacq();
    }

    /**
     * Client check of the masked PAN used by checkCanContinuePay; returning false stops the
     * payment.
     */
    public interface ItfCheckMaskPan {
        boolean checkMaskPanCanPay(String maskPan);
    }

    /**
     * Receives the chosen application index, or -1 when the user cancels.
     */
    public interface ItfChoseApplication {
        void onChoseApplication(int position);
    }
}
