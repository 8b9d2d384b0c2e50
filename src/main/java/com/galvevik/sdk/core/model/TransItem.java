/*
 * Models a card transaction as Gson maps it by the serialized names, either as one item with a
 * single TransactionDetail or as a list of details pending signature. Both non-default
 * constructors build details from WfDetailRes responses, copying their fields and converting the
 * status, date and type strings to ints and longs. TransactionDetail and Application are
 * non-static inner classes, so each instance belongs to an enclosing TransItem, and the
 * WfDetailRes constructors create them with this as that owner. ResultPay and UserCard read the
 * detail through getTransactionDetail and leave their fields unset when it is null.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevik.sdk.core.control.MposIntegrationHelper;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Set, Get parameters for created Transaction Item information
 */
public class TransItem {

    @Expose
    @SerializedName("tokenL2")
    private String tokenL2;
    @Expose
    @SerializedName("udid")
    private String udid;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("readerSerialNo")
    private String readerSerialNo;
    @Expose
    @SerializedName("sessionKey")
    private String sessionKey;
    @Expose
    @SerializedName("versionNo")
    private String versionNo;
    @Expose
    @SerializedName("platform")
    private String platform;
    @Expose
    @SerializedName("userID")
    private String userID;
    @Expose
    @SerializedName("transactionID")
    private String transactionID;
    /**
     * The single transaction this item describes; it is null when the item was built from a list.
     */
    @Expose
    @SerializedName("transactionDetail")
    private TransactionDetail transactionDetail;
    /**
     * Integer batch id, 0 until set.
     */
    @Expose
    @SerializedName("settlementBatchId")
    private int settlementBatchId;
    @Expose
    @SerializedName("offlinePIN")
    private boolean offlinePIN;
    @Expose
    @SerializedName("emvProcessOfflineResult")
    private int emvProcessOfflineResult;
    @Expose
    @SerializedName("receiptWidth")
    private int receiptWidth;
    @Expose
    @SerializedName("caPublicKeyExpired")
    private boolean caPublicKeyExpired;
    @Expose
    @SerializedName("restrictInternationCard")
    private boolean restrictInternationCard;
    @Expose
    @SerializedName("emvRestrictInternationCard")
    private boolean emvRestrictInternationCard;
    @Expose
    @SerializedName("checkPANOnly")
    private boolean checkPANOnly;
    /**
     * An item-level date, separate from the detail's own transactionDate; neither WfDetailRes
     * constructor sets it.
     */
    @Expose
    @SerializedName("transactionDate")
    private long transactionDate;

    @Expose
    @SerializedName("isNFC")
    private boolean isNFC;

    /**
     * Filled only by the list constructor; the other constructors leave it null, not empty.
     */
    @Expose
    @SerializedName("listPendingSig")
    private ArrayList<TransactionDetail> listPendingSig;

    /**
     * Leaves every field null, false or 0 until it is set through the setters.
     */
    public TransItem() {
    }

    /**
     * res must be non-null, since its udid is read directly; udid is then held both here and
     * inside the detail.
     */
    public TransItem(WfDetailRes res) {
        super();
        this.udid = res.getUdid();
        // The detail copies its own udid from res and does not read the one set just above.
        this.transactionDetail = new TransactionDetail(res);
    }

