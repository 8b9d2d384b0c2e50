/*
 * Holds two helpers: one adds colored text to a log-style TextView, and one lets a background
 * thread ask the user to pick an item from a list. appendColorText posts its work to the view's
 * thread. selectDialogItemOnThread shows a single-choice dialog on the UI thread and blocks the
 * caller on a shared array until a dialog button calls notify on it.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class UiHelper {


    /**
     * Only the newly added characters, from the old length to the new one, get the color span,
     * plus bold when b is true; earlier text keeps its styling.
     */
    public static void appendColorText(final TextView tv, final ScrollView sv,
            final String text, final int color, final boolean b) {
        tv.post(new Runnable() {
            @Override
            public void run() {
                int start = tv.getText().length();
                tv.append(text);
                int end = tv.getText().length();

                Spannable spannableText = (Spannable) tv.getText();
                spannableText.setSpan(new ForegroundColorSpan(color), start,
                        end, 0);
                if (b) {
                    spannableText.setSpan(new StyleSpan(Typeface.BOLD), start,
                            end, 0);
                }
                if (sv != null) {
                    // The scroll is posted again so it runs after the new text has been laid out.
                    sv.post(new Runnable() {
                        @Override
                        public void run() {
                            sv.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
    }

    /**
     * result[0] holds the preselected index and changes on each tap. OK keeps the last choice,
     * Cancel sets -1, and both wake the thread waiting on result. With setCancelable(false), the
     * dialog closes only through its buttons.
     */
    public static Dialog createSelectionDialog(final Activity act,
            int titleId, String[] items, final Integer[] result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(act);

        builder.setTitle(titleId);
        builder.setCancelable(false);

        builder.setSingleChoiceItems(items, result[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result[0] = which;
                    }
                });

        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        synchronized (result) {
                            result.notify();
                        }
                    }
                });

        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result[0] = -1;
                        synchronized (result) {
                            result.notify();
                        }
                    }
                });

        return builder.create();
    }

    /** Returns index of selected item, or -1 if canceled */
    public static int selectDialogItemOnThread(final Activity act,
            final int res, final String[] list) {
        // Item 0 starts selected, and the array is both the answer slot and the lock.
        final Integer[] result = { 0 };
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = createSelectionDialog(act, res, list, result);
                dialog.show();
            }
        });
        // This blocks, so it must not run on the UI thread, which has to show the dialog and
        // handle the clicks. On interrupt it returns whatever result holds.
        synchronized (result) {
            try {
                result.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }
}
