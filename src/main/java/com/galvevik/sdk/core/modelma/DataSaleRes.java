/*
 * Maps twenty-two fields for Gson, each to the key fixed by its @SerializedName rather than its
 * Java name, with a plain getter and setter per field. Every value except flagPassPinRequired is a
 * string, so codes and the amount stay text and the caller must parse them for any numeric use. No
 * constructor is declared, so when Gson parses JSON into it, keys missing from the JSON leave
 * their fields null, or false for the boolean. Several keys match those in this package's send
 * classes, such as wfId, trxType, udid, mposTID and mposMID.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSaleRes {

    @SerializedName("wfId")
    @Expose
    private String wfId;

    /**
     * Primitive boolean, so after parsing an absent key looks the same as an explicit false.
     */
    @SerializedName("flagPassPinRequired")
    @Expose
    private boolean flagPassPinRequired;

    /**
     * currStateId, currStateStatus, wfStatus and status are four separate string fields; this
     * class does not relate them or check them against one another.
     */
    @SerializedName("currStateId")
    @Expose
    private String currStateId;

    @SerializedName("currStateStatus")
    @Expose
    private String currStateStatus;

    /**
     * MetaDataMa uses the same saleResCode key and holds it alongside failScriptField and wfId.
     */
    @SerializedName("saleResCode")
    @Expose
    private String saleResCode;

    @SerializedName("tid")
    @Expose
    private String tid;

    @SerializedName("mid")
    @Expose
    private String mid;

    @SerializedName("acquirer")
    @Expose
    private String acquirer;

    /**
     * Kept as a string with no parsing or formatting here, matching the string amount in
     * DataSaleSend.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("pan")
    @Expose
    private String pan;

    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;

    @SerializedName("wfStatus")
    @Expose
    private String wfStatus;

    /**
     * ReceiptSend uses the same txid key.
     */
    @SerializedName("txid")
    @Expose
    private String txid;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("authCode")
    @Expose
    private String authCode;

    @SerializedName("rrn")
    @Expose
    private String rrn;

    /**
     * Separate from tid and mid above; each pair has its own keys and getters, and this class
     * never copies one into the other.
     */
    @SerializedName("mposTID")
    @Expose
    private String mposTID;

    @SerializedName("mposMID")
    @Expose
    private String mposMID;

    @SerializedName("udid")
    @Expose
    private String udid;

    @SerializedName("issuerCode")
    @Expose
    private String issuerCode;

    /**
     * MetaDataMa carries a differently named failScriptField, so the two keys are distinct and
     * Gson fills each from its own entry.
     */
    @SerializedName("scriptField")
    @Expose
    private String scriptField;

    @SerializedName("trxType")
    @Expose
    private String trxType;

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    /**
     * Boolean getter with the is prefix; the JSON key stays flagPassPinRequired because Gson reads
     * fields, not accessors.
     */
    public boolean isFlagPassPinRequired() {
        return flagPassPinRequired;
    }

    public void setFlagPassPinRequired(boolean flagPassPinRequired) {
        this.flagPassPinRequired = flagPassPinRequired;
    }

    public String getCurrStateId() {
        return currStateId;
    }

    public void setCurrStateId(String currStateId) {
        this.currStateId = currStateId;
    }

    public String getCurrStateStatus() {
        return currStateStatus;
    }

    public void setCurrStateStatus(String currStateStatus) {
        this.currStateStatus = currStateStatus;
    }

    public String getSaleResCode() {
        return saleResCode;
    }

    public void setSaleResCode(String saleResCode) {
        this.saleResCode = saleResCode;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAcquirer() {
        return acquirer;
    }

    public void setAcquirer(String acquirer) {
        this.acquirer = acquirer;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getWfStatus() {
        return wfStatus;
    }

    public void setWfStatus(String wfStatus) {
        this.wfStatus = wfStatus;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getMposTID() {
        return mposTID;
    }

    public void setMposTID(String mposTID) {
        this.mposTID = mposTID;
    }

    public String getMposMID() {
        return mposMID;
    }

    public void setMposMID(String mposMID) {
        this.mposMID = mposMID;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }

    public String getScriptField() {
        return scriptField;
    }

    public void setScriptField(String scriptField) {
        this.scriptField = scriptField;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }
}
