/*
 * Colour codes 1 to 4 for the lightColour argument of LedDevice.setLed; no colour uses the value
 * 0.
 */
package com.cylalix.smartpos.tysmartposapi.led;

public class LedLightConstrants {

    /**
     * 红灯
     */
    public static final int RED = 1;

    /**
     * 绿灯
     */
    public static final int GREEN = 2;

    /**
     * 黄灯
     */
    public static final int YELLOW = 3;

    /**
     * 蓝灯
     */
    public static final int BLUE = 4;
}
