/*
 * Converts between hex text, byte arrays and ASCII text.
 */
package com.galvevik.sdk.util;

/**
 * Hex text to and from bytes and ASCII.
 */
public class HexUtil {

    public static String byteArrayToHexString(byte[] bytes) {
        return IPUtils.bytesToHex(bytes);
    }

    public static byte[] hexStringToByteArray(String hex) {
        // Two characters make one byte; an odd trailing character is dropped. "0aFF" gives {0x0A,
        // -1}.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * "Z3" gives "5A33".
     */
    public static String asciiToHex(String ascii) {
        // Characters outside ASCII are encoded as '?', which gives 3F.
        return byteArrayToHexString(ascii.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    public static String hexToAscii(String hex) {
        return new String(hexStringToByteArray(hex), java.nio.charset.StandardCharsets.US_ASCII);
    }
}
