/*
 * Shows at most one MposDialog at a time through static helpers. Each builder returns at once when
 * ScreenUtils.canShowDialog says no. Otherwise it dismisses whatever dialog the static field still
 * holds and replaces it with a new one. The many overloads only fill in defaults and lead to three
 * builders: showDialogByType for typed info and error dialogs, showDialogWarning for type 3
 * dialogs, and showDialogCancelAndClick for type 3 OK-and-cancel prompts such as retry. Button
 * handlers dismiss the dialog before calling the caller's listener. When isFinish is set they also
 * finish the context, which must then be an Activity.
 */
package com.galvevik.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.MposDialog;

public class MyDialogShow {

    /**
     * Last dialog built; it is static so that any later call can dismiss it before replacing it.
     */
    private static MposDialog mposDialog;

    /**
     * The OK button is labelled with the LOGIN_BTN_CONTINUE string, cancel only dismisses, and the
     * Activity is never finished.
     */
    public static void showDialogContinueCancel(String content, Context context, boolean enableButtonCancel, View.OnClickListener actionOk) {
        showDialogCancelAndClick(null, content, context.getString(R.string.LOGIN_BTN_CONTINUE), context, actionOk, enableButtonCancel, false);
    }

    /**
     * Default title and a single close control; the Activity is finished when the dialog is
     * closed.
     */
    public static void showDialogErrorFinish(String bodyContent, Context context) {
        showDialogError(null, bodyContent, context, true);
    }

    public static void showDialogError(String title, String bodyContent, Context context, boolean isFinish) {
        showDialogError(title, bodyContent, context, isFinish, null);
    }

    /**
     * Error dialog with the default title and one close control; nothing is finished.
     */
    public static void showDialogError(String bodyContent, Context context) {
        showDialogError(null, bodyContent, context);
    }

    public static void showDialogError(String title, String bodyContent, Context context) {
        showDialogError(title, bodyContent, context, false);
    }

    /**
     * The listener goes into the cancel slot with a null OK listener. showDialogByType therefore
     * takes its one-button path and runs the listener when the dialog is closed.
     */
    public static void showDialogError(String title, String bodyContent, Context context, boolean isFinish, View.OnClickListener actionOk) {
        showDialogError(title, bodyContent, context, isFinish, null, null, null, actionOk);
    }

    /**
     * Two buttons appear only when both listeners are non-null. Otherwise the dialog has one close
     * control, which runs actionCancel if it is given.
     */
    public static void showDialogError(Context context, String bodyContent, String btnOkLabel, String btnCancel, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        showDialogError(null, bodyContent, context, false, btnOkLabel, btnCancel, actionOk, actionCancel);
    }

    public static void showDialogError(String title, String bodyContent, Context context, boolean isFinish, String btnOkLabel, String btnCancel, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        // type 4: error dialog
        showDialogByType(title, bodyContent, context, isFinish, btnOkLabel, btnCancel, 4, actionOk, actionCancel);
    }

    public static void showDialogInfo(Context context, String bodyContent, boolean isFinish, String btnOkLabel, String btnCancel, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        // type 1: normal dialog
        showDialogByType(null, bodyContent, context, isFinish, btnOkLabel, btnCancel, 1, actionOk, actionCancel);
    }

    /**
     * With no OK listener this always shows one close control, which keeps its default label and
     * runs actionCancel.
     */
    public static void showDialogInfo(Context context, String bodyContent, boolean isFinish, String btnCancel, View.OnClickListener actionCancel) {
        showDialogByType(null, bodyContent, context, isFinish, null, btnCancel, 1, null, actionCancel);
    }

    public static void showDialogInfo(String title, String bodyContent, Context context, boolean isFinish, String btnOkLabel, String btnCancel, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        showDialogByType(title, bodyContent, context, isFinish, btnOkLabel, btnCancel, 1, actionOk, actionCancel);
    }

