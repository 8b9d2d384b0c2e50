/*
 * Plain mutable state for the payment screen: reader Bluetooth address and serial number, current
 * UI stage, failure details, an extra Bundle and a skip-signature flag, each read and written
 * through unchecked getters and setters.
 */
package com.galvevik.sdk.screen;

import android.os.Bundle;

import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;

public class MposPaymentModel {
    private String bluetoothAddress;
    private String serialnumber;
    /**
     * Int stage code; it is 0 until set.
     */
    private int currStageUi;
    private DataFailPay dataFailPay;
    private Bundle bundleExtra;
    private boolean isSkipWaitSignature;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public int getCurrStageUi() {
        return currStageUi;
    }

    public void setCurrStageUi(int currStageUi) {
        this.currStageUi = currStageUi;
    }

    public DataFailPay getDataFailPay() {
        return dataFailPay;
    }

    public void setDataFailPay(DataFailPay dataFailPay) {
        this.dataFailPay = dataFailPay;
    }

    public Bundle getBundleExtra() {
        return bundleExtra;
    }

    public void setBundleExtra(Bundle bundleExtra) {
        this.bundleExtra = bundleExtra;
    }

    public boolean isSkipWaitSignature() {
        return isSkipWaitSignature;
    }

    public void setSkipWaitSignature(boolean skipWaitSignature) {
        isSkipWaitSignature = skipWaitSignature;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing MposPaymentModel; its
     * package-private fields are assigned in the constructor.
     */
    class DataFailPay {
        DataError dataError;
        DataPay dataPay;
        int typeFail;
        int typeVoidFail;

        /**
         * The parameter order puts the pay data before the error.
         */
        public DataFailPay(DataPay dataPay, DataError dataError, int typeFail, int typeVoidFail) {
            this.dataPay = dataPay;
            this.dataError = dataError;
            this.typeFail = typeFail;
            this.typeVoidFail = typeVoidFail;
        }
    }
}
