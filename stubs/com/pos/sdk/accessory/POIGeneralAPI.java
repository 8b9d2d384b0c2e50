// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): device information; a test sets the serial.
package com.pos.sdk.accessory;

public class POIGeneralAPI {
    /** The terminal's serial number, getVersion(7). */
    public static String serialNumber = "";
    private static final POIGeneralAPI instance = new POIGeneralAPI();

    public static POIGeneralAPI getDefault() {
        return instance;
    }

    public String getVersion(int type) {
        return type == 7 ? serialNumber : "";
    }
}
