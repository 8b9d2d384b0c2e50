/*
 * Sends transaction history, detail, status, void, receipt download, settlement and receipt email
 * requests to the multi-acquirer gateway. Each outcome goes back through an ItfHandlerActionTrans
 * callback tagged with an ActionTrans value. Each request serializes a small model to JSON, wraps
 * it with ApiMultiAcquirerInterface.buildStringEntity and posts it through MposRestClient. The
 * success handlers decrypt the reply with MacqUtil or CryptoInterface, and where a result is
 * needed they parse it with MyGson. Every onFailApi handler passes its error to
 * processCallbackFail, which may drop the stored session, then saves the log and calls
 * onFailureActionTrans. The constructor reads preferences once: a stored custom language gives the
 * localized context that getString uses, and the stored bank name sets runMacq.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.LibError;
import com.galvevik.sdk.core.model.PaymentItem;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TransItem;
import com.galvevik.sdk.core.modelma.DownloadReceiptRes;
import com.galvevik.sdk.core.modelma.HistoryRes;
import com.galvevik.sdk.core.modelma.HistorySend;
import com.galvevik.sdk.core.modelma.Paging;
import com.galvevik.sdk.core.modelma.ReceiptSend;
import com.galvevik.sdk.core.modelma.SettleSend;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.modelma.WorkFlow;
import com.galvevik.sdk.core.modelma.WorkFlowTxId;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The constructor is protected, so instances come only from subclasses or from classes in this
 * package.
 */
public class MposTransactionsMacq {
    private static final String TAG = "MposTransactionsMacq";

    protected Context context;
    protected SaveLogController sv;
    /**
     * Stays null unless a custom language is stored; both getString overloads fall back to context
     * while it is null.
     */
    protected Context contextRes;
    /**
     * Starts false and is switched on only by checkRunMacq at construction; setRunMacq can
     * override it afterwards.
     */
    protected boolean runMacq = false;

    /**
     * Null until a setter fills it or getCurrSerialNumber or getCurrUserId loads it from
     * preferences on first use.
     */
    protected String serialNumber;
    protected String userId;

    /**
     * Language and bank name are read here only, so preference changes made later are not seen by
     * an existing instance.
     */
    protected MposTransactionsMacq(Context context) {
        this.context = context;
        sv = SaveLogController.getInstance(context);
        checkCustomLanguage();
        checkRunMacq();
    }

    /**
     * Calling equals on the literal keeps a null bank name from throwing; any other value leaves
     * runMacq at its current value.
     */
    private void checkRunMacq() {
        String bankName = PrefLibTV.getInstance(context).getBankName();
        if ("MPOS_MULTI_ACQUIRER".equals(bankName)) {
            runMacq = true;
        }
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRunMacq(boolean runMacq) {
        this.runMacq = runMacq;
    }

    public boolean isRunMacq() {
        return runMacq;
    }

    /**
     * A null or empty cached value triggers a preferences read, and the result is kept. Example:
     * with serialNumber null, the stored serial is read, cached and returned, and later calls skip
     * the read unless the stored value was empty too.
     */
    protected String getCurrSerialNumber() {
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = PrefLibTV.getSerialNumber(context);
        }
        return serialNumber;
    }

