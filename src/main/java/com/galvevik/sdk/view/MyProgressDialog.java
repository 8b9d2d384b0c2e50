/*
 * Wraps the ProgressDialog returned by Utils.showLoading and checks isShowing before each call, so
 * showLoading on a visible dialog or hideLoading on a hidden one does nothing.
 */
package com.galvevik.sdk.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.galvevik.sdk.util.Utils;

/**
 * The SDK's loading dialog (Utils.showLoading), shown and hidden at most once each.
 */
public class MyProgressDialog {

    private final ProgressDialog progress;

    public MyProgressDialog(Context context) {
        progress = Utils.showLoading(context, 0);
    }

    public void showLoading() {
        if (!progress.isShowing()) progress.show();
    }

    public void hideLoading() {
        if (progress.isShowing()) progress.dismiss();
    }
}
