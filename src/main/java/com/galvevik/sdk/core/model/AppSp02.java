/*
 * Holds one EMV application (AID) parameter set read from JSON by Gson, with every value kept as a
 * string, and turns it into the device SDK's PosEmvAid. Gson fills the private fields through
 * their @SerializedName keys, and the getters and setters only expose them. convertToPosEmvAid is
 * the single place where the strings are interpreted: hex-string fields become byte arrays through
 * PosUtils.hexStringToBytes, limits and percentages become ints, and SelectIndicator becomes a
 * boolean. Every numeric field except contactlessTransLimit must parse before conversion, since
 * only that parse has a fallback.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pos.sdk.emvcore.PosEmvAid;
import com.pos.sdk.utils.PosUtils;

public class AppSp02 {

    @SerializedName("AID")
    @Expose
    private String aid;

    /**
     * Capitalized and without a getter or setter, so it is filled from the JSON "Version" key and
     * read within this class only by convertToPosEmvAid.
     */
    @SerializedName("Version")
    @Expose
    private String Version;

    @SerializedName("AcquirerIdentifier")
    @Expose
    private String acquirerIdentifier;
    @SerializedName("MerchantCategoryCode")
    @Expose
    private String merchantCategoryCode;
    @SerializedName("TerminalCountryCode")
    @Expose
    private String terminalCountryCode;
    @SerializedName("TransCurrencyCode")
    @Expose
    private String transCurrencyCode;
    @SerializedName("TransCurrencyExp")
    @Expose
    private String transCurrencyExp;
    /**
     * Decimal string: the conversion uses Integer.parseInt, so "5000" gives 5000, and any
     * non-digit text throws NumberFormatException.
     */
    @SerializedName("FloorLimit")
    @Expose
    private String floorLimit;
    @SerializedName("TerminalCapabilities")
    @Expose
    private String terminalCapabilities;
    @SerializedName("TerminalType")
    @Expose
    private String terminalType;
    @SerializedName("AdditionalTerminalCapabilities")
    @Expose
    private String additionalTerminalCapabilities;
    /**
     * Only the exact string "01" converts to true; "1", "00" or any other text converts to false.
     */
    @SerializedName("SelectIndicator")
    @Expose
    private String selectIndicator;
    @SerializedName("TACDefault")
    @Expose
    private String tACDefault;
    @SerializedName("TACOnline")
    @Expose
    private String tACOnline;
    @SerializedName("TACDenial")
    @Expose
    private String tACDenial;
    @SerializedName("dDOL")
    @Expose
    private String dDOL;
    /**
     * Unlike the other numeric fields this one is hexadecimal, so "0100" converts to 256, not 100.
     */
    @SerializedName("Threshold")
    @Expose
    private String threshold;
    @SerializedName("MaxTargetPercentage")
    @Expose
    private String maxTargetPercentage;
    @SerializedName("TargetPercentage")
    @Expose
    private String targetPercentage;
    @SerializedName("ContactlessFloorLimit")
    @Expose
    private String contactlessFloorLimit;
    /**
     * May be blank or non-numeric: the conversion then substitutes Integer.MAX_VALUE instead of
     * failing.
     */
    @SerializedName("ContactlessTransLimit")
    @Expose
    private String contactlessTransLimit;
    @SerializedName("ContactlessCVMLimit")
    @Expose
    private String contactlessCVMLimit;
    @SerializedName("tDOL")
    @Expose
    private String tDOL;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTransCurrencyCode() {
        return transCurrencyCode;
    }

    public void setTransCurrencyCode(String transCurrencyCode) {
        this.transCurrencyCode = transCurrencyCode;
    }

    public String getTransCurrencyExp() {
        return transCurrencyExp;
    }

    public void setTransCurrencyExp(String transCurrencyExp) {
        this.transCurrencyExp = transCurrencyExp;
    }

    public String getAcquirerIdentifier() {
        return acquirerIdentifier;
    }

    public void setAcquirerIdentifier(String acquirerIdentifier) {
        this.acquirerIdentifier = acquirerIdentifier;
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public String getTerminalCountryCode() {
        return terminalCountryCode;
    }

    public void setTerminalCountryCode(String terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    public String getFloorLimit() {
        return floorLimit;
    }

    public void setFloorLimit(String floorLimit) {
        this.floorLimit = floorLimit;
    }

    public String getTerminalCapabilities() {
        return terminalCapabilities;
    }

    public void setTerminalCapabilities(String terminalCapabilities) {
        this.terminalCapabilities = terminalCapabilities;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getAdditionalTerminalCapabilities() {
        return additionalTerminalCapabilities;
    }

    public void setAdditionalTerminalCapabilities(String additionalTerminalCapabilities) {
        this.additionalTerminalCapabilities = additionalTerminalCapabilities;
    }

    public String getSelectIndicator() {
        return selectIndicator;
    }

    public void setSelectIndicator(String selectIndicator) {
        this.selectIndicator = selectIndicator;
    }

    public String getTACDefault() {
        return tACDefault;
    }

    public void setTACDefault(String tACDefault) {
        this.tACDefault = tACDefault;
    }

    public String getTACOnline() {
        return tACOnline;
    }

    public void setTACOnline(String tACOnline) {
        this.tACOnline = tACOnline;
    }

    public String getTACDenial() {
        return tACDenial;
    }

    public void setTACDenial(String tACDenial) {
        this.tACDenial = tACDenial;
    }

    public String getdDOL() {
        return dDOL;
    }

    public void setdDOL(String dDOL) {
        this.dDOL = dDOL;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getMaxTargetPercentage() {
        return maxTargetPercentage;
    }

    public void setMaxTargetPercentage(String maxTargetPercentage) {
        this.maxTargetPercentage = maxTargetPercentage;
    }

    public String getTargetPercentage() {
        return targetPercentage;
    }

    public void setTargetPercentage(String targetPercentage) {
        this.targetPercentage = targetPercentage;
    }

    public String getContactlessFloorLimit() {
        return contactlessFloorLimit;
    }

    public void setContactlessFloorLimit(String contactlessFloorLimit) {
        this.contactlessFloorLimit = contactlessFloorLimit;
    }

    public String getContactlessTransLimit() {
        return contactlessTransLimit;
    }

    public void setContactlessTransLimit(String contactlessTransLimit) {
        this.contactlessTransLimit = contactlessTransLimit;
    }

    public String getContactlessCVMLimit() {
        return contactlessCVMLimit;
    }

    public void setContactlessCVMLimit(String contactlessCVMLimit) {
        this.contactlessCVMLimit = contactlessCVMLimit;
    }

    public String gettDOL() {
        return tDOL;
    }

    public void settDOL(String tDOL) {
        this.tDOL = tDOL;
    }

    /**
     * Builds a fresh PosEmvAid on each call and leaves this object unchanged. A
     * NumberFormatException from any numeric parse other than the contactless transaction limit
     * reaches the caller, and no object is returned.
     */
    public PosEmvAid convertToPosEmvAid() {
        PosEmvAid posEmvAid = new PosEmvAid();
        posEmvAid.AID = PosUtils.hexStringToBytes(aid);
        posEmvAid.Version = PosUtils.hexStringToBytes(Version);
        // selectIndicator must be non-null here, because equals is invoked on the field itself.
        posEmvAid.SelectIndicator = selectIndicator.equals("01");
        posEmvAid.dDOL = PosUtils.hexStringToBytes(dDOL);
        posEmvAid.tDOL = PosUtils.hexStringToBytes(tDOL);
        posEmvAid.TACDenial = PosUtils.hexStringToBytes(tACDenial);
        posEmvAid.TACOnline = PosUtils.hexStringToBytes(tACOnline);
        posEmvAid.TACDefault = PosUtils.hexStringToBytes(tACDefault);
        // Radix 16: "0A" yields 10 and "100" yields 256, while every parse below uses radix 10.
        posEmvAid.Threshold = Integer.parseInt(threshold, 16);
        // Decimal: "20" gives 20, so a percentage supplied in hex would be read with a different
        // value.
        posEmvAid.TargetPercentage = Integer.parseInt(targetPercentage);
        posEmvAid.MaxTargetPercentage = Integer.parseInt(maxTargetPercentage);
        posEmvAid.FloorLimit = Integer.parseInt(floorLimit);
        // Null, empty or non-numeric text, or a number above the int range such as "9999999999",
        // makes parseInt throw NumberFormatException, and the catch below stores Integer.MAX_VALUE
        // instead.
        try {
            posEmvAid.ContactlessTransLimit = Integer.parseInt(contactlessTransLimit);
        } catch (NumberFormatException e) {
            posEmvAid.ContactlessTransLimit = Integer.MAX_VALUE;
        }
        posEmvAid.ContactlessCVMLimit = Integer.parseInt(contactlessCVMLimit);
        posEmvAid.ContactlessFloorLimit = Integer.parseInt(contactlessFloorLimit);
        // Fixed value, not taken from the JSON: every converted AID gets 200000000 whatever the
        // input.
        posEmvAid.DynamicTransLimit = 200000000;
        // The remaining fields are copied as bytes with no range or length checks here.
        posEmvAid.TransCurrencyCode = PosUtils.hexStringToBytes(transCurrencyCode);
        posEmvAid.TransCurrencyExp = PosUtils.hexStringToBytes(transCurrencyExp);
        posEmvAid.AcquirerIdentifier = PosUtils.hexStringToBytes(acquirerIdentifier);
        posEmvAid.MerchantCategoryCode = PosUtils.hexStringToBytes(merchantCategoryCode);
        posEmvAid.TerminalCountryCode = PosUtils.hexStringToBytes(terminalCountryCode);
        posEmvAid.TerminalCapabilities = PosUtils.hexStringToBytes(terminalCapabilities);
        posEmvAid.TerminalType = PosUtils.hexStringToBytes(terminalType);
        posEmvAid.AdditionalTerminalCapabilities = PosUtils.hexStringToBytes(additionalTerminalCapabilities);
        return posEmvAid;
    }
}
