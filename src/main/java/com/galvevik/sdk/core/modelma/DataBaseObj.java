package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every multi-acquirer request and response: data holds the Base64 ciphertext.
 */
public class DataBaseObj {

    @SerializedName("data")
    @Expose
    private String data;

    public DataBaseObj() {
    }

    public DataBaseObj(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
