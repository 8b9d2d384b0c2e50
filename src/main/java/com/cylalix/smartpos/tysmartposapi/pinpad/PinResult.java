/*
 * Carries a pin pad outcome: a return code and the PIN block string. The fields are public, so
 * they can be set directly or through the accessors.
 */
package com.cylalix.smartpos.tysmartposapi.pinpad;

public class PinResult {

    /**
     * 键盘返回码
     */
    public int resultCode;

    /**
     * PIN密文
     */
    public String pinblock;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getPinblock() {
        return pinblock;
    }

    public void setPinblock(String pinblock) {
        this.pinblock = pinblock;
    }

    @Override
    public String toString() {
        // The pinblock value is written verbatim between single quotes; if it is null, the text
        // shows 'null'.
        return "PinResult{" +
                "resultCode=" + resultCode +
                ", pinblock='" + pinblock + '\'' +
                '}';
    }
}
