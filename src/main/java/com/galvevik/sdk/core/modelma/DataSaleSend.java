/*
 * Sale payload of twenty-five fields that Gson maps to their annotated keys. The constructor sets
 * twelve of them. The three magstripe fields, emvTags, eZPK, encryptedPINBlock, forceAcquirer,
 * description and the two customer contact fields stay null until their setters run, and the two
 * booleans stay false. trimFields rewrites only the three free-text fields and changes the sent
 * JSON only if it is called before serialization. platform starts as "ANDROID" in upper case,
 * unlike the "Android" default in ConfigSend and LoginSend.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevik.sdk.util.MyTextUtils;

public class DataSaleSend {

    @SerializedName("udid")
    @Expose
    private String udid;

    @SerializedName("readerSerialNo")
    @Expose
    private String readerSerialNo;

    @SerializedName("versionNo")
    @Expose
    private String versionNo;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("trxType")
    @Expose
    private String trxType;

    /**
     * Coordinates are strings passed through unchanged from the constructor; no range or format
     * check happens here.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("ksn")
    @Expose
    private String ksn;

    /**
     * The three magstripe fields are independent and none is filled from another, so the caller
     * sets whichever of them it has.
     */
    @SerializedName("magstripeData")
    @Expose
    private String magstripeData;

    @SerializedName("magstripeTrack1Data")
    @Expose
    private String magstripeTrack1Data;

    @SerializedName("magstripeTrack2Data")
    @Expose
    private String magstripeTrack2Data;

    @SerializedName("readerType")
    @Expose
    private String readerType;

    /**
     * emvTags is a single string; any encoding of the tags is done by the caller before
     * setEmvTags.
     */
    @SerializedName("emvTags")
    @Expose
    private String emvTags;

    @SerializedName("eZPK")
    @Expose
    private String eZPK;

    /**
     * PinBlockSend uses the same encryptedPINBlock key but pairs it with a wfId instead of the
     * sale data.
     */
    @SerializedName("encryptedPINBlock")
    @Expose
    private String encryptedPINBlock;

    @SerializedName("forceAcquirer")
    @Expose
    private String forceAcquirer;

    /**
     * Has a setter, so unlike the "os" default in ConfigSend this value can be replaced before
     * sending.
     */
    @SerializedName("platform")
    @Expose
    private String platform = "ANDROID";

    @SerializedName("userID")
    @Expose
    private String userID;

    @SerializedName("mposTID")
    @Expose
    private String mposTID;

    @SerializedName("mposMID")
    @Expose
    private String mposMID;

    /**
     * These three are the only fields trimFields touches; every other string goes out exactly as
     * set.
     */
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;

    /**
     * Primitive booleans, so both keys carry false unless setNFC or setFallback is called.
     */
    @SerializedName("isNFC")
    @Expose
    private boolean isNFC;

    @SerializedName("isFallback")
    @Expose
    private boolean isFallback;

    /**
     * At the end the parameter order differs from the field order: mposMID comes before mposTID,
     * so callers must pass them in that order or the two values are swapped.
     */
    public DataSaleSend(String udid, String readerSerialNo, String versionNo, String amount, String trxType, String longitude, String latitude, String ksn, String readerType, String userID, String mposMID, String mposTID) {
        this.udid = udid;
        this.readerSerialNo = readerSerialNo;
        this.versionNo = versionNo;
        this.amount = amount;
        this.trxType = trxType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.ksn = ksn;
        this.readerType = readerType;
        this.userID = userID;
        this.mposMID = mposMID;
        this.mposTID = mposTID;
    }

    /**
     * Replaces description, customerEmail and customerPhone with the results of
     * MyTextUtils.trimSpace; call it after the setters and before serialization, because the
     * setters store input unchanged.
     */
    public void trimFields(){
        this.description = MyTextUtils.trimSpace(this.description);
        this.customerEmail = MyTextUtils.trimSpace(this.customerEmail);
        this.customerPhone = MyTextUtils.trimSpace(this.customerPhone);
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getReaderSerialNo() {
        return readerSerialNo;
    }

    public void setReaderSerialNo(String readerSerialNo) {
        this.readerSerialNo = readerSerialNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getMagstripeData() {
        return magstripeData;
    }

    public void setMagstripeData(String magstripeData) {
        this.magstripeData = magstripeData;
    }

    public String getMagstripeTrack1Data() {
        return magstripeTrack1Data;
    }

    public void setMagstripeTrack1Data(String magstripeTrack1Data) {
        this.magstripeTrack1Data = magstripeTrack1Data;
    }

    public String getMagstripeTrack2Data() {
        return magstripeTrack2Data;
    }

    public void setMagstripeTrack2Data(String magstripeTrack2Data) {
        this.magstripeTrack2Data = magstripeTrack2Data;
    }

    public String getReaderType() {
        return readerType;
    }

    public void setReaderType(String readerType) {
        this.readerType = readerType;
    }

    public String getEmvTags() {
        return emvTags;
    }

    public void setEmvTags(String emvTags) {
        this.emvTags = emvTags;
    }

    /**
     * The accessor names keep the field's lower-case e, so the pair is geteZPK and seteZPK rather
     * than getEZPK.
     */
    public String geteZPK() {
        return eZPK;
    }

    public void seteZPK(String eZPK) {
        this.eZPK = eZPK;
    }

    public String getEncryptedPINBlock() {
        return encryptedPINBlock;
    }

    public void setEncryptedPINBlock(String encryptedPINBlock) {
        this.encryptedPINBlock = encryptedPINBlock;
    }

    public String getForceAcquirer() {
        return forceAcquirer;
    }

    public void setForceAcquirer(String forceAcquirer) {
        this.forceAcquirer = forceAcquirer;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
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

    public boolean isNFC() {
        return isNFC;
    }

    /**
     * Assigns the field directly; the JSON key is isNFC from the annotation, not a name derived
     * from this setter.
     */
    public void setNFC(boolean NFC) {
        isNFC = NFC;
    }

    public boolean isFallback() {
        return isFallback;
    }

    public void setFallback(boolean fallback) {
        isFallback = fallback;
    }
}
