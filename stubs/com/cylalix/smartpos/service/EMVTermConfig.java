// Stand-in for the smart-POS device service: the EMV kernel's terminal configuration.
package com.cylalix.smartpos.service;

public class EMVTermConfig {
    private int referCurrCon;
    private String merchName;
    private String merchCateCode;
    private byte termType;
    private String capability;
    private String transCurrCode;
    private int transCurrExp;
    private String countryCode;
    private String extField;

    public int getReferCurrCon() {
        return referCurrCon;
    }

    public void setReferCurrCon(int referCurrCon) {
        this.referCurrCon = referCurrCon;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public String getMerchCateCode() {
        return merchCateCode;
    }

    public void setMerchCateCode(String merchCateCode) {
        this.merchCateCode = merchCateCode;
    }

    public byte getTermType() {
        return termType;
    }

    public void setTermType(byte termType) {
        this.termType = termType;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getTransCurrCode() {
        return transCurrCode;
    }

    public void setTransCurrCode(String transCurrCode) {
        this.transCurrCode = transCurrCode;
    }

    public int getTransCurrExp() {
        return transCurrExp;
    }

    public void setTransCurrExp(int transCurrExp) {
        this.transCurrExp = transCurrExp;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    @Override
    public String toString() {
        return "EMVTermConfig{merchName=" + merchName + ", termType=" + termType + ", capability=" + capability
                + ", transCurrCode=" + transCurrCode + ", countryCode=" + countryCode + "}";
    }
}
