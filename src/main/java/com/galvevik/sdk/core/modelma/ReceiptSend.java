package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of txid, emailTo and widthSize that Gson maps to the annotated keys; the constructor
 * sets only the two strings.
 */
public class ReceiptSend {

    @SerializedName("txid")
    String txid;

    @SerializedName("emailTo")
    String emailTo;

    /**
     * Starts at 380 for every instance and is sent as that value unless setWidthSize is called
     * first.
     */
    @SerializedName("widthSize")
    int widthSize = 380;

    public ReceiptSend(String txid, String emailTo) {
        this.txid = txid;
        this.emailTo = emailTo;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public int getWidthSize() {
        return widthSize;
    }

    public void setWidthSize(int widthSize) {
        this.widthSize = widthSize;
    }
}