    public static void showDialogByType(String title, String bodyContent, Context context, boolean isFinish, String btnOkLabel, String btnCancel, int typeDialog, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        // Nothing is shown, and the current dialog is left alone, when the screen cannot show one.
        if (!ScreenUtils.canShowDialog(context)) {
            return;
        }
        // An empty title or body falls back to the notice or try-again string.
        title = TextUtils.isEmpty(title) ? context.getString(R.string.mp_notice) : title;
        bodyContent = TextUtils.isEmpty(bodyContent) ? context.getString(R.string.error_try_again) : bodyContent;
        // The old dialog must be dismissed before the field is overwritten, or it would stay on
        // screen with nothing left referring to it.
        dismissCurrDialog();
        mposDialog = new MposDialog(context);
        mposDialog.setTitle(title);
        mposDialog.setType(typeDialog);
        mposDialog.setDesDialogErrorTop(bodyContent);
        // Labels are replaced only when non-empty, so an empty label keeps the dialog's default
        // text.
        if (actionOk != null && actionCancel != null) {
            mposDialog.setEnableTwoButtonBottom(true);
            if (!TextUtils.isEmpty(btnOkLabel)) {
                mposDialog.setLabelForButtonOk(btnOkLabel);
            }
            if (!TextUtils.isEmpty(btnCancel)) {
                mposDialog.setLabelForButtonCancel(btnCancel);
            }
            // Dismissing first matters because dismissCurrDialog closes whatever the field holds
            // at that moment. If the order were reversed, a listener that opens another dialog
            // would see it closed straight away.
            mposDialog.setOnClickListenerButtonOk(view -> {
                MyDialogShow.dismissCurrDialog();
                actionOk.onClick(view);
            });
            mposDialog.setOnClickListenerButtonCancel(view -> {
                MyDialogShow.dismissCurrDialog();
                actionCancel.onClick(view);
                // Finishing casts the context to Activity, so isFinish with any other kind of
                // Context throws ClassCastException.
                if (isFinish)
                ((Activity)context).finish();
            });
        }
        else {
            // On this path a lone actionOk is not called; only actionCancel runs, after the dialog
            // is dismissed.
            mposDialog.setEnableTwoButtonBottom(false);
            mposDialog.setOnClickListenerDialogClose(v -> {
                dismissCurrDialog();
                if (actionCancel != null)
                    actionCancel.onClick(v);
                if(isFinish)
                    ((Activity)context).finish();
            });
        }
        mposDialog.show();
    }

    public static void showDialogWarning(Context context, String bodyContent, boolean isFinish) {
        showDialogWarning(context, bodyContent, null, isFinish);
    }

    public static void showDialogWarning(Context context, String bodyContent, View.OnClickListener actionClose, boolean isFinish) {
        showDialogWarning(context, bodyContent, null, actionClose, isFinish);
    }

    /**
     * Single close control with the phone and email section hidden and no title set; the close
     * label is replaced only when non-empty.
     */
    public static void showDialogWarning(Context context, String bodyContent, String btnCloseLabel, View.OnClickListener actionClose, boolean isFinish) {
        if (!ScreenUtils.canShowDialog(context)) {
            return;
        }
        dismissCurrDialog();
        mposDialog = new MposDialog(context);
        // type 3: warning dialog
        mposDialog.setType(3);
        mposDialog.setDesDialogErrorTop(bodyContent);
        mposDialog.setEnableTwoButtonBottom(false);
        mposDialog.setVisibleViaPhoneEmail(false);
        if (!TextUtils.isEmpty(btnCloseLabel)) {
            mposDialog.setButtonCloseLabel(btnCloseLabel);
        }
        mposDialog.setOnClickListenerDialogClose(view -> {
            MyDialogShow.dismissCurrDialog();
            if (actionClose != null)
                actionClose.onClick(view);
            if(isFinish)
                ((Activity)context).finish();
        });
        mposDialog.show();
    }

    public static void showDialogWarning(Context context, String bodyContent, String btnOkLabel, View.OnClickListener actionOk, View.OnClickListener actionCancel) {
        showDialogWarning(context, bodyContent, btnOkLabel, actionOk, actionCancel, false);
    }

    /**
     * actionOk must be non-null because its handler calls it without a check. A null actionCancel
     * hides the cancel button rather than leaving one that does nothing. isFinish applies only to
     * cancel.
     */
    public static void showDialogWarning(Context context, String bodyContent, String btnOkLabel, View.OnClickListener actionOk, View.OnClickListener actionCancel, boolean isFinish) {
        if (!ScreenUtils.canShowDialog(context)) {
            return;
        }
        dismissCurrDialog();
        mposDialog = new MposDialog(context);
        mposDialog.setType(3);
        mposDialog.setDesDialogErrorTop(bodyContent);
        mposDialog.setEnableTwoButtonBottom(true);
        mposDialog.setVisibleViaPhoneEmail(false);
        if (!TextUtils.isEmpty(btnOkLabel)) {
            mposDialog.setLabelForButtonOk(btnOkLabel);
        }
        mposDialog.setOnClickListenerButtonOk(view -> {
            MyDialogShow.dismissCurrDialog();
            actionOk.onClick(view);
        });
        if (actionCancel == null) {
            mposDialog.setEnableButtonCancel(false);
        }
        else {
            mposDialog.setOnClickListenerButtonCancel(view -> {
                MyDialogShow.dismissCurrDialog();
                actionCancel.onClick(view);
                if (isFinish) {
                    ((Activity)context).finish();
                }
            });
        }
        mposDialog.show();
    }

