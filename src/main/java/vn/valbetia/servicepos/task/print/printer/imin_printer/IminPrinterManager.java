/*
 * Holds the iMin printer object for the given context; printBitmap sends the image, feeds paper
 * and then calls onPrintSuccess, the only callback this class makes.
 */
package vn.valbetia.servicepos.task.print.printer.imin_printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.imin.library.IminPrinter;

import vn.valbetia.servicepos.app_interface.OnPrintListener;

/**
 * Prints on the iMin built-in printer. Connect first, then check isPrinterEnabled before
 * printBitmap, which answers the listener on the calling thread.
 */
public class IminPrinterManager {
    private final IminPrinter printer;

    public IminPrinterManager(Context context) {
        printer = IminPrinter.getInstance(context);
    }

    public void startConnectPrinter() {
        printer.initPrinter();
    }

    public boolean isPrinterEnabled() {
        return printer.isReady();
    }

    public void printBitmap(Bitmap bitmap, OnPrintListener listener) {
        printer.printBitmap(bitmap);
        printer.feedPaper(3);
        // An exception from either printer call reaches the caller and the listener hears nothing.
        listener.onPrintSuccess();
    }
}
