/*
 * Holds one key record as Gson maps it from JSON. Each field is bound to the JSON name in its
 * @SerializedName and exposed through a plain getter and setter pair, with no checks or derived
 * values.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TmkKey {
    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("encryptedTMK")
    @Expose
    private String encryptedTMK;

    @SerializedName("kcv")
    @Expose
    private String kcv;

    @SerializedName("readerType")
    @Expose
    private String readerType;

    /**
     * Stays 0 when the JSON omits orderBy, because a primitive int cannot be null; the String
     * fields above stay null instead.
     */
    @SerializedName("orderBy")
    @Expose
    private int orderBy;

    public TmkKey() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getEncryptedTMK() {
        return encryptedTMK;
    }

    public void setEncryptedTMK(String encryptedTMK) {
        this.encryptedTMK = encryptedTMK;
    }

    public String getKcv() {
        return kcv;
    }

    public void setKcv(String kcv) {
        this.kcv = kcv;
    }

    public String getReaderType() {
        return readerType;
    }

    public void setReaderType(String readerType) {
        this.readerType = readerType;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}
