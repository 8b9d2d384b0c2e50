/*
 * Carries the inputs of a payment request before it starts, such as a whole-number amount,
 * description, contact details, login pair, transaction ids, reader choice and several display and
 * signature flags. It can cross Android component boundaries as a Parcelable. The argument
 * constructors chain from two to four to five arguments, passing null for anything not given.
 * CREATOR rebuilds an instance through the protected Parcel constructor, which must read every
 * field in exactly the order and type that writeToParcel writes them, so a new field has to be
 * added at the same position in both.
 */
package com.galvevik.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvevik.sdk.util.ConstantsPay;

public class DataPrePay implements Parcelable {
    /**
     * Android looks up this static field by name to recreate the object from a Parcel; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<DataPrePay> CREATOR = new Creator<DataPrePay>() {
        @Override
        public DataPrePay createFromParcel(Parcel in) {
            return new DataPrePay(in);
        }

        @Override
        public DataPrePay[] newArray(int size) {
            return new DataPrePay[size];
        }
    };
    private long amount;
    private String desc;
    private String email;
    private String phoneNumber;
    private String orderId;
    private String mobileUser;
    private String mobilePass;
    private String bName;
    private String actionType;
    private String udid;
    private String txId;

    private String trxType;
    private String handlerState;

    /**
     * Defaults to true for objects built with any public constructor; the Parcel constructor
     * overwrites it with the stored byte.
     */
    private boolean isLibHandlerSignature = true;

    private long amountDomestic;
    private long amountInternational;

    // bluetooth reader
    private ConstantsPay.ReaderType readerType;
    /**
     * Parcelable itself, so it is nested inside this object's parcel through writeParcelable.
     */
    private BluetoothReaderPair bluetoothReaderPair;

    /**
     * Defaults to false, and numberSaleRemain to 0, until set or read from a Parcel.
     */
    private boolean needUpdateConfig;
    private int numberSaleRemain;

    private String appType;

    /**
     * Also true by default, and like the other booleans it travels through a Parcel as one byte, 1
     * or 0.
     */
    private boolean showDialogConfirm = true;

    public DataPrePay() {
    }

    /**
     * @param amount     amount
     * @param mobileUser mobile user
     */
    public DataPrePay(long amount, String mobileUser) {
        // For example, DataPrePay(50000, user) ends up with amount 50000 and with desc, email and
        // mobilePass all null.
        this(amount, null, null, mobileUser);
    }

    /**
     * @param amount     amount
     * @param desc       desc
     * @param email      email
     * @param mobileUser mobile user
     */
    public DataPrePay(long amount, String desc, String email, String mobileUser) {
        this(amount, desc, email, mobileUser, null);
    }

    /**
     * @param amount     amount
     * @param desc       desc
     * @param email      email
     * @param mobileUser mobile user
     * @param mobilePass mobile pass
     */
    public DataPrePay(long amount, String desc, String email, String mobileUser, String mobilePass) {
        this.amount = amount;
        this.desc = desc;
        this.email = email;
        this.mobileUser = mobileUser;
        this.mobilePass = mobilePass;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and treats a byte as true whenever
     * it is not 0.
     */
    protected DataPrePay(Parcel in) {
        amount = in.readLong();
        desc = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        orderId = in.readString();
        mobileUser = in.readString();
        mobilePass = in.readString();
        bName = in.readString();
        actionType = in.readString();
        udid = in.readString();
        txId = in.readString();
        trxType = in.readString();
        handlerState = in.readString();
        isLibHandlerSignature = in.readByte() != 0;

        amountDomestic = in.readLong();
        amountInternational = in.readLong();

        // The enum is restored from its ordinal. Because writeToParcel stores 0 for a null
        // readerType, a null value comes back as the first ReaderType constant, and reordering the
        // enum's constants changes which value an existing ordinal maps to.
        readerType = ConstantsPay.ReaderType.values()[in.readInt()];
        // The BluetoothReaderPair class loader is passed so the nested Parcelable's own type can
        // be found when it is unpacked.
        bluetoothReaderPair = in.readParcelable(BluetoothReaderPair.class.getClassLoader());

        needUpdateConfig = in.readByte() != 0;
        numberSaleRemain = in.readInt();

        appType = in.readString();
        showDialogConfirm = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor; the flags are passed
        // on to the nested reader pair.
        dest.writeLong(amount);
        dest.writeString(desc);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(orderId);
        dest.writeString(mobileUser);
        dest.writeString(mobilePass);
        dest.writeString(bName);
        dest.writeString(actionType);
        dest.writeString(udid);
        dest.writeString(txId);
        dest.writeString(trxType);
        dest.writeString(handlerState);
        dest.writeByte((byte) (isLibHandlerSignature ? 1 : 0));

        dest.writeLong(amountDomestic);
        dest.writeLong(amountInternational);

        // Writes the enum ordinal, or 0 when no reader type is set.
        dest.writeInt(readerType == null ? 0 : readerType.ordinal());
        dest.writeParcelable(bluetoothReaderPair, flags);

        dest.writeByte((byte) (needUpdateConfig ? 1 : 0));
        dest.writeInt(numberSaleRemain);

        dest.writeString(appType);
        dest.writeByte((byte) (showDialogConfirm ? 1 : 0));
    }

    //bluetooth reader
    public void setReaderType(ConstantsPay.ReaderType readerType) {
        this.readerType = readerType;
    }

    public void setBluetoothReaderPair(BluetoothReaderPair bluetoothReaderPair) {
        this.bluetoothReaderPair = bluetoothReaderPair;
    }

    public long getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMobileUser() {
        return mobileUser;
    }

    public String getUdid() {
        return udid;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return trxType;
    }

    public boolean isLibHandlerSignature() {
        return isLibHandlerSignature;
    }

    public void setLibHandlerSignature(boolean libHandlerSignature) {
        isLibHandlerSignature = libHandlerSignature;
    }

    /**
     * No check relates the domestic and international amounts to amount; each is stored as given.
     */
    public void setAmountDomestic(long amountDomestic) {
        this.amountDomestic = amountDomestic;
    }

    public void setAmountInternational(long amountInternational) {
        this.amountInternational = amountInternational;
    }

    public long getAmountDomestic() {
        return amountDomestic;
    }

    public long getAmountInternational() {
        return amountInternational;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    /**
     * Sets udid to an empty string rather than null, so getUdid returns "" afterwards.
     */
    public void resetUdid() {
        udid = "";
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getMobilePass() {
        return mobilePass;
    }

    public void setMobilePass(String mobilePass) {
        this.mobilePass = mobilePass;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public ConstantsPay.ReaderType getReaderType() {
        return readerType;
    }

    public BluetoothReaderPair getBluetoothReaderPair() {
        return bluetoothReaderPair;
    }

    public String getHandlerState() {
        return handlerState;
    }

    public void setHandlerState(String handlerState) {
        this.handlerState = handlerState;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public boolean isNeedUpdateConfig() {
        return needUpdateConfig;
    }

    public void setNeedUpdateConfig(boolean needUpdateConfig) {
        this.needUpdateConfig = needUpdateConfig;
    }

    public int getNumberSaleRemain() {
        return numberSaleRemain;
    }

    public void setNumberSaleRemain(int numberSaleRemain) {
        this.numberSaleRemain = numberSaleRemain;
    }

    public boolean isShowDialogConfirm() {
        return showDialogConfirm;
    }

    public void setShowDialogConfirm(boolean showDialogConfirm) {
        this.showDialogConfirm = showDialogConfirm;
    }
}
