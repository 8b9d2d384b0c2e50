/*
 * Holds one transaction-history entry as display strings plus a numeric timestamp. The long
 * constructor copies every value in as given. The WfDetailRes constructor derives the date and
 * time text from the record's created timestamp, fixes the currency to VND and maps the record's
 * status through MposIntegrationHelper. After construction most fields are read-only; only the
 * request id, acquirer, udid, wfId and transTime have setters.
 */
package com.galvevik.sdk.core.model;

import com.galvevik.sdk.core.control.MposIntegrationHelper;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.util.Utils;

/**
 * One row of transaction history, built either from explicit values or from a WfDetailRes
 * record.
 */
public class PaymentItem {
	private int mStatus;
	/**
	 * Despite its name, both constructors store the transaction timestamp here, the same value
	 * that goes into transTime.
	 */
	private long mType;
	private String mDate;
	private String mTime;
	private String mId;
	private String mThumb;
	private String mAmount;
	private String mName;
	private String mNumber;
	private String mApprovalCode;
	private String mInvoiceNo;
	private boolean mVoided;
    private String mCurency;
    private String trxType;
    /**
     * Set only through setTransactionRequestID; neither constructor fills it, so it is null until
     * then.
     */
    private String transactionRequestID;
    private String accquirer;
    /**
     * udid and wfId are filled only by the WfDetailRes constructor; the long constructor leaves
     * them null until their setters run.
     */
    private String udid;
    private String wfId;
    private long transTime;

    public PaymentItem(long mType, String mDate, String mTime, String mId,
                       String mThumb, String currency, String mAmount, String mName,
                       String mNumber, String mApprovalCode, String mInvoiceNo,
                       int mStatus, String trxType, String accquirer) {
        this.mType = mType;
        this.mDate = mDate;
        this.mTime = mTime;
        this.mId = mId;
        this.mThumb = mThumb;
        this.mCurency = currency;
        this.mAmount = mAmount;
        this.mName = mName;
        this.mNumber = mNumber;
        this.mApprovalCode = mApprovalCode;
        this.mInvoiceNo = mInvoiceNo;
        this.mStatus = mStatus;
        this.trxType = trxType;
        this.accquirer = accquirer;
        // transTime starts equal to mType. setTransTime can later change it without touching
        // mType, so the two may diverge.
        this.transTime = mType;
    }

    /**
     * Each of the three parses sits in its own try, so a bad timestamp does not stop the rest of
     * the record from being copied. Long.parseLong throws NumberFormatException for null, empty or
     * non-numeric text such as "abc". In that case mType and transTime stay 0 and mDate and mTime
     * stay null. mThumb is never set on this path and remains null.
     */
    public PaymentItem(WfDetailRes item) {
        try {
            this.mType = Long.parseLong(item.getCreatedTimestamp());
            this.transTime = Long.parseLong(item.getCreatedTimestamp());
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // The same timestamp is parsed again for each field. convertTimestamp is called with 2
            // for the value stored in mDate and with 1 for the value stored in mTime.
            this.mDate = Utils.convertTimestamp(Long.parseLong(item.getCreatedTimestamp()), 2);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            this.mTime = Utils.convertTimestamp(Long.parseLong(item.getCreatedTimestamp()), 1);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.mId = item.getTxid();
        // Currency is fixed to "VND" whatever the record holds. The approval code, invoice number
        // and acquirer are set to empty strings, not null.
        this.mCurency = "VND";
        this.mAmount = item.getAmount();
        this.mName = item.getCardHolderName();
        this.mNumber = item.getPan();
        this.mApprovalCode = "";
        this.mInvoiceNo = "";
        // The record's status is not stored raw; MposIntegrationHelper.getTransTypeByTransStatus
        // converts it into the int status this class exposes.
        this.mStatus = MposIntegrationHelper.getTransTypeByTransStatus(item.getStatus());
        this.trxType = item.getTrxType();
        this.accquirer = "";
        this.wfId = item.getWfId();
        this.udid = item.getUdid();
    }

	public int getStatus() {
		return mStatus;
	}

	public long getType() {
		return mType;
	}

	public String getDate() {
		return mDate;
	}

	public String getTime() {
		return mTime;
	}

	public String getId() {
		return mId;
	}

	public String getThumb() {
		return mThumb;
	}

	public String getAmount() {
		return mAmount;
	}

	public String getName() {
		return mName;
	}

	public String getNumber() {
		return mNumber;
	}

	public String getApprovalCode() {
		return mApprovalCode;
	}

	public String getInvoiceNo() {
		return mInvoiceNo;
	}

	public boolean getVoided() {
		return mVoided;
	}

    public String getCurence() {
        return this.mCurency;
    }

    public String getTrxType() {
        return this.trxType;
    }

    public String getTransactionRequestID() {
        return this.transactionRequestID;
    }

    public void setTransactionRequestID(String id) {
        this.transactionRequestID = id;
    }

    public String getAccquirer() {
        return this.accquirer;
    }

    public void setAccquirer(String accquirer) {
        this.accquirer = accquirer;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public long getTransTime() {
        return transTime;
    }

    public void setTransTime(long transTime) {
        this.transTime = transTime;
    }
}
