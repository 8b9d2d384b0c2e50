/*
 * Calls SunmiPrintHelper synchronously on the caller's thread and keeps only its boolean; answer
 * then posts one callback to the main looper, so the listener runs there even when called from a
 * worker. Example: before the binding arrives, printImage gets false and onNoConnectPrinter is
 * posted.
 */
package vn.valbetia.servicepos.task.print.printer.sunmi_printer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import vn.valbetia.servicepos.app_interface.OnPrintListener;

/**
 * Prints and opens the cash drawer on the Sunmi built-in printer through SunmiPrintHelper. The
 * listener is answered on the main thread; without a bound printer service it hears
 * onNoConnectPrinter.
 */
public class SunmiPrinterManager {

    public static void printImage(Bitmap bitmap, OnPrintListener listener) {
        answer(SunmiPrintHelper.getInstance().printBitmap(bitmap), listener);
    }

    public static void openCashDrawer(OnPrintListener listener) {
        answer(SunmiPrintHelper.getInstance().openCashBox(), listener);
    }

    private static void answer(boolean done, OnPrintListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                listener.onPrintSuccess();
            } else {
                listener.onNoConnectPrinter();
            }
        });
    }
}
