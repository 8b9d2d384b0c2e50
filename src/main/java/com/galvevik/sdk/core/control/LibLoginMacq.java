/*
 * Runs a two-step exchange with a multi-acquirer backend. initAuthenMA first sends a session
 * handshake, and a 201 reply is decrypted and stored as the X-Secret-Session-Id header on the
 * shared MposRestClient. The constructor used decides what follows: the login constructor posts
 * encrypted credentials, and the config constructor posts an encrypted config request. A 200 reply
 * to either is decrypted, its token is set as a Bearer Authorization header, and the result goes
 * to the matching callback. A failure at any step goes to the fail method of the callback for the
 * current mode.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.modelma.ConfigSend;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.core.modelma.LoginRes;
import com.galvevik.sdk.core.modelma.LoginSend;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;
import java.util.Locale;

public class LibLoginMacq {
    private static final String TAG = "LibLoginMacq";
    private ItfHandlerResultLoginMacq callback;
    private ItfHandlerGetConfigMacq callbackConfig;
    /**
     * Decides which request follows the handshake. It stays TYPE_NORMAL unless the config
     * constructor sets TYPE_GET_CONFIG.
     */
    private int typeProcess = TYPE_NORMAL;
    private Context context;
    private String mAcc;
    private String mPin;
    private String serialNumber;
    /**
     * Created once by initResponseHandler and reused on later initAuthenMA calls. Its branches
     * read typeProcess when the reply arrives, not when the handler is built.
     */
    private TextHttpResponseHandler responseHandler;

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_GET_CONFIG = 2;

    /**
     * Config mode: only callbackConfig is set, so appendLog and the login callbacks have no
     * receiver.
     */
    public LibLoginMacq(Context context, String mAcc, String mPin, String serialNumber, ItfHandlerGetConfigMacq callbackConfig) {
        this.context = context;
        this.mAcc = mAcc;
        this.mPin = mPin;
        this.serialNumber = serialNumber;
        this.callbackConfig = callbackConfig;
        typeProcess = TYPE_GET_CONFIG;
    }

    /**
     * Login mode: typeProcess keeps its TYPE_NORMAL default and only callback is set.
     */
    public LibLoginMacq(Context context, String mAcc, String mPin, String serialNumber, ItfHandlerResultLoginMacq callback) {
        this.context = context;
        this.mAcc = mAcc;
        this.mPin = mPin;
        this.serialNumber = serialNumber;
        this.callback = callback;
    }

    /**
     * Handles the handshake reply and chains the mode's next request from it, so nothing after the
     * handshake is sent unless this handler reaches its success branch.
     */
    void initResponseHandler() {
        responseHandler = new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String rawJsonData, Throwable throwable) {
                Utils.LOGD(TAG, "onFailure() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                appendLog("init fail: " + i);
                showFail(i, rawJsonData);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "onSuccess() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                appendLog("init success: " + i);
                // Only 201 counts as a completed handshake. Any other success status, such as 200,
                // is reported as a failure through showFail.
                if (i == 201) {
                    String clearContent = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                    // The session header is added before the follow-up post is built, so that post
                    // goes out after the header is set.
                    MposRestClient.getInstance(context).addHeader("X-Secret-Session-Id", clearContent);
                    appendLog(clearContent);
                    if (typeProcess == TYPE_NORMAL) {
                        loginMultiAcquirer(mAcc, mPin);
                    } else {
                        getMerchantConfigMacq();
                    }
                } else {
                    showFail(i, rawJsonResponse);
                }
            }

            // Chooses the fail callback by mode, so a handshake failure in config mode reaches
            // callbackConfig and not callback.
            private void showFail(int i, String rawJsonResponse) {
                if (typeProcess == TYPE_NORMAL) {
                    showFailMultiAcquirer(i, rawJsonResponse);
                } else {
                    showFailGetConfigMacq(i, rawJsonResponse);
                }
            }
        };
    }

    /**
     * Must be called first, since the login and config requests are only sent from the handshake's
     * success path.
     */
    public void initAuthenMA() {
        if (responseHandler == null) {
            initResponseHandler();
        }
        ApiMultiAcquirerInterface.getInstance().initAuthen(responseHandler);
    }

    /**
     * Serializes a ConfigSend to JSON, built from the device language, serial number, account, an
     * empty field and the app package name. It encrypts that JSON with CryptoInterface, wraps the
     * ciphertext in a DataBaseObj and posts that object's JSON.
     */
    private void getMerchantConfigMacq() {
        StringEntity stringEntity = null;
        try {
            ConfigSend dataSend = new ConfigSend(Locale.getDefault().getLanguage(), serialNumber, mAcc, "", context.getPackageName());
            Utils.LOGD(TAG,"get MC-config-mcq DataClear: " + MyGson.getGson().toJson(dataSend));

            String result = CryptoInterface.getInstance().encryptData(MyGson.getGson().toJson(dataSend));
            DataBaseObj inputDecrypt = new DataBaseObj(result);
            stringEntity = new StringEntity(MyGson.getGson().toJson(inputDecrypt));
        } catch (Exception e) {
            e.printStackTrace();
        }

        MposRestClient.getInstance(context).post(context, "https://ma.merchant-gateway.example/api/users/get-config", stringEntity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int i, Header[] headers, String rawJsonData, Throwable throwable) {
                Utils.LOGD(TAG, "getMCConfig onFailure() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                appendLog("getMCConfig fail: " + i);
                // The failure body is decrypted here only to be logged. The callback gets the raw
                // body.
                String clearContent = MacqUtil.getInstance().parseAndDecryptData(rawJsonData);
                Utils.LOGD(TAG, "onFailApi: clearContent=" + clearContent);
                showFailGetConfigMacq(i, rawJsonData);
            }

            @Override
            public void onSuccessApi(int i, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "getMCConfig onSuccess() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                // Only 200 is treated as success here; other statuses go to showFailGetConfigMacq
                // with the undecrypted body.
                if (i == 200) {
                    String clearContent = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                    Utils.LOGD(TAG, "onSuccess getMCConfig");

                    LoginRes loginRes = MyGson.parseJson(clearContent, LoginRes.class);
                    // The Bearer token from the decrypted reply is set before the callback runs,
                    // so a callback that sends a request right away runs after the header is
                    // added.
                    MposRestClient.getInstance(context).addHeader("Authorization", "Bearer " + loginRes.getToken());
                    appendLog("getMCConfig success");
                    if (callbackConfig != null) {
                        // The callback receives the decrypted JSON text, not the parsed LoginRes.
                        callbackConfig.onSuccessGetConfigMacq(clearContent);
                    }
                } else {
                    showFailGetConfigMacq(i, rawJsonResponse);
                }
            }
        });
    }

    /**
     * Uses the same encrypt-wrap-post sequence as getMerchantConfigMacq, but with a LoginSend of
     * account and pin, and reports to callback instead of callbackConfig.
     */
    private void loginMultiAcquirer(String mAcc, String mPin) {
        StringEntity stringEntity = null;
        try {
            LoginSend loginSend = new LoginSend(mAcc, mPin);
            // Only the account is written to the debug log; the pin is left out.
            Utils.LOGD(TAG, "DataClear: user=" + mAcc);

            String result = CryptoInterface.getInstance().encryptData(MyGson.getGson().toJson(loginSend));
            DataBaseObj inputDecrypt = new DataBaseObj(result);
            stringEntity = new StringEntity(MyGson.getGson().toJson(inputDecrypt));
        } catch (Exception e) {
            e.printStackTrace();
        }

        MposRestClient.getInstance(context).post(context, "https://ma.merchant-gateway.example/api/users/login", stringEntity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
            @Override
            public void onFailApi(int i, Header[] headers, String rawJsonData, Throwable throwable) {
                Utils.LOGD(TAG, "Login onFailure() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
                appendLog("login fail: " + i);
                showFailMultiAcquirer(i, rawJsonData);
            }

            @Override
            public void onSuccessApi(int i, Header[] headers, String rawJsonResponse) {
                Utils.LOGD(TAG, "Login onSuccess() called with: statusCode = [" + i + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
                if (i == 200) {
                    String clearContent = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
                    Utils.LOGD(TAG, "onSuccess login");

                    LoginRes loginRes = MyGson.parseJson(clearContent, LoginRes.class);
                    MposRestClient.getInstance(context).addHeader("Authorization", "Bearer " + loginRes.getToken());
                    appendLog("login success");
                    if (callback != null) {
                        // Unlike the config path, login success hands over the parsed LoginRes
                        // object.
                        callback.onSuccessLoginMacq(loginRes);
                    }
                } else {
                    showFailMultiAcquirer(i, rawJsonResponse);
                }
            }
        });
    }

    /**
     * Silently does nothing in config mode, where callback is null.
     */
    private void showFailMultiAcquirer(int i, String errMessage) {
        if (callback != null) {
            callback.onFailLoginMacq(i, errMessage);
        }
    }

    /**
     * Silently does nothing in login mode, where callbackConfig is null.
     */
    private void showFailGetConfigMacq(int i, String errMessage) {
        if (callbackConfig != null) {
            callbackConfig.onFailGetConfigMacq(i, errMessage);
        }
    }

    /**
     * Progress lines only go to the login callback, so in config mode they are dropped.
     */
    private void appendLog(String log) {
        if (callback != null) {
            callback.appendLogMacq(log);
        }
    }

    /**
     * Receives login results and progress log lines. A failure gives an HTTP status and the raw,
     * still-encrypted response body.
     */
    public interface ItfHandlerResultLoginMacq {
        void onSuccessLoginMacq(LoginRes loginRes);

        void onFailLoginMacq(int statusCode, String errMessage);

        void appendLogMacq(String log);
    }

    /**
     * Receives config results. Success gives the decrypted config JSON and failure gives the
     * status and the raw body.
     */
    public interface ItfHandlerGetConfigMacq {
        void onSuccessGetConfigMacq(String configPayment);

        void onFailGetConfigMacq(int statusCode, String errMessage);

        void appendLogMacq(String log);
    }
}
