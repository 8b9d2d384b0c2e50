/*
 * Serializable pair of installment id and period, plus a rate field that has no accessor.
 */
package com.galvevik.sdk.core.model;

import java.io.Serializable;

public class BankPeriod implements Serializable{
    public String installmentOutId;
    public String period;
    public String rate;


    public BankPeriod() {
    }

    /**
     * Leaves rate null; only the id and period are set.
     */
    public BankPeriod(String installmentOutId, String period){
        this.installmentOutId = installmentOutId;
        this.period = period;
    }
    public String getInstallmentOutId() {
        return installmentOutId;
    }
    public void setInstallmentOutId(String installmentOutId) {
        this.installmentOutId = installmentOutId;
    }
    public String getPeriod() {
        return period;
    }
    public void setPeriod(String period) {
        this.period = period;
    }
}
