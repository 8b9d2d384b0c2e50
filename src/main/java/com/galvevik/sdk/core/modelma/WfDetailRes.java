/*
 * Carries the detail of one workflow as Gson reads it from JSON. Each private field is tied to a
 * JSON key by @SerializedName, and the getters and setters only read and write that field, so
 * nothing is parsed, checked or computed here. Every value except the two flags is kept as a
 * String, in whatever form the JSON supplies it. Values missing from the JSON keep their Java
 * defaults.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WfDetailRes {

    @SerializedName("wfId")
    @Expose
    private String wfId;

    /**
     * status, currStateStatus and wfStatus are three separate JSON keys. None is derived from
     * another, so each holds only what the JSON sent for it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("currStateId")
    @Expose
    private String currStateId;

    @SerializedName("currStateStatus")
    @Expose
    private String currStateStatus;

    /**
     * This is a primitive boolean, so it stays false when the key is absent, and a false value
     * cannot be told apart from a missing key.
     */
    @SerializedName("flagPassPinRequired")
    @Expose
    private boolean flagPassPinRequired;

    /**
     * Has the same default as the flag above: false when flagConfirmEMV is missing.
     */
    @SerializedName("flagConfirmEMV")
    @Expose
    private boolean flagConfirmEMV;

    /**
     * txid is its own key here; WorkFlow maps the same key to a field named txId.
     */
    @SerializedName("txid")
    @Expose
    private String txid;

    /**
     * Kept as the raw String from the JSON with no numeric conversion, so a caller doing
     * arithmetic must parse it and handle any format or null itself.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("authCode")
    @Expose
    private String authCode;

    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;

    /**
     * Stored exactly as received; this class applies no masking or formatting to pan.
     */
    @SerializedName("pan")
    @Expose
    private String pan;

    @SerializedName("rrn")
    @Expose
    private String rrn;

    /**
     * saleResCode is a separate key from status and authCode, and nothing here links or checks
     * them against each other.
     */
    @SerializedName("saleResCode")
    @Expose
    private String saleResCode;

    /**
     * mposTID and mposMID come from their own keys, distinct from tid and mid, and are never
     * filled from one another.
     */
    @SerializedName("mposTID")
    @Expose
    private String mposTID;

    @SerializedName("mposMID")
    @Expose
    private String mposMID;

    @SerializedName("acquirer")
    @Expose
    private String acquirer;

    @SerializedName("mid")
    @Expose
    private String mid;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("udid")
    @Expose
    private String udid;

    @SerializedName("issuerCode")
    @Expose
    private String issuerCode;

    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    @SerializedName("AID")
    @Expose
    private String aid;

    @SerializedName("APPL")
    @Expose
    private String appl;

    @SerializedName("ARQC")
    @Expose
    private String arqc;

    @SerializedName("muid")
    @Expose
    private String muid;

    @SerializedName("readerSerial")
    @Expose
    private String readerSerial;

    @SerializedName("wfStatus")
    @Expose
    private String wfStatus;

    /**
     * Contact values are stored as received, with no validation of email or phone format.
     */
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;

    /**
     * The three timestamps and transactionDate are opaque Strings with no parsing or time-zone
     * handling here. Any that are left out of the JSON stay null.
     */
    @SerializedName("createdTimestamp")
    @Expose
    private String createdTimestamp;

    @SerializedName("settledTimestamp")
    @Expose
    private String settledTimestamp;

    @SerializedName("voidedTimestamp")
    @Expose
    private String voidedTimestamp;

    /**
     * batchNo and invoiceNo are Strings, so any leading zeros sent as JSON strings survive;
     * converting them to numbers would drop those zeros.
     */
    @SerializedName("batchNo")
    @Expose
    private String batchNo;

    @SerializedName("trxType")
    @Expose
    private String trxType;

    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;

    /**
     * Gson can build instances through this no-argument constructor, which leaves every String
     * null and both flags false until the fields are filled.
     */
    public WfDetailRes() {
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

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

    /**
     * Reads tid, whose declaration sits further down the class; Java resolves fields regardless of
     * their position in the class body.
     */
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

    /**
     * Mapped from the tid key and unrelated to mposTID above.
     */
    @SerializedName("tid")
    @Expose
    private String tid;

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

    public boolean isFlagConfirmEMV() {
        return flagConfirmEMV;
    }

    public void setFlagConfirmEMV(boolean flagConfirmEMV) {
        this.flagConfirmEMV = flagConfirmEMV;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAppl() {
        return appl;
    }

    public void setAppl(String appl) {
        this.appl = appl;
    }

    public String getArqc() {
        return arqc;
    }

    public void setArqc(String arqc) {
        this.arqc = arqc;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getReaderSerial() {
        return readerSerial;
    }

    public void setReaderSerial(String readerSerial) {
        this.readerSerial = readerSerial;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getSettledTimestamp() {
        return settledTimestamp;
    }

    public void setSettledTimestamp(String settledTimestamp) {
        this.settledTimestamp = settledTimestamp;
    }

    public String getVoidedTimestamp() {
        return voidedTimestamp;
    }

    public void setVoidedTimestamp(String voidedTimestamp) {
        this.voidedTimestamp = voidedTimestamp;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}
