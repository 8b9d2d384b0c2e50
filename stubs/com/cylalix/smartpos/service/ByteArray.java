// Stand-in for the smart-POS device service: a list of byte records (AIDs, CAPKs).
package com.cylalix.smartpos.service;

public class ByteArray {
    private java.util.List<byte[]> byteArray;

    public java.util.List<byte[]> getByteArray() {
        return byteArray;
    }

    public void setByteArray(java.util.List<byte[]> byteArray) {
        this.byteArray = byteArray;
    }

}
