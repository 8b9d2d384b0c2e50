/*
 * Builds the whole view tree in the constructor, picking the lite or full layout from the stored
 * versionLite flag, so every setter works before show(); onCreate only attaches that root. A
 * caller fills it in through the setters and then shows it, or takes the failed-payment preset
 * from newInstance. startCountDownTime can lock all three buttons for timeoutDisableButton seconds
 * behind a visible countdown, and dismiss cancels that timer before closing.
 */
package com.galvevik.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.UiCustomUtil;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.databinding.DialogMposErrorBinding;
import com.galvevik.sdk.databinding.DialogMposLiteErrorBinding;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.util.UtilsSystem;

/**
 * The SDK's message dialog (layout dialog_mpos_error, or dialog_mpos_lite_error in the lite
 * version): a status icon by type (1 normal, 3 warning, 4 error), a title, the message, the
 * merchant line, either one close button or OK and cancel, and the support contacts.
 */
public class MposDialog extends Dialog {
    private static final String TAG = "MposDialog";

    private final View root;
    private final ImageView icStatus;
    private final TextView tvTitle, tvDes, tvMerchantInfo, tvCountDown;
    private final View layoutTwoButton, vCountDown, vSupport, vLineSupport, vSpaceButton;
    private final Button btnOk, btnCancel, btnClose, btnViaPhone, btnViaEmail;
    /**
     * Stays 0 unless setTimeoutDisableButton is called; 0 or less makes startCountDownTime return
     * at once with the buttons enabled.
     */
    private int timeoutDisableButton;
    private CountDownTimer countDownTimer;

    public MposDialog(Context context) {
        super(context, R.style.SpecialDialog);
        // With no stored versionLite value the default false selects the full layout; both layouts
        // must hold every id looked up below, or that field is null and its first use throws.
        root = PrefLibTV.getInstance(context).get(PrefLibTV.versionLite, Boolean.class, false)
                ? DialogMposLiteErrorBinding.inflate(getLayoutInflater()).getRoot()
                : DialogMposErrorBinding.inflate(getLayoutInflater()).getRoot();
        icStatus = root.findViewById(R.id.ic_status);
        tvTitle = root.findViewById(R.id.tv_title_dialog_code_error);
        tvDes = root.findViewById(R.id.tv_des_dialog_error);
        tvMerchantInfo = root.findViewById(R.id.tv_merchant_info);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        vCountDown = root.findViewById(R.id.v_count_down);
        layoutTwoButton = root.findViewById(R.id.layout_contain_two_button);
        vSpaceButton = root.findViewById(R.id.v_space_button);
        btnOk = root.findViewById(R.id.btn_ok);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnClose = root.findViewById(R.id.btn_close);
        vSupport = root.findViewById(R.id.layout_parent_bottom_dialog_contact);
        vLineSupport = root.findViewById(R.id.view);
        btnViaPhone = root.findViewById(R.id.btn_via_phone);
        btnViaEmail = root.findViewById(R.id.btn_via_email);

        // Read once at construction: an empty default leaves the merchant line blank, and later
        // changes to the stored value do not reach a dialog already built.
        tvMerchantInfo.setText(PrefLibTV.getInstance(context).get(PrefLibTV.MERCHANT_INFO, String.class, ""));
        MposCustom custom = UiCustomUtil.getInstance().getSdkCustom();
        // TextUtils.isEmpty is true for null as well as empty, so either hides the button, and the
        // email button follows the same rule.
        btnViaPhone.setVisibility(TextUtils.isEmpty(custom.getHotline()) ? View.GONE : View.VISIBLE);
        btnViaPhone.setOnClickListener(v -> UtilsSystem.callToSupport(custom.getHotline(), getContext()));
        btnViaEmail.setVisibility(TextUtils.isEmpty(custom.getContactEmail()) ? View.GONE : View.VISIBLE);
        // Title and message are read at click time, so text set after construction, as newInstance
        // does, goes into the email.
        btnViaEmail.setOnClickListener(v -> UtilsSystem.shareViaEmail(getContext(), custom.getContactEmail(),
                tvTitle.getText().toString(), tvDes.getText().toString()));
        // Starts in one-button mode, with only close showing.
        setEnableTwoButtonBottom(false);
        // Back key and outside touches do not close it, and no button here dismisses it either, so
        // the listeners passed in must call dismiss.
        setCancelable(false);
    }

