/*
 * Contract for switching one indicator light, identified by colour code.
 */
package com.cylalix.smartpos.tysmartposapi.led;

public interface LedDevice {

    boolean setLed(int lightColour, boolean on);
}