    /**
     * Builds one detail per response, in list order; an empty list gives an empty listPendingSig,
     * and udid and transactionDetail stay null.
     */
    public TransItem(List<WfDetailRes> list){
        listPendingSig = new ArrayList<>();
        TransactionDetail transactionDetail;
        for(WfDetailRes res : list){
            // Each detail is created with this item as its enclosing instance.
            transactionDetail = new TransactionDetail(res);
            listPendingSig.add(transactionDetail);
        }
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getReaderSerialNo() {
        return readerSerialNo;
    }

    public void setReaderSerialNo(String readerSerialNo) {
        this.readerSerialNo = readerSerialNo;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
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

    public String getTokenL2() {
        return tokenL2;
    }

    public void setTokenL2(String tokenL2) {
        this.tokenL2 = tokenL2;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Returns the stored reference, which may be null; ResultPay and UserCard check for that
     * before reading it.
     */
    public TransactionDetail getTransactionDetail() {
        return transactionDetail;
    }

    /**
     * Replaces the detail without changing udid, so the two udid values can differ afterwards.
     */
    public void setTransactionDetail(TransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;
    }

    public int getEmvProcessOfflineResult() {
        return emvProcessOfflineResult;
    }

    public void setEmvProcessOfflineResult(int emvProcessOfflineResult) {
        this.emvProcessOfflineResult = emvProcessOfflineResult;
    }

    public int getSettlementBatchId() {
        return settlementBatchId;
    }

    public void setSettlementBatchId(int settlementBatchId) {
        this.settlementBatchId = settlementBatchId;
    }

    public boolean getOfflinePIN() {
        return offlinePIN;
    }

    public void setOfflinePIN(boolean offlinePIN) {
        this.offlinePIN = offlinePIN;
    }

    public int getReceiptWidth() {
        return receiptWidth;
    }

    public void setReceiptWidth(int receiptWidth) {
        this.receiptWidth = receiptWidth;
    }

    public boolean getCaPublicKeyExpired() {
        return caPublicKeyExpired;
    }

    public void setCaPublicKeyExpired(boolean caPublicKeyExpired) {
        this.caPublicKeyExpired = caPublicKeyExpired;
    }

    public boolean getRestrictInternationCard() {
        return restrictInternationCard;
    }

    public void setRestrictInternationCard(boolean restrictInternationCard) {
        this.restrictInternationCard = restrictInternationCard;
    }

    public boolean getEmvRestrictInternationCard() {
        return emvRestrictInternationCard;
    }

    public void setEmvRestrictInternationCard(boolean emvRestrictInternationCard) {
        this.emvRestrictInternationCard = emvRestrictInternationCard;
    }

    public boolean getCheckPANOnly() {
        return checkPANOnly;
    }

    public void setCheckPANOnly(boolean checkPANOnly) {
        this.checkPANOnly = checkPANOnly;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public boolean getIsNFC() {
        return isNFC;
    }

    public void setIsNFC(boolean isNFC) {
        this.isNFC = isNFC;
    }

    /**
     * Returns the list itself, so changes a caller makes show up in this item.
     */
    public ArrayList<TransactionDetail> getListPendingSig() {
        return listPendingSig;
    }

    /**
     * Stores the given list by reference and replaces any list built by the constructor.
     */
    public void setListPendingSig(ArrayList<TransactionDetail> listPendingSig) {
        this.listPendingSig = listPendingSig;
    }

    /**
     * Holds one transaction's card, amount, status and identifiers; as an inner class it can only
     * be created through an enclosing TransItem, for example item.new TransactionDetail().
     */
    public class TransactionDetail {
        @Expose
        @SerializedName("udid")
        private String udid;
        @Expose
        @SerializedName("application")
        private Application application;
        @Expose
        @SerializedName("applicationLabel")
        private String applicationLabel;
        @Expose
        @SerializedName("cardHolderName")
        private String cardHolderName;
        @Expose
        @SerializedName("maskedPAN")
        private String maskedPAN;
        /**
         * Serialized under the uppercase key AIDICC; it is not filled from WfDetailRes, so it
         * stays null unless set.
         */
        @Expose
        @SerializedName("AIDICC")
        private String aIDICC;
        /**
         * Kept as the string received; ResultPay and UserCard pass it through
         * Utils.getAmountValidate before use.
         */
        @Expose
        @SerializedName("amountAuthorized")
        private String amountAuthorized;
        @Expose
        @SerializedName("traceNo")
        private String traceNo;
        @Expose
        @SerializedName("transactionCert")
        private String transactionCert;
        /**
         * Not filled from WfDetailRes, so it stays 0 unless set; the same holds for traceNo and
         * transactionCert, which stay null.
         */
        @Expose
        @SerializedName("cardType")
        private int cardType;
        @Expose
        @SerializedName("approvalCode")
        private String approvalCode;
        @Expose
        @SerializedName("invoiceNumber")
        private String invoiceNumber;
        @Expose
        @SerializedName("itemDescription")
        private String itemDescription;
        @Expose
        @SerializedName("transactionID")
        private String transactionID;
        @Expose
        @SerializedName("batchNo")
        private String batchNo;
        /**
         * Serialized under the key RREFNo and filled from the response's rrn.
         */
        @Expose
        @SerializedName("RREFNo")
        private String rREFNo;
        @Expose
        @SerializedName("wfId")
        private String wfId;
        /**
         * The int form of the response's status string, as returned by MposIntegrationHelper;
         * ResultPay turns it back into a string with convertTransStatusFromInt.
         */
        @Expose
        @SerializedName("transactionStatus")
        private int transactionStatus;
        /**
         * Formatted from transactionDate by Utils.convertTimestamp with the argument 1; it stays
         * null when the date did not parse.
         */
        @Expose
        @SerializedName("transactionTime")
        private String transactionTime;
        @Expose
        @SerializedName("transactionDate")
        private long transactionDate;
        /**
         * Parsed from the response's type string; it stays 0 when that string is missing or is not
         * a whole number.
         */
        @Expose
        @SerializedName("trxType")
        private int trxType;

        /**
         * Leaves every field null or 0, including application.
         */
        public TransactionDetail() {
        }

        /**
         * Copies the response fields one to one under different names, for example the issuer code
         * into applicationLabel and txid into transactionID; res must be non-null.
         */
        public TransactionDetail(WfDetailRes res) {
            // udid is stored in the detail too, so each entry in listPendingSig carries its own
            // id, which ResultPay reads as paymentIdentifier.
            this.udid = res.getUdid();
            this.applicationLabel = res.getIssuerCode();
            this.amountAuthorized = res.getAmount();
            this.cardHolderName = res.getCardHolderName();
            this.maskedPAN = res.getPan();
            this.approvalCode = res.getAuthCode();
            this.invoiceNumber = res.getInvoiceNo();
            this.itemDescription = res.getDescription();
            this.transactionID = res.getTxid();
            this.batchNo = res.getBatchNo();
            this.rREFNo = res.getRrn();
            this.wfId = res.getWfId();

            // Status arrives as a string and is stored as the int the helper returns.
            this.transactionStatus = MposIntegrationHelper.getTransTypeByTransStatus(res.getStatus());

            try {
                // Parsing happens before either field is written, so a date that fails
                // Long.parseLong, null included, leaves transactionTime null and transactionDate
                // 0, and construction goes on.
                this.transactionTime = Utils.convertTimestamp(Long.parseLong(res.getTransactionDate()), 1);
                // Parses the same string a second time; this cannot fail here, because the first
                // parse succeeded.
                this.transactionDate = Long.parseLong(res.getTransactionDate());
            } catch (NumberFormatException e) {
                // The exception is only printed, so callers get no signal that the date was
                // dropped.
                e.printStackTrace();
            }

            try {
                // Parsed in its own try block, so a bad type string does not affect the date
                // fields set above.
                this.trxType = Integer.parseInt(res.getTrxType());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Creates an Application here, unlike the no-argument constructor, and sets its MID
            // and TID from the response; applicationName stays null.
            this.application = new Application();
            // Writes the private fields directly, which Java allows between classes nested in the
            // same top-level class.
            application.mID = res.getMposMID();
            application.tID = res.getMposTID();
        }

        public String getAIDICC() {
            return aIDICC;
        }

        public void setAIDICC(String aIDICC) {
            this.aIDICC = aIDICC;
        }

        public String getAmountAuthorized() {
            return amountAuthorized;
        }

        public void setAmountAuthorized(String amountAuthorized) {
            this.amountAuthorized = amountAuthorized;
        }

        public Application getApplication() {
            return application;
        }

        public void setApplication(Application application) {
            this.application = application;
        }

        public String getApplicationLabel() {
            return applicationLabel;
        }

        public void setApplicationLabel(String applicationLabel) {
            this.applicationLabel = applicationLabel;
        }

        public String getApprovalCode() {
            return approvalCode;
        }

        public void setApprovalCode(String approvalCode) {
            this.approvalCode = approvalCode;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getMaskedPAN() {
            return maskedPAN;
        }

        public void setMaskedPAN(String maskedPAN) {
            this.maskedPAN = maskedPAN;
        }

        public String getRREFNo() {
            return rREFNo;
        }

        public void setRREFNo(String rREFNo) {
            this.rREFNo = rREFNo;
        }

        public String getTraceNo() {
            return traceNo;
        }

        public void setTraceNo(String traceNo) {
            this.traceNo = traceNo;
        }

        public String getTransactionCert() {
            return transactionCert;
        }

        public void setTransactionCert(String transactionCert) {
            this.transactionCert = transactionCert;
        }

        public long getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(long transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getTransactionID() {
            return transactionID;
        }

        public void setTransactionID(String transactionID) {
            this.transactionID = transactionID;
        }

        public int getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(int transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public int getTrxType() {
            return trxType;
        }

        public void setTrxType(int trxType) {
            this.trxType = trxType;
        }

        public String getUdid() {
            return udid;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public String getItemDescription() {
            return itemDescription;
        }

        public void setItemDescription(String itemDescription) {
            this.itemDescription = itemDescription;
        }

        /**
         * @return wfId for pending signature
         */
        public String getWfId() {
            return wfId;
        }

        /**
         * @param wfId wfId for pending signature
         */
        public void setWfId(String wfId) {
            this.wfId = wfId;
        }
    }

    /**
     * Holds the application name and the MID and TID identifiers, serialized under the keys
     * applicationName, MID and TID; like TransactionDetail, it needs an enclosing TransItem.
     */
    public class Application {
        @Expose
        @SerializedName("applicationName")
        private String applicationName;
        @Expose
        @SerializedName("MID")
        private String mID;
        @Expose
        @SerializedName("TID")
        private String tID;

        public String getApplicationName() {
            return applicationName;
        }

        public void setApplicationName(String applicationName) {
            this.applicationName = applicationName;
        }

        public String getMID() {
            return mID;
        }

        public void setMID(String mID) {
            this.mID = mID;
        }

        public String getTID() {
            return tID;
        }

        public void setTID(String tID) {
            this.tID = tID;
        }

    }
}