    /**
     * The error dialog of a failed payment: the code in the title (the default title for a code
     * of 0 or less) and the message.
     */
    public static MposDialog newInstance(Context context, int errorCode, String msg, String className) {
        Utils.LOGD(TAG, "newInstance: from " + className + " code=" + errorCode);
        MposDialog dialog = new MposDialog(context);
        dialog.setType(4);
        // Example: errorCode 1005 formats mp_dialog_error_title with 1005, while 0 or -1 falls
        // back to dialog_error_title_default.
        dialog.setTitle(errorCode > 0 ? context.getString(R.string.mp_dialog_error_title, errorCode)
                : context.getString(R.string.dialog_error_title_default));
        dialog.setDesDialogErrorTop(msg);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are accepted only before content is added, so this must precede
        // setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Only 1 shows the green icon; every other value, 3 and 4 included, shows the red one.
     */
    public void setType(int type) {
        icStatus.setImageResource(type == 1 ? R.drawable.ic_checked_green : R.drawable.ic_checked_red);
    }

    public void setDesDialogErrorTop(String content) {
        tvDes.setText(content);
    }

    /**
     * Exactly one of the two is visible: true shows the OK and cancel row and hides close, false
     * does the reverse.
     */
    public void setEnableTwoButtonBottom(boolean enable) {
        layoutTwoButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnClose.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * The spacer goes with cancel, so hiding both leaves OK alone in the row; this matters only
     * while that row is visible.
     */
    public void setEnableButtonCancel(boolean enable) {
        btnCancel.setVisibility(enable ? View.VISIBLE : View.GONE);
        vSpaceButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * The constructor already hid the phone or email button whose contact is empty, but the
     * container and its separator stay until this is called with false.
     */
    public void setVisibleViaPhoneEmail(boolean visible) {
        vSupport.setVisibility(visible ? View.VISIBLE : View.GONE);
        vLineSupport.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLabelForButtonOk(String label) {
        btnOk.setText(label);
    }

    public void setLabelForButtonCancel(String label) {
        btnCancel.setText(label);
    }

    public void setButtonCloseLabel(String label) {
        btnClose.setText(label);
    }

    public void setOnClickListenerButtonOk(View.OnClickListener listener) {
        btnOk.setOnClickListener(listener);
    }

    public void setOnClickListenerButtonCancel(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }

    public void setOnClickListenerDialogClose(View.OnClickListener listener) {
        btnClose.setOnClickListener(listener);
    }

    /**
     * Seconds the buttons stay disabled once startCountDownTime runs.
     */
    public void setTimeoutDisableButton(int seconds) {
        timeoutDisableButton = seconds;
    }

    public void startCountDownTime() {
        if (timeoutDisableButton <= 0) return;
        setButtonsEnabled(false);
        vCountDown.setVisibility(View.VISIBLE);
        // Both arguments are in milliseconds: setTimeoutDisableButton(5) gives 5000 ms with a tick
        // every 1000 ms.
        countDownTimer = new CountDownTimer(timeoutDisableButton * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label counts down to 1, never 0: 4999 ms left shows (4999 +
                // 999) / 1000 = 5, 4000 ms shows 4, 1 ms shows 1.
                tvCountDown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                vCountDown.setVisibility(View.GONE);
                setButtonsEnabled(true);
            }
        }.start();
    }

    private void setButtonsEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
        btnCancel.setEnabled(enabled);
        btnClose.setEnabled(enabled);
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps onTick and onFinish from touching the views after the dialog
        // closes.
        if (countDownTimer != null) countDownTimer.cancel();
        // Because of the isShowing check, dismiss on a dialog never shown or already closed only
        // cancels the timer.
        if (isShowing()) super.dismiss();
    }
}
