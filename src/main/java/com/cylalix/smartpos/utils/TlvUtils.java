package com.cylalix.smartpos.utils;

/**
 * BER-TLV helpers.
 */
public class TlvUtils {

    /**
     * Hex of one TLV: the tag (hex) as given, the BER length of value (short form below 128, else
     * 81/82 + length) and the value; a null value packs as empty.
     */
    public static String packet(String tag, byte[] value) {
        int len = value == null ? 0 : value.length;
        String length;
        if (len < 0x80) {
            length = GPMethods.Int2HexStr(len, 2);
        } else if (len <= 0xFF) {
            length = "81" + GPMethods.Int2HexStr(len, 2);
        } else {
            length = "82" + GPMethods.Int2HexStr(len, 4);
        }
        return tag + length + (value == null ? "" : GPMethods.bytesToHexString(value));
    }
}
