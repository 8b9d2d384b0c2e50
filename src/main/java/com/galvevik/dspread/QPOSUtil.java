package com.galvevik.dspread;

import com.galvevik.sdk.util.IPUtils;

/**
 * Helpers for the data sent to the QPOS reader.
 */
public class QPOSUtil {

    /**
     * Upper-case hex of the bytes, two digits each, e.g. the text shown on the reader's screen.
     */
    public static String byteArray2Hex(byte[] bytes) {
        return IPUtils.bytesToHex(bytes);
    }
}
