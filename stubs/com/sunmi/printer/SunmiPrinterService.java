// Stand-in for the Sunmi built-in printer's device service: a local binder that keeps the bitmaps, paper feeds and drawer kicks it is sent, for a test to read.
package com.sunmi.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class SunmiPrinterService extends Binder {
    /** Where the device's printer service answers a bind. */
    public static final String PACKAGE = "com.sunmi.printer";
    public static final String ACTION = PACKAGE + ".PRINTER_SERVICE";

    public final List<Bitmap> bitmaps = new ArrayList<>();
    public int linesFed;
    public int drawerKicks;

    /** The service behind a bound binder, or null when nothing (or something else) answered. */
    public static SunmiPrinterService asInterface(IBinder binder) {
        return binder instanceof SunmiPrinterService ? (SunmiPrinterService) binder : null;
    }

    public void printBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
    }

    public void lineWrap(int lines) {
        linesFed += lines;
    }

    public void openDrawer() {
        drawerKicks++;
    }
}
