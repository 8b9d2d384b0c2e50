/*
 * Prints text, bitmaps and lists of print elements on the built-in printer of a smart-POS device
 * through its API. The constructor refuses to run unless DevicesUtil.isP20L() passes, then gets
 * the API from the application context, initialises the printer and registers the listener. Text
 * printing applies a default format the first time unless setTextFormat ran earlier.
 * disconnectPrinter releases the printer and clears the listener.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterListener;

import java.util.ArrayList;

/**
 * Printer support for the SP01 reader.
 */
public class LibPrinterSp01 {
    private static final String TAG = "LibPrinter";
    ITYSmartPosApi smartPosApi;
    /**
     * Value that printText and printBitmap compare the API's int results against.
     */
    int RESPONSE_CODE_SUCCESS = 0;
    static final int NUM_CHAR_SIZE_SMALL = 48;
    static final int NUM_CHAR_SIZE_MIDDLE = 32;
    static final int NUM_CHAR_SIZE_LARGE = 24;
    static final int NUM_CHAR_SIZE_HUGE = 16;
    /**
     * Set by any setTextFormat call and never reset, so the default format is applied at most once
     * per instance.
     */
    boolean initTextFormat = false;

    /**
     * Throws a plain Exception on other devices, so callers must catch it before using the
     * printer.
     */
    public LibPrinterSp01(Context mContext, PrinterListener listener) throws Exception {
        if (!DevicesUtil.isP20L()) {
            throw new Exception("Library is only use for reader SP01.");
        }
        initSmartPos(mContext);
        initPrinter(listener);
    }

    private void initSmartPos(Context mContext) {
        smartPosApi = ITYSmartPosApi.get(mContext.getApplicationContext());
    }

    private boolean initPrinter(PrinterListener listener) {
        // The result is logged and returned, but the constructor ignores it; a failed init still
        // yields an object.
        boolean res = smartPosApi.initPrinter();
        smartPosApi.setPrinterListener(listener);
        Utils.LOGD(TAG, "initPrinter: res=" + res);
        return res;
    }

    /**
     * Prints a line of text, applying the default format first if none was set.
     *
     * @param text
     */
    public boolean printText(String text) {
        // Returns false for null or empty text before any format is applied.
        if (TextUtils.isEmpty(text) || smartPosApi == null) {
            return false;
        }
        if (!initTextFormat) {
            // Default format arguments used when the caller never chose one.
            setTextFormat(3, 1);
        }
        int res = smartPosApi.printText(text);
        return res == RESPONSE_CODE_SUCCESS;
    }


    /**
     * Prints an image.
     *
     * @param bitmap: image to print
     */
    public boolean printBitmap(Bitmap bitmap) {
        if (smartPosApi == null) {
            return false;
        }
        int res = smartPosApi.printBitmap(bitmap);
        Utils.LOGD(TAG, "printBitmap: res=" + res);
        return res == RESPONSE_CODE_SUCCESS;
    }

    public boolean printArrElement(ArrayList<PrintElement> elements) {
        // Returns false for a missing API, a null list or an empty list. Otherwise it queues every
        // element and starts one print job, returning true without a result from the API.
        if (smartPosApi == null || elements == null || elements.size() == 0) {
            return false;
        }
        for (PrintElement element : elements) {
            smartPosApi.appendPrintElement(element);
        }
        smartPosApi.startPrintElement();
        return true;
    }

    /**
     * Feeds paper after printing.
     *
     * @param feedLines: number of feeds
     */
    public void pushPage(int feedLines) {
        if (smartPosApi == null) {
            return;
        }
        // Calls feedPaper once per requested line, each with 5000; zero or a negative count feeds
        // nothing.
        for (int i = 0; i < feedLines; i++) {
            smartPosApi.feedPaper(5000);
        }
    }

    public void setTextFormat(int size, int align) {
        setTextFormat(size, align, false);
    }

    public void setTextFormat(int size, int align, boolean isBold) {
        if (smartPosApi == null) {
            return;
        }
        // Parameters are passed by key name in a Bundle; cnFont is always 2, whatever the caller
        // gives.
        Bundle printParameter = new Bundle();
        printParameter.putInt("size", size);
        printParameter.putInt("align", align);
        printParameter.putInt("cnFont", 2);
        printParameter.putBoolean("bold", isBold);
        boolean res = smartPosApi.setPrintParameters(printParameter);
        Utils.LOGD(TAG, "setTextFormat() called with: size = [" + size + "], align = [" + align + "]], isBold = [" + isBold + " res=" + res);
        // Marked as set even when setPrintParameters returns false.
        initTextFormat = true;
    }

    /**
     * Releases the printer.
     */
    public void disconnectPrinter() {
        // Clearing the listener after release stops further callbacks from reaching the caller.
        if (smartPosApi != null) {
            smartPosApi.releasePrinter();
            smartPosApi.setPrinterListener(null);
        }
    }

}
