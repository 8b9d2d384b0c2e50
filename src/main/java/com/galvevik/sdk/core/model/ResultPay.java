/*
 * Builds a Gson-exposed payment result from one of several sources: raw identifiers, an error,
 * payment data or a stored transaction detail. Most constructors derive the numeric transStatus
 * from the status string through MposIntegrationHelper. The detail constructor goes the other way
 * and rebuilds the status string from the stored int. Fields that the chosen constructor does not
 * set stay null or 0, and setMethod can fill method afterwards.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevik.sdk.core.control.MposIntegrationHelper;
import com.galvevik.sdk.util.Utils;

public class ResultPay {
    /**
     * Serialized under the key transactionId rather than the field name.
     */
    @Expose
    @SerializedName("transactionId")
    public String transId;
    @Expose
    public String paymentIdentifier;
    @Expose
    public String trId;
    @Expose
    public String method;
    @Expose
    public String amount;
    /**
     * Derived from status or copied from a transaction detail; the DataError constructor leaves it
     * at 0.
     */
    @Expose
    public int transStatus;
    @Expose
    public String status;
    @Expose
    public DataError error;

    public ResultPay(String paymentIdentifier, String status, String transId) {
        this.paymentIdentifier = paymentIdentifier;
        this.status = status;
        this.transId = transId;
        this.transStatus = MposIntegrationHelper.getTransTypeByTransStatus(status);
    }

    public ResultPay(String paymentIdentifier, String status, String transId, String method) {
        this.paymentIdentifier = paymentIdentifier;
        this.status = status;
        this.transId = transId;
        this.method = method;
        this.transStatus = MposIntegrationHelper.getTransTypeByTransStatus(status);
    }

    /**
     * Only the error is recorded here, so transStatus stays 0 and trId, amount and method stay
     * null.
     */
    public ResultPay(String paymentIdentifier, String status, String transId, DataError error) {
        this.paymentIdentifier = paymentIdentifier;
        this.status = status;
        this.transId = transId;
        this.error = error;
    }

    public ResultPay(String paymentIdentifier, String status, String transId, DataPay data) {
        this.paymentIdentifier = paymentIdentifier;
        this.status = status;
        this.transId = transId;
        // A null data gives trId and amount the string "0" instead of leaving them null.
        this.trId = data != null ? data.trId : "0";
        this.amount = data != null ? data.amount : "0";
        this.transStatus = MposIntegrationHelper.getTransTypeByTransStatus(status);
    }

    /**
     * using from TransItem
     */
    public ResultPay(String status, TransItem transItem) {
        // status is kept as passed, while the other fields come from the item's detail; they stay
        // null or 0 when the item or its detail is null.
        this.status = status;
        if (transItem != null && transItem.getTransactionDetail() != null) {
            TransItem.TransactionDetail detail = transItem.getTransactionDetail();
            if (detail != null) {
                this.paymentIdentifier = detail.getUdid();
                this.transId = detail.getTransactionID();
                this.transStatus = detail.getTransactionStatus();
                this.amount = Utils.getAmountValidate(detail.getAmountAuthorized());
            }
        }
    }

    public ResultPay(TransItem.TransactionDetail detail) {
        if (detail != null) {
            // Reverses the usual direction by rebuilding the string status from the stored int, so
            // a null detail leaves every field unset.
            this.status = MposIntegrationHelper.convertTransStatusFromInt(detail.getTransactionStatus());
            this.paymentIdentifier = detail.getUdid();
            this.transId = detail.getTransactionID();
            this.transStatus = detail.getTransactionStatus();
            this.amount = Utils.getAmountValidate(detail.getAmountAuthorized());
        }
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