    /**
     * The retry-only helpers pass enableButtonCancel false and isFinish false, so only the retry
     * button is shown and nothing is finished.
     */
    public static void showDialogRetry(String title, String bodyContent, Context context, View.OnClickListener retryOnClick) {
        showDialogRetryCancel(title, bodyContent, context, retryOnClick, false);
    }

    public static void showDialogRetry(String bodyContent, Context context, View.OnClickListener retryOnClick) {
        showDialogRetryCancel(null, bodyContent, context, retryOnClick, false);
    }

    /**
     * The Finish variants pass isFinish true, so pressing cancel, when it is enabled, also
     * finishes the Activity.
     */
    public static void showDialogRetryCancelFinish(String title, String bodyContent, Context context, View.OnClickListener retryOnClick, boolean enableButtonCancel) {
        showDialogCancelAndClick(title, bodyContent, context.getString(R.string.ALERT_BTN_RETRY), context, retryOnClick, enableButtonCancel, true);
    }

    public static void showDialogRetryCancelFinish(String bodyContent, Context context, View.OnClickListener retryOnClick, boolean enableButtonCancel) {
        showDialogCancelAndClick(null, bodyContent, context.getString(R.string.ALERT_BTN_RETRY), context, retryOnClick, enableButtonCancel, true);
    }

    public static void showDialogRetryCancel(String title, String bodyContent, Context context, View.OnClickListener retryOnClick, boolean enableButtonCancel) {
        showDialogCancelAndClick(title, bodyContent, context.getString(R.string.ALERT_BTN_RETRY), context, retryOnClick, enableButtonCancel, false);
    }

    public static void showDialogRetryCancel(String bodyContent, Context context, View.OnClickListener retryOnClick, boolean enableButtonCancel) {
        showDialogCancelAndClick(null, bodyContent, context.getString(R.string.ALERT_BTN_RETRY), context, retryOnClick, enableButtonCancel, false);
    }

    /**
     * Same prompt with no cancel listener, so cancel just dismisses and finishes when isFinish is
     * set.
     */
    public static void showDialogCancelAndClick(String title, String bodyContent, String btnOkLabel, Context context, View.OnClickListener actionOk, boolean enableButtonCancel, boolean isFinish) {
        showDialogCancelAndClick(title, bodyContent, btnOkLabel, context, actionOk, null, enableButtonCancel, isFinish);
    }

    public static void showDialogRetryCancel(String title, String bodyContent, Context context, View.OnClickListener retryOnClick, View.OnClickListener cancelOnClick, boolean enableButtonCancel) {
        showDialogCancelAndClick(title, bodyContent, context.getString(R.string.ALERT_BTN_RETRY), context, retryOnClick, cancelOnClick, enableButtonCancel, false);
    }

    /**
     * Unlike the other builders, the OK label is set unconditionally and cancel visibility comes
     * from enableButtonCancel. actionOk must be non-null, and cancel runs actionCancel only when
     * it is present.
     */
    public static void showDialogCancelAndClick(String title, String bodyContent, String btnOkLabel, Context context, View.OnClickListener actionOk, View.OnClickListener actionCancel, boolean enableButtonCancel, boolean isFinish) {
        if (!ScreenUtils.canShowDialog(context)) {
            return;
        }
        dismissCurrDialog();
        mposDialog = new MposDialog(context);
        mposDialog.setType(3);
        mposDialog.setDesDialogErrorTop(bodyContent);
        mposDialog.setEnableTwoButtonBottom(true);
        mposDialog.setLabelForButtonOk(btnOkLabel);
        mposDialog.setEnableButtonCancel(enableButtonCancel);
        mposDialog.setVisibleViaPhoneEmail(false);
        mposDialog.setOnClickListenerButtonOk(view -> {
            MyDialogShow.dismissCurrDialog();
            actionOk.onClick(view);
        });
        mposDialog.setOnClickListenerButtonCancel(view -> {
            MyDialogShow.dismissCurrDialog();
            if (actionCancel != null)
                actionCancel.onClick(view);
            if(isFinish)
                ((Activity) context).finish();
        });
        mposDialog.show();
    }

    /**
     * Does nothing before the first dialog is built. The field keeps its reference after
     * dismissal, so later calls dismiss that same dialog again.
     */
    public static void dismissCurrDialog() {
        if (mposDialog != null) {
            mposDialog.dismiss();
        }
    }
}
