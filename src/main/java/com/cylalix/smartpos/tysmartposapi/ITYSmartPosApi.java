/*
 * Joins every device interface into one abstract API type and hands out a single shared instance,
 * built lazily. get creates the concrete TYSmartPosApi on its first call and returns that same
 * object on every later call. setListener names the ISmartPosListener that asynchronous results
 * are delivered to.
 */
package com.cylalix.smartpos.tysmartposapi;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.beeper.BeeperDevice;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardReaderDevice;
import com.cylalix.smartpos.tysmartposapi.emv.EMVDevice;
import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.led.LedDevice;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinPadDevice;
import com.cylalix.smartpos.tysmartposapi.pos.PosTerminal;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterDevice;
import com.cylalix.smartpos.tysmartposapi.scanner.ScannerDevice;

public abstract class ITYSmartPosApi implements PosTerminal, CardReaderDevice, EMVDevice, LedDevice, PinPadDevice, PrinterDevice, BeeperDevice, ScannerDevice {

    private static ITYSmartPosApi smartPosApi = null;
    private static final Object lock = new Object();

    /**
     * Only the first call's context reaches the constructor; later calls return the existing
     * object whatever context they pass. The check and the creation share the lock, so two threads
     * calling at the same time still produce only one instance.
     */
    public static ITYSmartPosApi get(Context context) {
        synchronized (lock) {
            if (smartPosApi == null) {
                smartPosApi = new TYSmartPosApi(context);
            }
        }

        return smartPosApi;
    }

    /**
     * 设置 SDK 消息回调
     *
     * @param listener
     */
    public abstract void setListener(ISmartPosListener listener);

}
