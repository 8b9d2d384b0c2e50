/*
 * Holds transaction details in public fields that callers read and write directly, and serializes
 * as a whole. DataPay's constructor that takes this type copies most of these fields.
 */
package com.galvevik.sdk.core.model;

import com.galvevik.sdk.core.modelma.WfDetailRes;

import java.io.Serializable;

public final class DataReversalLogin implements Serializable {
    private static final long serialVersionUID = -5781193501066123653L;

    public String itemDesc;
    public String pan;
    public String paymentIdentify;
    public String transReqId;
    public String amount;
    public String cardholderName;
    public String trxType;
    public String transactionDate;
    public String wfId;
    public String pw;

    public DataReversalLogin() {
    }

    /**
     * A null wfDetailRes leaves every field null. Otherwise udid is copied into paymentIdentify
     * and the created timestamp into transactionDate, while transReqId and pw stay null.
     */
    public DataReversalLogin(WfDetailRes wfDetailRes) {
        if (wfDetailRes != null) {
            this.itemDesc = wfDetailRes.getDescription();
            this.pan = wfDetailRes.getPan();
            this.amount = wfDetailRes.getAmount();
            this.cardholderName = wfDetailRes.getCardHolderName();
            this.paymentIdentify = wfDetailRes.getUdid();
            this.trxType = wfDetailRes.getTrxType();
            this.transactionDate = wfDetailRes.getCreatedTimestamp();
            this.wfId = wfDetailRes.getWfId();
        }
    }
}
