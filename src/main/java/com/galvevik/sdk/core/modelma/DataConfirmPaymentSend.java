package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a wfId with a receiptBase64 string, and Gson maps both to the annotated keys.
 */
public class DataConfirmPaymentSend {

    @SerializedName("wfId")
    @Expose
    private String wfId;

    /**
     * Stored exactly as passed in; this class does no Base64 encoding or checking, so the caller
     * must supply text that is already encoded.
     */
    @SerializedName("receiptBase64")
    @Expose
    private String receiptBase64;

    public DataConfirmPaymentSend(String wfId, String receiptBase64) {
        this.wfId = wfId;
        this.receiptBase64 = receiptBase64;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getReceiptBase64() {
        return receiptBase64;
    }

    public void setReceiptBase64(String receiptBase64) {
        this.receiptBase64 = receiptBase64;
    }

}
