/*
 * Collects the card data shown to a payer: cardholder name, masked PAN, label, auth code and
 * amount, taken from a transaction detail or from payment data. The TransItem constructor
 * delegates to the detail constructor, and the DataPay constructors share initData, the only path
 * that also fills the signature and transaction date. A null source leaves every field null or 0.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.galvevik.sdk.core.annotation.ExportMpos;
import com.galvevik.sdk.util.Utils;

/**
 * Set, Get parameters for user card information
 */
public class UserCard {
    @Expose
    public String applicationLabel;
    @Expose
    public String cardHolderName;
    @Expose
    public String pan;
    @Expose
    public String authCode;
    @Expose
    public long amountAuthorized;
    @ExportMpos
    public String userSignature;
    @ExportMpos
    public String transactionDate;

    public UserCard(TransItem transItem) {
        this(transItem == null ? null : transItem.getTransactionDetail());
    }

    public UserCard(TransItem.TransactionDetail detail) {
        if (detail != null) {
            this.applicationLabel = detail.getApplicationLabel();
            this.cardHolderName = detail.getCardHolderName();
            this.pan = detail.getMaskedPAN();
            this.authCode = detail.getApprovalCode();
            // The validated amount must be a decimal string, or Long.parseLong throws
            // NumberFormatException.
            this.amountAuthorized = Long.parseLong(Utils.getAmountValidate(detail.getAmountAuthorized()));
        }
    }

    public UserCard(DataPay dataPay) {
        if (dataPay != null) {
            initData(dataPay);
        }
    }

    private void initData(DataPay dataPay) {
        this.applicationLabel = dataPay.getLabel();
        this.cardHolderName = dataPay.getName();
        this.pan = dataPay.getPan();
        this.authCode = dataPay.getAuthCode();
        // Unlike the detail path, the raw amount string is parsed directly, so a null or
        // non-numeric value throws NumberFormatException.
        this.amountAuthorized = Long.parseLong(dataPay.getAmount());
        this.userSignature = dataPay.signatureBase64;
        this.transactionDate = dataPay.transactionDate;
    }

    public UserCard(DataPay dataPay, DataPrePay dataPrePay) {
        if (dataPay != null) {
            initData(dataPay);
        } else if (dataPrePay != null && dataPrePay.getAmount() > 0) {
            this.amountAuthorized = dataPrePay.getAmount();
        }
    }

    /**
     * @return applicationLabel
     */
    public String getApplicationLabel() {
        return this.applicationLabel;
    }

    /**
     * @return Card Holder Name
     */
    public String getCardHolderName() {
        return this.cardHolderName;
    }

    /**
     * @return Pan
     */
    public String getPan() {
        return this.pan;
    }

    /**
     * @return Auth Code
     */
    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * @return Amount Authorized
     */
    public Long getAmountAuthorized() {
        // The primitive is boxed, so the result is never null; 0 means no amount was set.
        return this.amountAuthorized;
    }

    /**
     * @return Customer digital signature
     */
    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }
}