    /**
     * Same lazy lookup and caching as getCurrSerialNumber, for the user id.
     */
    protected String getCurrUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = PrefLibTV.getUserId(context);
        }
        return userId;
    }

    /**
     * The current configuration is copied so that only the locale changes and the other resource
     * settings stay as they are. A code such as "en" becomes a Locale with no country part.
     * createConfigurationContext returns a separate context, so the app's own context keeps its
     * language.
     */
    private void checkCustomLanguage() {
        String language = PrefLibTV.getInstance(context).getCustomLanguage();
        Utils.LOGD(TAG, "checkCustomLanguage: " + language);

        if (!TextUtils.isEmpty(language)) {
            Configuration newConfig = new Configuration(context.getResources().getConfiguration());
            Locale currentLocale = new Locale(language);
            newConfig.setLocale(currentLocale);
            contextRes = context.createConfigurationContext(newConfig);
        }
    }

    /**
     * Requests only the first page, index 0, of up to 30 history entries for the current user.
     * Each WfDetailRes in the reply becomes one PaymentItem. A null or empty data list gives an
     * empty list through onSuccessActionTrans, not a failure.
     */
    protected void getListTransactionCompleteMacq(final ItfHandlerActionTrans<ArrayList<PaymentItem>> handlerAction) {
        Paging paging = new Paging();
        paging.setPageIndex(0);
        paging.setPageSize(30);

        HistorySend historySend = new HistorySend();
        historySend.setMuid(getCurrUserId());
        historySend.setPaging(paging);

        Utils.LOGD(TAG, "getFailHistoryMA: " + MyGson.getGson().toJson(historySend));

        StringEntity signatureStringEntity = ApiMultiAcquirerInterface
                .getInstance().buildStringEntity(MyGson.getGson().toJson(historySend));

        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/mobile-get-transaction-history", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "GET_HISTORY onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError dataError = new DataError();
                dataError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));

                // The failure is reported with the code built from the server's reply.
                processCallbackFail(handlerAction, dataError, ActionTrans.LIST_TRANS);
            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "GET_HISTORY onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonResponse = [" + rawJsonResponse + "]");

                // The body arrives encrypted; only the decrypted string is valid input for the
                // HistoryRes mapping below.
                String data = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);

                Utils.LOGD(TAG, "GET_HISTORY onSuccess: " + data);

                HistoryRes historyRes = MyGson.parseJson(data, HistoryRes.class);
                ArrayList<PaymentItem> paymentItems = new ArrayList<>();
                if (historyRes.getData() != null && historyRes.getData().size() > 0) {
                    for (WfDetailRes transItemMacq : historyRes.getData()) {
                        paymentItems.add(new PaymentItem(transItemMacq));
                    }
                }

                handlerAction.onSuccessActionTrans(paymentItems, ActionTrans.LIST_TRANS);

            }
        });
    }

    protected void getListTransactionWaitSignatureMacq(final ItfHandlerActionTrans<TransItem> handlerAction) {

    }

    /**
     * Posts the transaction id and maps the decrypted reply to a single TransItem tagged
     * TRANS_DETAIL.
     */
    protected void getTransactionDetailMacq(String transId, final ItfHandlerActionTrans<TransItem> handlerAction) {

        WorkFlowTxId flowTxId = new WorkFlowTxId(transId);
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(flowTxId));
        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/get-wf-info-by-txid", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "TransDetails onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));
                // Appends to the response log; processCallbackFail then calls sl, which saves the
                // log before the callback runs.
                saveLRs("SALES_HISTORY_DETAIL onFailure httpStatus=" + httpStatusCode);
                processCallbackFail(handlerAction, respError, ActionTrans.TRANS_DETAIL);
            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "TransDetails onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                // Uses CryptoInterface.decryptRawData, while the history and receipt requests use
                // MacqUtil.parseAndDecryptData.
                String data = CryptoInterface.getInstance().decryptRawData(rawJsonResponse);
                Utils.LOGD(TAG, "TransDetails onSuccess: " + data);

                WfDetailRes response = MyGson.parseJson(data, WfDetailRes.class);
                TransItem transItem = new TransItem(response);

                handlerAction.onSuccessActionTrans(transItem, ActionTrans.TRANS_DETAIL);

            }
        });
    }

    /**
     * Same endpoint, request body and parsing as getTransactionDetailMacq; callers tell the two
     * apart only by the TRANS_STATUS tag in the callbacks.
     */
    protected void getTransactionStatusMacq(String transId, String amountTrans, final ItfHandlerActionTrans<TransItem> handlerAction) {

        WorkFlowTxId flowTxId = new WorkFlowTxId(transId);
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(flowTxId));
        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/get-wf-info-by-txid", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "TransDetails onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));
                saveLRs("SALES_HISTORY_DETAIL onFailure httpStatus=" + httpStatusCode);
                processCallbackFail(handlerAction, respError, ActionTrans.TRANS_STATUS);

            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "TransDetails onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");

                String data = CryptoInterface.getInstance().decryptRawData(rawJsonResponse);
                Utils.LOGD(TAG, "TransDetails onSuccess: " + data);

                WfDetailRes response = MyGson.parseJson(data, WfDetailRes.class);
                TransItem transItem = new TransItem(response);

                handlerAction.onSuccessActionTrans(transItem, ActionTrans.TRANS_STATUS);

            }
        });
    }

    /**
     * Asks the gateway to confirm a void for the transaction id and reports only a Boolean; the
     * decrypted reply body is logged and then dropped.
     */
    protected void voidTransactionMacq(String transId, final ItfHandlerActionTrans<Boolean> handlerAction) {
        WorkFlow workFlow = new WorkFlow(transId);
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(workFlow));
        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/do-confirm-void", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "voidTransactionMacq onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));
                saveLRs("URL_DO_VOID onFailure httpStatus=" + httpStatusCode);
                processCallbackFail(handlerAction, respError, ActionTrans.VOID_TRANS);

            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "voidTransactionMacq onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");

                Utils.LOGD(TAG, "voidMultiAcquirer onSuccess: "
                        + MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse));

                // True only for HTTP 200. Any other status that reaches onSuccessApi is reported
                // as false through onSuccessActionTrans, not through onFailureActionTrans.
                boolean mRet = httpStatusCode == HttpStatus.SC_OK ? true : false;

                handlerAction.onSuccessActionTrans(mRet, ActionTrans.VOID_TRANS);
            }
        });
    }

    /**
     * The null second argument means no email is set, so the receipt comes back in the reply
     * instead of being sent.
     */
    protected void getTransactionReceiptMacq(String transId, final ItfHandlerActionTrans<String> handlerAction) {

        ReceiptSend receiptSend = new ReceiptSend(transId, null);
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(receiptSend));

        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/mobile-get-receipt", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "downloadReceiptMA onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));
                processCallbackFail(handlerAction, respError, ActionTrans.GET_RECEIPT);

            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "downloadReceiptMA onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonResponse = [" + rawJsonResponse + "]");

                DownloadReceiptRes downloadReceiptRes = MyGson.parseJson(MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse), DownloadReceiptRes.class);

                // The Base64 receipt string goes to the callback as returned; decoding it is left
                // to the caller.
                handlerAction.onSuccessActionTrans(downloadReceiptRes.getReceiptBase64(), ActionTrans.GET_RECEIPT);
            }
        });
    }

    /**
     * Settlement is keyed by the terminal id stored under "mpos-tid" in preferences, not by the
     * serial number or user id used elsewhere.
     */
    protected void settleAllTransactionMacq(final ItfHandlerActionTrans<Boolean> handlerAction) {
        SettleSend settleSend = new SettleSend(PrefLibTV.getInstance(context).get("mpos-tid", String.class));
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(settleSend));
        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/mobile-do-settle", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "doSettle onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, String.valueOf(httpStatusCode)));
                processCallbackFail(handlerAction, respError, ActionTrans.SETTLE);
            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "doSettle onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + headers + "], rawJsonResponse = [" + rawJsonResponse + "]");

                Utils.LOGD(TAG, "doSettle onSuccess: " +
                        MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse));

                // As in the void request, the result reflects only whether the status is 200; the
                // decrypted body serves only the log line above.
                boolean mRet = httpStatusCode == HttpStatus.SC_OK ? true : false;

                handlerAction.onSuccessActionTrans(mRet, ActionTrans.SETTLE);

            }
        });
    }

    /**
     * Unlike void and settle, a success callback with a status other than 200 becomes a failure
     * here, with the error built from the decrypted body.
     */
    protected void sendReceiptWithTransactionMacq(String transId, String email, final ItfHandlerActionTrans<Boolean> handlerAction) {
        ReceiptSend receiptSend = new ReceiptSend(transId, email);
        StringEntity signatureStringEntity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(receiptSend));
        MposRestClient.getInstance(context).post(context, "https://ma.payment-gateway.example/api/corewf/sent-receipt", signatureStringEntity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int httpStatusCode, Header[] headers, String serverResponse, Throwable throwable) {
                Utils.LOGD(TAG, "sendReceiptToEmailMA onFailure() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + serverResponse + "], throwable = [" + throwable + "]");
                // Appended before processCallbackFail runs, so the log that sl saves includes this
                // entry.
                saveLRs("SEND_RECEIPT MA--onFailure ");
                DataError respError = new DataError();
                respError.build(httpStatusCode, serverResponse, getString(R.string.error_ma_default, httpStatusCode));
                processCallbackFail(handlerAction, respError, ActionTrans.SEND_RECEIPT);
            }

            @Override
            public void onSuccessApi(int httpStatusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "sendReceiptToEmailMA onSuccess() called with: " +
                        "statusCode = [" + httpStatusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                DataError respError;
                String data = CryptoInterface.getInstance().decryptRawData(rawJsonResponse);
                Utils.LOGD(TAG, "voidMultiAcquirer onSuccess: " + data);

                // Logged for both branches below, so the saved log records the status whether the
                // send succeeded or not.
                saveLRs("SEND_RECEIPT MA--success statusHttp=" + httpStatusCode);
                if (httpStatusCode == HttpStatus.SC_OK) {
                    handlerAction.onSuccessActionTrans(true, ActionTrans.SEND_RECEIPT);
                } else {
                    respError = new DataError();
                    respError.build( httpStatusCode, data,
                            getString(R.string.error_ma_default));
                    processCallbackFail(handlerAction, respError,
                            ActionTrans.SEND_RECEIPT);
                }
            }
        });


    }

    /**
     * The session is reset when LibError counts the error code as a session expiry or the code
     * equals -2: the stored TKL2 value is blanked and DataCache is cleared. A null error skips the
     * reset but is still passed to the handler. The log is saved before onFailureActionTrans, so
     * handlers run after it has been written.
     */
    protected void processCallbackFail(ItfHandlerActionTrans handlerAction, DataError error, ActionTrans actionTrans) {
        if (error != null && (LibError.isSessionExpired(error.getErrorCode()) || error.getErrorCode() == -2)) {
            PrefLibTV.setTKL2(context, "");
            DataCache.getInstance().clearCache();
        }
        sl();

        handlerAction.onFailureActionTrans(error, actionTrans);

    }

    /**
     * Uses the localized context when checkCustomLanguage created one, so messages follow the
     * stored custom language instead of the device language.
     */
    protected String getString(int messageId) {
        if (contextRes == null) {
            return context.getString(messageId);
        } else {
            return contextRes.getString(messageId);
        }
    }

    /**
     * Format arguments fill the resource string's placeholders in the same localized context.
     * Example: status 500 passed as "500" fills the status code into the default error text.
     */
    protected String getString(int messageId, Object... formatArgs) {
        if (contextRes == null) {
            return context.getString(messageId, formatArgs);
        } else {
            return contextRes.getString(messageId, formatArgs);
        }
    }

    /**
     * saveLRq and saveLRs append through sv; the log is only saved when sl calls saveLog.
     */
    protected void saveLRq(String content) {
        sv.appendLogRequestApi(content);
    }

    protected void saveLRs(String result) {
        sv.appendLogResponse(result);
    }

    /**
     * Checks sv for null, while saveLRq and saveLRs call it without a check.
     */
    protected void sl() {
        if (sv != null) sv.saveLog();
    }

    /**
     * Request methods report through one of these two calls and pass their own ActionTrans, so one
     * handler can serve several requests.
     */
    public interface ItfHandlerActionTrans<T> {
        void onSuccessActionTrans(T mData, ActionTrans action);

        void onFailureActionTrans(DataError respError, ActionTrans action);
    }

    /**
     * Tags that identify, in a shared callback, which request produced the result or error.
     */
    public enum ActionTrans {
        LIST_TRANS,
        TRANS_DETAIL,
        TRANS_STATUS,
        VOID_TRANS,
        GET_RECEIPT,
        GET_RECEIPT_SETTLE,
        SETTLE,
        SEND_RECEIPT,
        LIST_TRANS_PENDING_SIG
    }
}
