/*
 * Turns printer callbacks into log lines and error dialogs on the given context. Out-of-paper
 * shows its dialog only once, until resetHaveShowError clears the flag, while printer errors show
 * a dialog every time, with the error code mapped to a message.
 */
package com.galvevik.sdk.core.common;

import android.content.Context;

import com.galvevik.sdk.R;
import com.galvevik.sdk.util.MyDialogShow;
import com.galvevik.sdk.util.Utils;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterListener;

public class MposPrinterListener implements PrinterListener {
    private static final String TAG = "MposPrinterListener";
    Context context;
    boolean haveShowError = false;

    public MposPrinterListener(Context context) {
        this.context = context;
    }

    public void resetHaveShowError() {
        haveShowError = false;
    }

    @Override
    public void onPrinterOutOfPaper() {
        Utils.LOGD(TAG, "onPrinterOutOfPaper: ------->>");
        if (!haveShowError) {
            MyDialogShow.showDialogError(getString(R.string.error_printer_out_of_paper), context);
            haveShowError = true;
        }

    }

    @Override
    public void onPrinterStart(String s) {
        Utils.LOGD(TAG, "onPrinterStart: ---------->>>" + s);
    }

    @Override
    public void onPrinterEnd(String s) {
        Utils.LOGD(TAG, "onPrinterEnd: ------>>" + s);

    }

    @Override
    public void onPrinterError(String s) {
        Utils.LOGD(TAG, "onPrinterError: " + s);
        String txtDefault = getString(R.string.error_printer_default);
        String txt = "";
        // Codes -1 and -2 share a message, as do 1, 2 and 01, and any other code leaves txt empty.
        // For "-11" the dialog shows the default text, a line break, then "(-11 " followed by its
        // message and ")". A null code throws, since switching on a null String does.
        switch (s) {
            case "-1":
            case "-2":
                txt = getString(R.string.error_printer_negative_1_2);
                break;
            case "-11":
                txt = getString(R.string.error_printer_negative_11);
                break;
            case "-12":
                txt =  getString(R.string.error_printer_negative_12);
                break;
            case "1":
            case "2":
            case "01":
                txt = getString(R.string.error_printer_1_2);
                break;
        }
        MyDialogShow.showDialogError(txtDefault +"\n" + "(" + s + " " +  txt + ")", context);
    }

    private String getString(int idString) {
        return context.getString(idString);
    }
}
