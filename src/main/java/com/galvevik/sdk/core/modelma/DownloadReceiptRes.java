package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Maps the receiptBase64 key to a string; the field stays null when parsed JSON lacks that key,
 * and no decoding happens here.
 */
public class DownloadReceiptRes {

    @SerializedName("receiptBase64")
    String receiptBase64;

    public String getReceiptBase64() {
        return receiptBase64;
    }

    public void setReceiptBase64(String receiptBase64) {
        this.receiptBase64 = receiptBase64;
    }

}
