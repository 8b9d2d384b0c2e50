/*
 * Holds the details of one card payment as plain strings and can be serialized as a whole. Five
 * constructors fill it from different sources: explicit values, a DataReversalLogin, a TransItem,
 * a WfDetailRes, or only amount, description and udid. Any field a constructor does not set stays
 * null, or false for isResign. Fields such as authCode, invoiceNumber, typeCard and
 * signatureBase64 are filled only through setters after construction. Getters and setters store
 * and return values unchanged, with no validation.
 */
package com.galvevik.sdk.core.model;

import android.text.TextUtils;

import com.galvevik.sdk.core.modelma.WfDetailRes;

import java.io.Serializable;

public final class DataPay implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2042665390886959968L;
    String desc;
    String pan;
    String udid;
    String trId;
    String txId;
    String amount;
    String label;
    String trxType;
    String name;
    String email;
    String authCode;
    String invoiceNumber;
    String transactionDate;

    String typeCard;

    String signatureBase64;

    String wfId;
    /**
     * Starts false after every constructor and changes only through setResign.
     */
    boolean isResign = false;

    public DataPay(String trId, String txId, String amount, String pan, String label, String name, String email, String desc, String udid, String trxType) {
        this.trId = trId;
        this.txId = txId;
        this.amount = amount;
        this.pan = pan;
        this.label = label;
        // A null or empty name becomes "", and any other name loses its leading and trailing
        // spaces, so "  A B " is stored as "A B".
        this.name = TextUtils.isEmpty(name) ? "" : name.trim();
        this.email = email;
        this.desc = desc;
        this.udid = udid;
        this.trxType = trxType;
    }

    /**
     * Copies a reversal record field by field, mapping transReqId to trId, paymentIdentify to udid
     * and itemDesc to desc. txId, label and email are set to "" rather than left null, and the
     * name is stored without the trimming the first constructor applies.
     */
    public DataPay(DataReversalLogin dataReversalLogin) {
        this.trId = dataReversalLogin.transReqId;
        this.txId = "";
        this.amount = dataReversalLogin.amount;
        this.pan = dataReversalLogin.pan;
        this.label = "";
        this.name = dataReversalLogin.cardholderName;
        this.email = "";
        this.desc = dataReversalLogin.itemDesc;
        this.udid = dataReversalLogin.paymentIdentify;
        this.trxType = dataReversalLogin.trxType;
        this.transactionDate = dataReversalLogin.transactionDate;
    }

    /**
     * A null transItem leaves every field null. A non-null one uses its transaction ID for both
     * trId and txId, and amount, pan and name are filled only when a transaction detail is
     * present.
     */
    public DataPay(TransItem transItem) {
        if (transItem != null) {
            this.trId = transItem.getTransactionID();
            this.txId = transItem.getTransactionID();
            if (transItem.getTransactionDetail() != null) {
                // Removes every non-digit character, so an authorized amount of "1,250.00" becomes
                // "125000".
                this.amount = transItem.getTransactionDetail().getAmountAuthorized().replaceAll("\\D", "");
                this.pan = transItem.getTransactionDetail().getMaskedPAN();
                this.name = transItem.getTransactionDetail().getCardHolderName();
            }
        }
    }

    /**
     * A null wfDetailRes leaves every field null. Otherwise the workflow id, the udid and the
     * created timestamp (as transactionDate) are copied, while trId, txId, label and email stay
     * null.
     */
    public DataPay(WfDetailRes wfDetailRes) {
        if (wfDetailRes != null) {
            this.wfId = wfDetailRes.getWfId();
            this.udid = wfDetailRes.getUdid();
            this.amount = wfDetailRes.getAmount();
            this.transactionDate = wfDetailRes.getCreatedTimestamp();
            this.pan = wfDetailRes.getPan();
            this.name = wfDetailRes.getCardHolderName();
            this.trxType = wfDetailRes.getTrxType();
            this.desc = wfDetailRes.getDescription();
        }
    }

    /**
     * @param amount input amount
     * @param desc   input desc
     */
    public DataPay(String amount, String desc, String udid) {
        this.amount = amount;
        this.desc = desc;
        this.udid = udid;
    }

    public String getTrId() {
        return trId;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getTypeCard() {
        return typeCard;
    }

    public void setTypeCard(String typeCard) {
        this.typeCard = typeCard;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getSignatureBase64() {
        return signatureBase64;
    }

    public void setSignatureBase64(String signatureBase64) {
        this.signatureBase64 = signatureBase64;
    }

    public boolean isResign() {
        return isResign;
    }

    public void setResign(boolean resign) {
        isResign = resign;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }
}
