/*
 * Sends a signed card payment's confirmation to the server, then sends the follow-up TC request,
 * and reports the outcome to one ItfResultSignature callback. There are two flows. The legacy flow
 * goes from confirmPayment to tcAdvice, using AES-encrypted JSON bodies and a session key that
 * rotates with each response. The multi-acquirer flow goes from sendMsgConfirmPaymentMA to
 * sendMsgTcMA, using Gson-built bodies. In both flows a failed confirmation can open a retry
 * dialog with a bounded attempt counter, and a successful one fills in missing fields of the
 * shared DataPay. All results, failures and log lines pass through the callback, and each is
 * dropped or only logged when the callback is null.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.LibError;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataConfirmPaymentSend;
import com.galvevik.sdk.core.modelma.DataTcSend;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.MyDialogShow;
import com.galvevik.sdk.util.MyOnClickListenerView;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.view.MyProgressDialog;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thay vì để bên gọi xử lý sau khi ký tên xong
 * thì nhận data sau đó xử lý tiếp việc call tc
 * hoặc try lại khi không nhận được api confirm payment
 */
public final class LibSignature {

    /**
     * Receives every success, failure and log line from this class. It may be null; each use
     * checks for that and then only logs or drops the event.
     */
    private final ItfResultSignature cbResult;
    /**
     * One loading dialog shared by all requests. It is shown in onStart and hidden when a response
     * arrives. After a legacy confirm success it stays up until tcAdvice answers.
     */
    private final MyProgressDialog mPgdl;
    /**
     * The payment being signed. Its trId and desc go into requests, and confirm responses write
     * txId, authCode and label into it.
     */
    private final DataPay dataPay;
    Context context;
    private final String TAG = "LibSignature";
    /**
     * When true, a failed confirm goes straight to a type 8 failure with no retry dialog. It is
     * read when the response arrives, not when the request is sent.
     */
    private boolean autoCheckWaitSignWhenTimeOut = false;
    /**
     * Attempts are counted from 1 and a dialog is offered only while the count is below this
     * value. With 2, the user gets exactly one retry: attempt 1 fails and the dialog is shown,
     * then attempt 2 fails and the failure is reported.
     */
    private final int maxRetrySendSign = 2;

    /**
     * Takes effect for any response that arrives after the call, including one for a request
     * already in flight.
     */
    public void setAutoCheckWaitSignWhenTimeOut(boolean autoCheckWaitSignWhenTimeOut) {
        this.autoCheckWaitSignWhenTimeOut = autoCheckWaitSignWhenTimeOut;
    }

    /**
     * Builds the progress dialog from the context at once, so the context must be able to show UI.
     */
    public LibSignature(Context context, DataPay dataPay, ItfResultSignature cbResult) {
        this.context = context;
        this.cbResult = cbResult;
        this.dataPay = dataPay;
        mPgdl = new MyProgressDialog(context);
    }

    /**
     * Entry point for the legacy flow, starting the attempt counter at 1.
     */
    private void confirmPayment(String signature) {
        confirmPayment(signature, 1);
    }

