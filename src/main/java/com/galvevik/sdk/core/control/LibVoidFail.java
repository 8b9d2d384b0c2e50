/*
 * Asks the server to void or reverse a failed transaction, identified by its udid, and reports the
 * outcome as one boolean to an optional callback. runVoidFailedTransaction builds a JSON request,
 * AES-encrypts it with a session value and posts it. When the call is not a timeout, it decrypts
 * the reply and stores the session key the server returns. runVoidFailTransactionMacq instead
 * posts a WorkFlow that carries only the udid to a separate reversal endpoint and decides success
 * by the HTTP status. Both paths end in returnResult, and logging through appendLog happens only
 * if a logger was set.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.WorkFlow;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;

import org.json.JSONObject;

public final class LibVoidFail {

    private static final String TAG = "LibVoidFail";
    /**
     * These are set only by the four-argument constructor; after the one-argument constructor they
     * stay null.
     */
    String udid, amount;
    ItfAppendLog appendLog;
    /**
     * Each request delivers exactly one result through it, from either the success or the failure
     * handler; when it is null, results are dropped.
     */
    ItfResultVoidFail cbVoidFail;
    Context context;
    /**
     * This leaves udid, amount and the callback unset, so requests made on this instance report
     * nothing back.
     */
    public LibVoidFail(Context context) {
        this.context = context;
    }

    public LibVoidFail(Context context, String amount, String udid, ItfResultVoidFail cbVoidFail) {
        this.context = context;
        this.amount = amount;
        this.udid = udid;
        this.cbVoidFail = cbVoidFail;
    }

    public void setAppendLog(ItfAppendLog appendLog) {
        this.appendLog = appendLog;
    }
    /**
     * isTimeOut picks both the key and the endpoint: true uses the MpK preference as the session
     * and posts to the server URL plus "/void-failed-trx", while false uses the stored session key
     * and posts to the bare server URL. The DataError is only used for logging.
     */
    public void runVoidFailedTransaction(final boolean isTimeOut, final DataError e) {
        Utils.LOGD(TAG, " udid="+udid+" errorParent="+ (e==null?"":e.getMsg())+" isTimeOut="+isTimeOut);
        appendLog("VOID_FAILED_TRANSACTION "+" udid="+udid+" errorParent="+ (e==null?"":e.getMsg())+" isTimeOut="+isTimeOut);
        // path starts empty, so the non-timeout request goes to the base server URL unchanged.
        String sessiion, path = "";
        if (isTimeOut) {
            sessiion = PrefLibTV.getInstance(context).getMpK();
            path = "/void-failed-trx";
        } else {
            sessiion = PrefLibTV.getSessionKey(context);
        }
        // If building or encrypting the payload throws, entity stays null and the request below is
        // still sent with it.
        StringEntity entity = null;
        try {
            JSONObject lst = new JSONObject();
            lst.put("serviceName", "VOID_FAILED_TRANSACTION");
            lst.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            lst.put("versionNo", android.os.Build.VERSION.RELEASE);
            lst.put("platform", "ANDROID");
            lst.put("userID", PrefLibTV.getUserId(context));
            // The same value sent here as sessionKey is also the AES key used to encrypt the whole
            // payload.
            lst.put("sessionKey", sessiion);
            lst.put("udid", udid);
            lst.put("amount", amount);
            Utils.LOGD("Data: ", lst.toString());
            entity = new StringEntity(EncodeDecode
                    .doAESEncrypt(lst.toString(), sessiion));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Utils.LOGD(TAG, "runVoidFailedTransaction: send request");
        MposRestClient.getInstance(context).setPaymentTimeout().post(context,
                ConstantsPay.getUrlServer(context) + path, entity,
                "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        String data = new String(responseBody);
                        Utils.LOGD(TAG,
                                "runVoidFailedTransaction isTimeOut=" + isTimeOut + " success:" + data);
                        LibVoidFail.this.appendLog("VOID_FAILED_TRANSACTION success");
                        String dataJson = null;
                        // Timeout replies are not decrypted, so the stored session key stays as it
                        // was.
                        if (!isTimeOut) {
                            try {
                                dataJson = EncodeDecode
                                        .doAESDecrypt(data, PrefLibTV.getSessionKey(context));
                                JSONObject object = new JSONObject(dataJson);
                                Utils.LOGD(TAG, "onSuccess: " +object.toString());
                                // The key returned by the server replaces the stored one for later
                                // calls; if decryption or parsing throws, the old key is kept.
                                PrefLibTV.setSessionKey(context, object.getString("sessionKey"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Reached on any response the handler treats as a success, even if the
                        // decryption above failed, so true only means the server answered.
                        returnResult(true);
                    }

                    @Override
                    public void onFailure(int sCode, Header[] headers, byte[] err,
                                          Throwable e1) {
                        LibVoidFail.this.appendLog("VOID_FAILED_TRANSACTION onFailure");
                        Utils.LOGE("runVoidFailedTransaction Error: ", e1.getMessage());
                        returnResult(false);
                    }
                });
    }

    /**
     * This path does not use the session key or the amount; the body is a WorkFlow whose only
     * field set here is the udid.
     */
    public void runVoidFailTransactionMacq() {
        appendLog("call DO_REVERSAL");
        WorkFlow workFlow = new WorkFlow(null);
        final String path = "https://ma.payments.example/api/corewf/do-reversal";
        workFlow.setUdid(udid);
        StringEntity entity = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(workFlow));

        MposRestClient.getInstance(context).post(context, path, entity, new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                Utils.LOGD(TAG, "do_reversal onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                DataError dataError = new DataError();
                // A fallback message carrying the HTTP status code is passed to DataError.build
                // alongside the raw body, for the logged error text.
                String defaultErrorStr = context.getString(R.string.error_ma_default, String.valueOf(statusCode));
                dataError.build(statusCode, rawJsonData, defaultErrorStr);
                appendLog("do_reversal onFailure httpStatus=" + statusCode +dataError.getMsg());
                returnResult(false);
            }

            @Override
            public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "do_reversal onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                // The decrypted body is only logged; it does not affect the result.
                String json = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                Utils.LOGD(TAG, "do_reversal onSuccess: " + json);
                // Only status 200 counts as success, so any other code that reaches this handler
                // reports false.
                boolean isOke = (statusCode == 200);
                returnResult(isOke);
            }
        });
    }

    /**
     * Entries are logged as action type, and nothing happens when no logger was set.
     */
    private void appendLog(String mess) {
        if (appendLog != null) {
            appendLog.appendLog(ItfAppendLog.TypeLog.action, mess);
        }
    }

    /**
     * Does nothing when no callback was given, so callers of the one-argument constructor get no
     * result.
     */
    void returnResult(boolean isSuccess) {
        if (cbVoidFail != null) {
            cbVoidFail.onResultVoidFail(isSuccess);
        }
    }

    /**
     * Interface lang nghe ket qua void failTransaction
     */
    public interface ItfResultVoidFail {
        /**
         * Receives true only when the server call completed as a success; false covers network and
         * HTTP failures.
         */
        void onResultVoidFail(boolean isSuccess);
    }
}
