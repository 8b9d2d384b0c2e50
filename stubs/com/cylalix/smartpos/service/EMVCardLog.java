// Stand-in for the smart-POS device service: one transaction log record read from a card: its raw TLV data.
package com.cylalix.smartpos.service;

public class EMVCardLog {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

}
