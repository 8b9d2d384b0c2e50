/*
 * Base for text HTTP callbacks that forwards success and failure to the onSuccessApi and onFailApi
 * hooks. Before a failure reaches its hook, status 412 triggers a key refresh.
 */
package com.galvevik.sdk.core.common;

import com.loopj.android.http.TextHttpResponseHandler;
import com.galvevik.sdk.core.control.CryptoInterface;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;

public abstract class MyTextHttpResponseHandler extends TextHttpResponseHandler {
    private static final String TAG = "MyTextHttpResponseHandl";

    public MyTextHttpResponseHandler() {
        super();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void  onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        Utils.LOGD(TAG, "onFailure: " + statusCode);

        // On 412 the body is logged after decryption, the current AEAD key is dropped so that the
        // next use generates a new one, and authentication is started again. onFailApi still runs
        // afterwards for every status.
        if (statusCode == 412) {
            Utils.LOGD(TAG, "NewPayment onFailure: " + MacqUtil.getInstance().parseAndDecryptData(response));
            CryptoInterface.getInstance().resetKeyUsed();
            ApiMultiAcquirerInterface.getInstance().initAuthen();
        }

        onFailApi(statusCode, headers, response, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        onSuccessApi(statusCode, headers, responseString);
    }

    public abstract void onFailApi(int statusCode, Header[] headers, String response, Throwable throwable);

    public abstract void onSuccessApi(int statusCode, Header[] headers, String responseString);
}