    /**
     * Chứa logic gửi api confirm payment, có xử lý timeout (hỏi gửi lại)
     */
    public void confirmPayment(final String signature, final int  numRetry) {
        // Clears a loading dialog left from an earlier attempt before a retry is sent.
        mPgdl.hideLoading();
        // Logs only whether a signature exists, never the image data.
        appendLogRequest("CONFIRM_PAYMENT: signature=" + (signature == null ? "null" : "not null"));
        // Stays null if building the body throws; the request is still posted with that null
        // entity.
        StringEntity entity = null;

        try {
            JSONObject json = new JSONObject();
            json.put("serviceName", "CONFIRM_PAYMENT");
            json.put("udid", "0");
            json.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            json.put("versionNo", Build.VERSION.RELEASE);
            json.put("platform", "ANDROID");

            json.put("userID", PrefLibTV.getUserId(context));
            json.put("sessionKey", PrefLibTV.getSessionKey(context));

            json.put("transactionRequestID", dataPay.getTrId());
            json.put("longitude", PrefLibTV.getLongtitude(context));
            json.put("latitude", PrefLibTV.getLatitude(context));
            json.put("altitude", "");
            json.put("signatureImage", signature);
            // An empty or null description is sent as an empty string.
            json.put("itemDesc", (!TextUtils.isEmpty(dataPay.getDesc())) ? dataPay.getDesc() : "");
            Utils.LOGD("Data: ", withoutSessionKey(json));
            // The body is encrypted with the session key held now. The response must be decrypted
            // with this same key before the new one is stored.
            final String encrypt = EncodeDecode.doAESEncrypt(json.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(encrypt);
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.LOGD(TAG, "confirmPayment: " + ConstantsPay.getUrlServer(context) + "<--- numRetry=" + numRetry);
        // Uses the payment timeout profile of the shared client and posts to the configured server
        // URL.
        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                mPgdl.showLoading();
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // Decryption must happen before setSessionKey, because the reply is encrypted
                    // with the key that encrypted the request.
                    JSONObject jo = new JSONObject(EncodeDecode.doAESDecrypt(new String(bytes), PrefLibTV.getSessionKey(context)));
                    String sessionKey = jo.getString("sessionKey");
                    // Stores the rotated key. tcAdvice, called later in this method, reads it for
                    // its own request. If the reply has no sessionKey, getString throws and the
                    // catch reports a type 8 failure.
                    PrefLibTV.setSessionKey(context, sessionKey);
                    Utils.LOGD(TAG, "response confirmPayment: " + withoutSessionKey(jo));
                    if (jo.has("error")) {
                        mPgdl.hideLoading();
                        appendLogRequest("CONFIRM_PAYMENT error server");
                        try {
                            JSONObject jsonError = jo.getJSONObject("error");
                            String error;
                            int code = jsonError.getInt("code");
                            // The code is zero-padded to two digits, so code 5 becomes "05". The
                            // text is "<error> 05: <message for 5>".
                            error = context.getString(R.string.error) + " " + String.format("%02d", code) + ": " + LibError.getErrorMsg(jsonError.getInt("code"), context);
                            DataError dataError = new DataError(code);
                            // Server code 2002 is shown with the timeout text and reported as type
                            // 8. Any other code keeps its formatted message and is reported as
                            // type 10.
                            if (jsonError.getInt("code") == 2002) {
                                dataError.setMsg(context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                                checkVoidFailOrShowDialogByTrxType(8, dataError);
                            } else {
                                dataError.setMsg(error);
                                checkVoidFailOrShowDialogByTrxType(10, dataError);
                            }
                        } catch (JSONException e) {
                            // An error object without a usable code falls back to a type 8 timeout
                            // failure.
                            e.printStackTrace();
                            checkVoidFailOrShowDialogByTrxType(8, new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)));
                        }
                    } else {
                        // Bổ sung transaction id, auth code, label còn thiếu từ response
                        if (dataPay != null) {
                            // Fields already set on dataPay are never overwritten; only empty ones
                            // are taken from the response.
                            if (TextUtils.isEmpty(dataPay.getTxId())) {
                                dataPay.setTxId(JsonParser.getDataJson(jo, "transactionID"));
                            }
                            if (jo.has("approval")) {
                                JSONObject jsonApprove = jo.getJSONObject("approval");
                                if (TextUtils.isEmpty(dataPay.getAuthCode())) {
                                    dataPay.setAuthCode(JsonParser.getDataJson(jsonApprove, "authCode"));
                                }
                                if (TextUtils.isEmpty(dataPay.getLabel())) {
                                    dataPay.setLabel(JsonParser.getDataJson(jsonApprove ,"applicationLabel"));
                                }
                            }
                        }
                        // TC advice is sent only after a confirm with no error. The loading dialog
                        // is still shown at this point, and tcAdvice hides it.
                        tcAdvice();
                    }
                } catch (Exception e) {
                    appendLogRequest("CONFIRM_PAYMENT Exception: " + e.getMessage());
                    e.printStackTrace();
                    // Any decrypt, parse or missing-key failure in the success path becomes a type
                    // 8 timeout failure.
                    checkVoidFailOrShowDialogByTrxType(8, new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)));
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                mPgdl.hideLoading();
                // Combines the body text and the exception message, each replaced by an empty
                // string when null.
                String error = (bytes != null ? new String(bytes) : "") + " - " + (throwable != null ? throwable.getMessage() : "");
                appendLogRequest("CONFIRM_PAYMENT onFailure: " + error + " checkWaitSign=" + autoCheckWaitSignWhenTimeOut);
                Utils.LOGE("confirmPayment error: ", numRetry + "<--numretry----" + "error:" + error + " autoCheckWaitSignWhenTimeOut=" + autoCheckWaitSignWhenTimeOut);
                // Example: with auto-check off, attempt 1 shows the retry dialog. Attempt 2 fails
                // the check 2 < 2 and reports type 8.
                if(!autoCheckWaitSignWhenTimeOut && numRetry < maxRetrySendSign) {
                    showDialogRetrySendSignature(signature, numRetry);
                } else {
                    DataError dataError = new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                    checkVoidFailOrShowDialogByTrxType(8, dataError);
                }
            }
        });
    }

    private void showDialogRetrySendSignature(final String signature, final int  numRetry) {
        // Retry sends the same signature with the counter increased by one. Cancel reports a type
        // 8 failure flagged as a cancelled retry.
        MyDialogShow.showDialogError(context, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT), context.getString(R.string.ALERT_BTN_RETRY), context.getString(R.string.ALERT_BTN_CANCEL),
                new MyOnClickListenerView(view -> confirmPayment(signature, (numRetry + 1))),
                new MyOnClickListenerView(view -> {
                    DataError dataError = new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                    dataError.setCancelRetrySignature(true);
                    checkVoidFailOrShowDialogByTrxType(8, dataError);
                }));
    }

    /**
     * Sends the TC advice for the same transactionRequestID, encrypted with the session key stored
     * by the confirm response.
     */
    private void tcAdvice() {
        appendLogRequest("TC_ADVICE");
        StringEntity entity = null;
        try {
            JSONObject json = new JSONObject();
            json.put("serviceName", "TC_ADVICE");
            json.put("udid", "0");
            json.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            json.put("versionNo", Build.VERSION.RELEASE);
            json.put("platform", "ANDROID");
            json.put("userID", PrefLibTV.getUserId(context));
            json.put("sessionKey", PrefLibTV.getSessionKey(context));
            json.put("transactionRequestID", dataPay.getTrId());

            Utils.LOGD("Data: ", withoutSessionKey(json));
            String encrypt = EncodeDecode.doAESEncrypt(json.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // There is no onStart here, so the loading shown by confirmPayment is reused and hidden in
        // both callbacks.
        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                mPgdl.hideLoading();
                try {
                    final JSONObject j = new JSONObject(EncodeDecode.doAESDecrypt(new String(bytes), PrefLibTV.getSessionKey(context)));
                    // Rotates the session key again, in the same decrypt-then-store order as
                    // confirmPayment.
                    PrefLibTV.setSessionKey(context, j.getString("sessionKey"));
                    Utils.LOGD("tc: ", withoutSessionKey(j));
                    if (j.has("error")) {
                        String error_dsp = "";
                        // Stays 0 when the error object cannot be parsed; the message then falls
                        // back to the try-again text.
                        int error_num = 0;
                        try {
                            JSONObject jsonError = j.getJSONObject("error");
                            error_num = jsonError.getInt("code");
                            error_dsp = context.getString(R.string.error) + " " + String.format("%02d", error_num) + ": " + LibError.getErrorMsg(jsonError.getInt("code"), context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            error_dsp = context.getString(R.string.error_try_again);
                        }
                        appendLogRequest("TC_ADVICE error server msg=" + error_dsp);
                        // Goes to checkVoidFailForTcAdvice, which ends in onSuccessSignature, so a
                        // TC error still completes the signature for the caller.
                        checkVoidFailForTcAdvice(14, new DataError(error_num, error_dsp));
                    } else {
                        onSuccessSignature();
                    }
                } catch (Exception e) {
                    appendLogRequest("TC_ADVICE Exception:" + e.getMessage());
                    e.printStackTrace();
                    checkVoidFailForTcAdvice(12, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // The body text is preferred, then the exception message, then "no info".
                String error;
                if (responseBody != null) {
                    error = new String(responseBody);
                } else if (throwable != null) {
                    error = throwable.getMessage();
                } else {
                    error = "no info";
                }
                appendLogRequest("TC_ADVICE onFailure:" + error);
                Utils.LOGE("tc error: ", error);
                mPgdl.hideLoading();
                // Like the other TC outcomes, this network failure is passed on as a success.
                checkVoidFailForTcAdvice(12, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
            }
        });
    }


    /**
     * Entry point for the multi-acquirer flow, starting the attempt counter at 1.
     */
    protected void sendMsgConfirmPaymentMA(final DataConfirmPaymentSend dataConfirmPaymentSend) {
        sendMsgConfirmPaymentMA(dataConfirmPaymentSend, 1);
    }

    /**
     * Gọi api confirm payment
     * Nếu nhận được response mới call api TC
     */
    protected void sendMsgConfirmPaymentMA(final DataConfirmPaymentSend dataConfirmPaymentSend, final int counterSend) {
        Utils.LOGD(TAG, "send ConfirmPayment: ---->>");
        // The request object is serialized with Gson and wrapped by the multi-acquirer interface.
        // This flow does not use the session key.
        StringEntity entity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(dataConfirmPaymentSend));
        appendLogRequest("send ConfirmPayment Macq");
        // Unlike the legacy flow, this post does not call setPaymentTimeout first.
        MposRestClient.getInstance(context).post(context, "https://gateway.example/api/corewf/confirm-payment", entity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                mPgdl.showLoading();
            }

            @Override
            public void onFailApi(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {
                Utils.LOGD(TAG, "ConfirmPayment onFailure() called with: statusCode = [" + statusCode + "], " +
                        "headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonResponse + "], throwable = [" + throwable + "]");

                // The error body is decrypted only for logging; its contents do not change the
                // outcome.
                String decryptedData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                Utils.LOGD(TAG, "ConfirmPayment onFailure: " + decryptedData);

                mPgdl.hideLoading();
                appendLogRequest("counterSend=" + counterSend + " onFailApi: " + decryptedData);

                // Same retry rule as confirmPayment, with counterSend as the attempt number.
                if(!autoCheckWaitSignWhenTimeOut && counterSend < maxRetrySendSign) {
                    showDialogRetrySendSignatureMacq(dataConfirmPaymentSend, counterSend);
                } else {
                    DataError dataError = new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                    // The failure reported when no retry is offered is also flagged
                    // cancelRetrySignature.
                    dataError.setCancelRetrySignature(true);
                    checkVoidFailOrShowDialogByTrxType(8, dataError);
                }
            }

            @Override
            public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "ConfirmPayment onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                mPgdl.hideLoading();

                String decryptedData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                Utils.LOGD(TAG, "ConfirmPayment onSuccess: " + decryptedData);

                // The label is taken from the response's issuer code. As in the legacy flow, only
                // empty dataPay fields are filled.
                WfDetailRes wfDetailRes = MyGson.parseJson(decryptedData, WfDetailRes.class);
                appendLogRequest("ConfirmPayment onSuccess " + wfDetailRes.getTxid());

                if(TextUtils.isEmpty(dataPay.getTxId())) {
                    dataPay.setTxId(wfDetailRes.getTxid());
                }
                if(TextUtils.isEmpty(dataPay.getAuthCode())) {
                    dataPay.setAuthCode(wfDetailRes.getAuthCode());
                }
                if(TextUtils.isEmpty(dataPay.getLabel())) {
                    dataPay.setLabel(wfDetailRes.getIssuerCode());
                }
                // The TC request is fired with the workflow id, and success is reported right away
                // without waiting for its reply.
                sendMsgTcMA(new DataTcSend(dataConfirmPaymentSend.getWfId()));
                onSuccessSignature();
            }
        });
    }


    /**
     * Retry repeats the same request object with the counter increased by one. Cancel reports a
     * flagged type 8 failure.
     */
    private void showDialogRetrySendSignatureMacq(final DataConfirmPaymentSend dataConfirmPaymentSend, final int  numRetry) {
        MyDialogShow.showDialogError(context, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT), context.getString(R.string.ALERT_BTN_RETRY), context.getString(R.string.ALERT_BTN_CANCEL),
                new MyOnClickListenerView(view -> sendMsgConfirmPaymentMA(dataConfirmPaymentSend, (numRetry + 1))),
                new MyOnClickListenerView(view -> {
                    DataError dataError = new DataError(0, context.getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
                    dataError.setCancelRetrySignature(true);
                    checkVoidFailOrShowDialogByTrxType(8, dataError);
                }));
    }
    /**
     * call api TC: Transaction Completion
     */
    protected void sendMsgTcMA(DataTcSend dataTcSend) {
        Utils.LOGD(TAG, "send TC: ---->>");
        appendLogRequest("send TC");
        StringEntity entity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(dataTcSend));
        MposRestClient.getInstance(context).post(context, "https://gateway.example/api/corewf/do-tc-command", entity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {
                Utils.LOGD(TAG, "TC onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonResponse + "], throwable = [" + throwable + "]");
                String decryptedData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                Utils.LOGD(TAG, "TC onFailure: " + decryptedData);
                appendLogRequest("TC onFailure: " + decryptedData);
            }

            @Override
            public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "TC onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                String decyptedData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                Utils.LOGD(TAG, "TC onSuccess: " + decyptedData);
                appendLogRequest("TC onSuccess");
            }

        });
    }

    /**
     * Copy of the JSON without the session key, for logging.
     */
    private static String withoutSessionKey(JSONObject json) {
        // Round-trips through a string so that removing the key does not alter the caller's
        // object. Returns an empty string if the copy cannot be parsed.
        try {
            JSONObject copy = new JSONObject(json.toString());
            copy.remove("sessionKey");
            return copy.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Every confirm failure goes through here, so the callback always receives appearDialog true
     * and cancelRetry 0.
     */
    private void checkVoidFailOrShowDialogByTrxType(int typeFail, DataError dataError) {
        onFailSignature(typeFail, dataError, true, 0);
    }

    private void checkVoidFailForTcAdvice(int typeFail, String msg) {
        checkVoidFailForTcAdvice(typeFail, new DataError(0, msg));
    }

    /**
     * typeFail and dataError are not used; the call always ends as a successful signature.
     */
    private void checkVoidFailForTcAdvice(int typeFail, DataError dataError) {
        onSuccessSignature();
    }

    private void onSuccessSignature() {
        if (cbResult != null) {
            cbResult.onSuccessSignature();
        } else {
            Utils.LOGD(TAG, "onSuccessSignature: no callback handler onSuccessSignature");
        }
    }

    /**
     * The callback's parameter order differs from this method's: cancelRetry comes before
     * appearDialog.
     */
    private void onFailSignature(int typeFail, DataError dataError, boolean appearDialog, int cancelRetry) {
        Utils.LOGD(TAG, "onFailureSignature: typeFail=" + typeFail + " msg=" + (dataError == null ? "" : dataError.getMsg()));
        if (cbResult != null) {
            cbResult.onFailureSignature(typeFail, dataError, cancelRetry, appearDialog);
        } else {
            Utils.LOGD(TAG, "onSuccessSignature: no callback handler onFailureSignature");
        }
    }

    /**
     * Implemented by the caller to receive the result of confirming the signature.
     */
    public interface ItfResultSignature {
        void onSuccessSignature();

        /**
         * typeFail values used here are 8 for timeouts, unreadable replies and cancelled retries,
         * and 10 for other server error codes. cancelRetry is always 0.
         */
        void onFailureSignature(int typeFail, DataError dataError, int cancelRetry, boolean appearDialog);

        /**
         * Receives progress text for each request step, without session keys or signature data.
         */
        void appendLogSignature(String log);
    }

    /**
     * Log lines are dropped when there is no callback.
     */
    private void appendLogRequest(String log) {
        if (cbResult != null) {
            cbResult.appendLogSignature(log);
        }
    }
}
