/*
 * Checked exception that carries an integer type from the ERROR_ constants for device, battery,
 * card, EMV and RFID problems; with the no-argument constructor, type stays 0, the same value as
 * ERROR_NOT_CONNECT_DEVICE.
 */
package com.galvevik.sdk.core.control;

public class MyAudioException extends Exception {

    private static final long serialVersionUID = -7835502585833699082L;
    public static final int ERROR_NOT_CONNECT_DEVICE = 0, ERROR_BATTERY_DEVICE = 1, ERROR_WAIT_CARD = 2,
            ERROR_CARD_INFO = 3, ERROR_CARD_DATA = 4, ERROR_EMV_PROCESS = 5,
            ERROR_POWER_OF_DEVICE = 6, ERROR_NOT_SUPPORT_CARD_RFID = 7;

    int type;

    public MyAudioException() {
    }

    public MyAudioException(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
