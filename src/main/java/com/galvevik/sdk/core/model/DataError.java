/*
 * Describes an error that is either built through its constructors and setters or parsed by Gson
 * from a JSON body with the keys code, message, httpCode and details. build fills the message from
 * a server error body. It parses the outer JSON as DataBaseObj, decrypts its data field with the
 * CryptoInterface singleton, parses the plaintext as another DataError and copies only that
 * object's message. It falls back to a supplied text when these steps yield no message.
 */
package com.galvevik.sdk.core.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevik.sdk.core.annotation.Hidden;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.control.CryptoInterface;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.util.Utils;

import java.util.List;

public class DataError {
    private static final String TAG = "DataError";
    @Expose
    @SerializedName("code")
    private int errorCode;
    @Expose
    @SerializedName("message")
    private String msg;
    @Expose
    @SerializedName("httpCode")
    private int httpCode;
    @Expose
    @SerializedName("details")
    private List<JsonObject> details;
    @Hidden
    private boolean cancelRetrySignature = false;
    @Hidden
    private String detailError;

    public DataError() {
    }

    public DataError(int errorCode) {
        this.errorCode = errorCode;
    }

    public DataError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public DataError(String msg) {
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public List<JsonObject> getDetails() {
        return details;
    }

    public void setDetails(List<JsonObject> details) {
        this.details = details;
    }

    public boolean isCancelRetrySignature() {
        return cancelRetrySignature;
    }

    public void setCancelRetrySignature(boolean cancelRetrySignature) {
        this.cancelRetrySignature = cancelRetrySignature;
    }

    public String getDetailError() {
        return detailError;
    }

    public void setDetailError(String detailError) {
        this.detailError = detailError;
    }

    /**
     * errorCode always becomes -50 here. A msg already set by a constructor survives when decoding
     * yields nothing, because the fallback applies only when msg is empty. Example: jsonError ""
     * with contentFail "Timeout" leaves msg as "Timeout".
     */
    public void build(int errCode, String jsonError, String contentFail) {
        this.errorCode = -50;
        if (TextUtils.isEmpty(jsonError)) {
            this.msg = contentFail;
        } else {
            try {
                DataBaseObj dataBaseObj = MyGson.parseJson(jsonError, DataBaseObj.class);
                // Only a non-empty data field is decrypted; a body without one leaves msg
                // unchanged, and the fallback below applies.
                if (dataBaseObj != null && !TextUtils.isEmpty(dataBaseObj.getData())) {
                    CryptoInterface cryptoInterface = CryptoInterface.getInstance();
                    String contentDecrypt = cryptoInterface.decryptData(dataBaseObj.getData());
                    Utils.LOGD(TAG, "contentFail: " + contentDecrypt);
                    DataError dataError = MyGson.parseJson(contentDecrypt, DataError.class);
                    if (dataError != null) {
                        this.msg = dataError.getMsg();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Also covers a decrypted error whose message was null or empty, because that value
            // was copied into msg above.
            if (TextUtils.isEmpty(this.msg)) {
                this.msg = contentFail;
            }
        }

        Utils.LOGD(TAG, "msgError: " + this.msg);
    }

}
