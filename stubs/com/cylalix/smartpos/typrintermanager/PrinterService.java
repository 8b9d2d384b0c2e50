// Stand-in for the smart-POS device service: the built-in printer, keeping what it is given to print in `printed`.
package com.cylalix.smartpos.typrintermanager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.cylalix.smartpos.typrintermanager.aidl.IPrinter;
import com.cylalix.smartpos.typrintermanager.aidl.PrinterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Printed items: text as a String, bitmaps as a copy, barcodes as "barcode type:content",
 * feeds as "feed n", templates as "template name:template" with the values in templateValues.
 */
public class PrinterService extends IPrinter.Stub {
    public final List<Object> printed = new ArrayList<>();
    public final Map<Object, Object> templateValues = new HashMap<>();
    /** What getPrinterDeviceStatus reports: 0 ready, 1 out of paper. */
    public int status;
    public Bundle parameters;
    public int ySpace;
    private PrinterListener listener;

    @Override
    public void startPrint() {
    }

    @Override
    public void stopPrint() {
    }

    @Override
    public int getPrinterDeviceStatus() {
        return status;
    }

    @Override
    public void setParameters(Bundle config) {
        parameters = config;
    }

    @Override
    public void tphOverrideFont(int font, int charset) {
    }

    @Override
    public int tphSetYSpace(int space) {
        ySpace = space;
        return space < 0 ? 1 : 0;
    }

    @Override
    public void printText(String text) {
        take(text);
    }

    @Override
    public void printBitmap(Bitmap bitmap) {
        take(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    @Override
    public void printBarcode(int type, String content) {
        take("barcode " + type + ":" + content);
    }

    @Override
    public boolean printBarcodeSync(int type, String content) {
        return take("barcode " + type + ":" + content);
    }

    @Override
    public void feedPaper(int length) {
        take("feed " + length);
    }

    @Override
    public void setPrinterListener(PrinterListener listener) {
        this.listener = listener;
    }

    @Override
    public void printTemplate(Map map, String name, int align, int format, int font) throws RemoteException {
        printJob(map, name, name);
    }

    @Override
    public void printCustomTemplate(Map map, String name, String template, int printId) throws RemoteException {
        printJob(map, name, template);
    }

    private void printJob(Map map, String name, String template) throws RemoteException {
        if (status == 1) {
            if (listener != null) listener.onPrinterOutOfPaper();
            return;
        }
        if (listener != null) listener.onPrinterStart(name);
        templateValues.putAll(map);
        printed.add("template " + name + ":" + template);
        if (listener != null) listener.onPrinterEnd(name);
    }

    private boolean take(Object item) {
        if (status != 0) {
            return false;
        }
        printed.add(item);
        return true;
    }
}
