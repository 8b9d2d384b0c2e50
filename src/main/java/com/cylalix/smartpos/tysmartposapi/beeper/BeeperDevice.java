/*
 * Declares one operation that sounds the device beeper in a given mode.
 */
package com.cylalix.smartpos.tysmartposapi.beeper;

public interface BeeperDevice {

    /*设备蜂鸣*/
    public void beep(int mode);

}
