// Stand-in for the smart-POS device service: the cardholder verification result handed to the EMV kernel.
package com.cylalix.smartpos.service;

public class PINResult {
    private int resultCode;
    private byte[] pindata;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public byte[] getPindata() {
        return pindata;
    }

    public void setPindata(byte[] pindata) {
        this.pindata = pindata;
    }

}
