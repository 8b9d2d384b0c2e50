/*
 * Adds a null-tolerant dialog dismiss to the UtilsSystem helpers.
 */
package com.galvevik.sdk.util;

import android.app.Dialog;

/**
 * canShowDialog is UtilsSystem's.
 */
public class ScreenUtils extends UtilsSystem {

    /**
     * Dismisses only a showing dialog, so a dialog of a finished screen is left alone.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
