/*
 * Holds key and configuration values as strings, including key material, a KSN, a session key,
 * flags such as checkPANOnly and restrictInternationCard, and reader and receipt settings. Every
 * value passes through getters and setters unchanged, so flags and sizes are never parsed or
 * checked here. Three accessor pairs are named differently from the fields they use: the FixedKey
 * pair reads and writes IPEK, the PinMasterKey pair uses tmkKIS, and the KcvPinMasterKey pair uses
 * tmkKCV.
 */
package com.galvevik.sdk.core.model;

public class KeyServer {

    private String caPublicKeyExpired;
    /**
     * Kept as a string, so callers decide how to read a true or false value from it.
     */
    private String checkPANOnly;
    private String emvProcessOfflineResult;
    /**
     * Reached only through getFixedKey and setFixedKey, not through accessors named after the
     * field.
     */
    private String IPEK;
    private String offlinePIN;
    /**
     * Reached through the PinMasterKey accessors, and tmkKCV below through the KcvPinMasterKey
     * ones.
     */
    private String tmkKIS;
    private String tmkKCV;
    private String platform;
    private String readerSerialNo;
    /**
     * A size held as text; no number conversion happens in this class.
     */
    private String receiptWidth;
    private String restrictInternationCard;
    private String serviceName;
    private String sessionKey;
    private String settlementBatchId;
    private String transactionDate;
    private String udid;
    private String versionNo;
    /**
     * KSN and the session key are stored as received, with no format or length check.
     */
    private String KSN;
    private String capkDspread;

    public String getCaPublicKeyExpired() {
        return caPublicKeyExpired;
    }

    public void setCaPublicKeyExpired(String caPublicKeyExpired) {
        this.caPublicKeyExpired = caPublicKeyExpired;
    }

    public String getCheckPANOnly() {
        return checkPANOnly;
    }

    public void setCheckPANOnly(String checkPANOnly) {
        this.checkPANOnly = checkPANOnly;
    }

    public String getEmvProcessOfflineResult() {
        return emvProcessOfflineResult;
    }

    public void setEmvProcessOfflineResult(String emvProcessOfflineResult) {
        this.emvProcessOfflineResult = emvProcessOfflineResult;
    }

    public String getFixedKey() {
        return IPEK;
    }

    public void setFixedKey(String IPEK) {
        this.IPEK = IPEK;
    }

    public String getOfflinePIN() {
        return offlinePIN;
    }

    public void setOfflinePIN(String offlinePIN) {
        this.offlinePIN = offlinePIN;
    }

    public String getPinMasterKey() {
        return tmkKIS;
    }

    public void setPinMasterKey(String tmkKIS) {
        this.tmkKIS = tmkKIS;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getReaderSerialNo() {
        return readerSerialNo;
    }

    public void setReaderSerialNo(String readerSerialNo) {
        this.readerSerialNo = readerSerialNo;
    }

    public String getReceiptWidth() {
        return receiptWidth;
    }

    public void setReceiptWidth(String receiptWidth) {
        this.receiptWidth = receiptWidth;
    }

    public String getRestrictInternationCard() {
        return restrictInternationCard;
    }

    public void setRestrictInternationCard(String restrictInternationCard) {
        this.restrictInternationCard = restrictInternationCard;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSettlementBatchId() {
        return settlementBatchId;
    }

    public void setSettlementBatchId(String settlementBatchId) {
        this.settlementBatchId = settlementBatchId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getKSN() {
        return KSN;
    }

    public void setKSN(String KSN) {
        this.KSN = KSN;
    }

    /**
     * Returns tmkKCV, the value paired with the key from getPinMasterKey; the two are stored
     * independently and nothing here compares them.
     */
    public String getKcvPinMasterKey() {
        return tmkKCV;
    }

    public void setKcvPinMasterKey(String tmkKCV) {
        this.tmkKCV = tmkKCV;
    }

    public String getCapkDspread() {
        return capkDspread;
    }

    public void setCapkDspread(String capkDspread) {
        this.capkDspread = capkDspread;
    }
}
