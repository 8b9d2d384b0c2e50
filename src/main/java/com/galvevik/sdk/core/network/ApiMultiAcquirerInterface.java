/*
 * Holds the HTTPS endpoint addresses of one gateway and opens its secret session. initAuthen
 * builds a DataBaseObj from the key CryptoInterface reports, serializes it with MyGson and posts
 * it as JSON to URL_INIT through the shared MposRestClient. By default, a 201 reply is decrypted
 * into a session id, which is stored as the X-Secret-Session-Id header on that shared client so
 * later requests through it carry the session. buildStringEntity wraps any payload in the form
 * CryptoInterface.buildStringSend produces, ready to post.
 */
package com.galvevik.sdk.core.network;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.control.CryptoInterface;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

public class ApiMultiAcquirerInterface {
    private static final String TAG = "ApiMultiAcquirerInterfa";
    /**
     * Target of initAuthen. The other URLs are plain constants that no method of this class uses.
     */
    public final static String URL_INIT = "https://ma.acquirer.example/api/gateway/init";

    public final static String URL_LOGIN = "https://ma.acquirer.example/api/users/login";

    public final static String URL_GET_CONFIG = "https://ma.acquirer.example/api/users/get-config";
    public final static String URL_CHANGE_PASS = "https://ma.acquirer.example/api/users/change-password";

    public final static String URL_PRE_SALE = "https://ma.acquirer.example/api/corewf/mobile-presale";
    public final static String URL_CONFIRM_EMV = "https://ma.acquirer.example/api/corewf/confirm-emv";
    public final static String URL_INPUT_PINBLOCK = "https://ma.acquirer.example/api/corewf/input-pinblock";
    public final static String URL_CONFIRM_PAYMENT = "https://ma.acquirer.example/api/corewf/confirm-payment";

    public final static String URL_DO_VOID = "https://ma.acquirer.example/api/corewf/do-confirm-void";
    public final static String URL_DO_TC = "https://ma.acquirer.example/api/corewf/do-tc-command";
    public final static String URL_DO_REVERSAL = "https://ma.acquirer.example/api/corewf/do-reversal";
    public final static String URL_DO_SETTLEMENT = "https://ma.acquirer.example/api/corewf/mobile-do-settle";
    public final static String URL_NEW_PAYMENT = "https://ma.acquirer.example/api/corewf/new-payment";
    public final static String URL_GET_RECEIPT = "https://ma.acquirer.example/api/corewf/mobile-get-receipt";
    public final static String URL_SEND_RECEIPT = "https://ma.acquirer.example/api/corewf/sent-receipt";
    public final static String URL_GET_DECLINED_HISTORY = "https://ma.acquirer.example/api/corewf/mobile-get-transaction-declined-history";
    public final static String URL_GET_HISTORY = "https://ma.acquirer.example/api/corewf/mobile-get-transaction-history";
    public final static String URL_GET_TRANS_DETAIL = "https://ma.acquirer.example/api/corewf/get-wf-info";
    public final static String URL_GET_TRANS_BY_TXID = "https://ma.acquirer.example/api/corewf/get-wf-info-by-txid";
    public final static String URL_GET_IPEK = "https://ma.acquirer.example/api/hsm/ipek";
    public final static String URL_GET_IMEAK = "https://ma.acquirer.example/api/hsm/imeak";

    public final static String URL_CLEAR_SESSION = "https://ma.acquirer.example/api/gateway/dev/secret-session";

    private static ApiMultiAcquirerInterface apiInterface;

    /**
     * Lazy singleton. The method is synchronized so two threads calling it at once cannot each
     * create an instance.
     */
    public static synchronized ApiMultiAcquirerInterface getInstance() {
        if (apiInterface == null)
            apiInterface = new ApiMultiAcquirerInterface();

        return apiInterface;
    }

    /**
     * Runs the session handshake with the built-in handler, which installs the session header on a
     * 201 reply.
     */
    public void initAuthen() {
        initAuthen(null);
    }

    /**
     * The request is posted asynchronously, so this returns before any reply arrives. The session
     * header exists only after the handler's onSuccess has run.
     */
    public void initAuthen(AsyncHttpResponseHandler handler) {
        String cryptoKey = CryptoInterface.getInstance().getKeyUsed();
        // Stays null if building or serializing the DataBaseObj throws. The exception is only
        // printed, and the post below still goes out with a null body.
        StringEntity body = null;
        try {
            DataBaseObj data = new DataBaseObj(cryptoKey);
            Utils.LOGD(TAG, "initAuthen DataSend: " + MyGson.getGson().toJson(data));
            body = new StringEntity(MyGson.getGson().toJson(data));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A handler passed in fully replaces this default. That caller then gets the raw reply and
        // must decrypt it and add the session header itself.
        if(handler == null)
            handler =new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                    Utils.LOGD(TAG, "initAuthen onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse) {
                    Utils.LOGD(TAG, "initAuthen onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], rawJsonResponse = [" + rawJsonResponse + "]");
                    // Only status 201 is acted on. Any other success code is logged and leaves the
                    // client without a session header.
                    if(statusCode == 201){
                        DataBaseObj dataRespone = (DataBaseObj) MyGson.parseJson(rawJsonResponse, DataBaseObj.class);
                        String sessionId = CryptoInterface.getInstance().decryptData(dataRespone.getData());
                        // The header is set on the single shared AsyncHttpClient, so every later
                        // request sent through MposRestClient includes it.
                        MposRestClient.getInstance().addHeader("X-Secret-Session-Id", sessionId);
                    }
                }
            };
        Utils.LOGD(TAG, "initAuthen: url=" + URL_INIT);
        MposRestClient.getInstance().post(URL_INIT, body, "application/json; charset=utf-8", handler);
    }

    /**
     * Returns null when buildStringSend or the StringEntity constructor throws. Callers must
     * handle a null body.
     */
    public StringEntity buildStringEntity(String stringSend){
        StringEntity body = null;
        try {
            body = new StringEntity(CryptoInterface.getInstance().buildStringSend(stringSend));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return body;
    }
}
