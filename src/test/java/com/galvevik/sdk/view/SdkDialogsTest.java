/*
 * Opens the SDK's dialogs in a Robolectric activity and checks their bound text, button visibility
 * and closing paths. The fragment dialogs, signature and PIN, are shown through the activity's
 * FragmentManager, and pending transactions are executed so their views exist. The error and retry
 * dialogs come from MyDialogShow and are fetched with ShadowDialog. Where a dismissal or callback
 * is posted, the main looper is idled before checking.
 */
package com.galvevik.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.util.MyDialogShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The SDK's dialogs open with their layouts, show their data and close from cancel/back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkDialogsTest {
    /**
     * JUnit creates a new test instance for each test, so each one gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void signatureShowsThePaymentAndAsksToSignBeforeContinuing() {
        PrefLibTV.getInstance(activity).put("versionLite", false); // the full layout (the payment screen's choice)
        DataPay pay = new DataPay("150000", "order 7", "u-7");
        pay.setPan("411111******1111");
        pay.setName(" NGUYEN VAN A ");
        DialogNewSignature f = DialogNewSignature.newInstance(pay);
        f.show(activity.getFragmentManager(), "sign");
        // The show is queued as a fragment transaction, and executing it now creates the dialog so
        // getDialog is not null.
        activity.getFragmentManager().executePendingTransactions();
        Dialog d = f.getDialog();
        // The amount string 150000 is shown with thousands separators as 150,000.
        assertEquals("150,000", text(d, R.id.amount));
        // The holder name is trimmed of its surrounding spaces before it is formatted into the
        // label.
        assertEquals(activity.getString(R.string.CARD_HOLDER_NAME, "NGUYEN VAN A"), text(d, R.id.tv_holder_name));
        assertEquals(activity.getString(R.string.CARD_NUMBER, "411111******1111"), text(d, R.id.tv_applicationlabel_pan));

        d.findViewById(R.id.v_continue).performClick();
        // Continuing without a signature only shows the signing instruction toast and keeps the
        // dialog open.
        assertEquals(activity.getString(R.string.PAYMENT_SIGN_INSTRUCTION_2), ShadowToast.getTextOfLatestToast());
        d.onBackPressed();
        // The dismissal runs on the main looper, so it is idled before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
    }

    @Test
    public void enterPinBackAsksFirstAndReportsFailureOnYes() {
        boolean[] failed = {false};
        DialogEnterPin f = DialogEnterPin.newInstance("about:blank");
        f.setCallback(new DialogEnterPin.ItfResultInputPin() {
            public void onSuccessInputPin() { }
            public void onFailureInputPin() { failed[0] = true; }
        });
        f.show(activity.getFragmentManager(), "pin");
        activity.getFragmentManager().executePendingTransactions();
        Dialog d = f.getDialog();
        assertTrue(d.findViewById(R.id.webView1).isShown());

        d.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Back does not close the PIN dialog; it opens a confirmation asking whether to cancel the
        // transaction.
        assertEquals(activity.getString(R.string.ALERT_PAYMENT_CANCEL_TRANSACTION_MSG), shadowOf(confirm).getMessage().toString());
        assertTrue(d.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the positive answer reports failure to the callback and then dismisses the PIN
        // dialog.
        assertTrue(failed[0]);
        assertFalse(d.isShowing());
    }

    @Test
    public void enterPinDoneFromThePageReportsSuccessOnTheMainThread() throws InterruptedException {
        Thread[] calledOn = {null};
        DialogEnterPin f = DialogEnterPin.newInstance("about:blank");
        f.setCallback(new DialogEnterPin.ItfResultInputPin() {
            public void onSuccessInputPin() { calledOn[0] = Thread.currentThread(); }
            public void onFailureInputPin() { }
        });
        f.show(activity.getFragmentManager(), "pin");
        activity.getFragmentManager().executePendingTransactions();
        Dialog d = f.getDialog();
        DialogEnterPin.WebAppInterface page = (DialogEnterPin.WebAppInterface) shadowOf(f.wv).getJavascriptInterface("Android");
        // Calling Done from a separate thread matches how the page reaches its bridge.
        Thread javaScript = new Thread(page::Done); // the page calls its bridge on the WebView's own thread
        javaScript.start();
        javaScript.join();
        ShadowLooper.idleMainLooper();
        // The success callback is posted to the main thread, so idling the looper runs it there
        // and not on the bridge thread.
        assertSame(Looper.getMainLooper().getThread(), calledOn[0]);
        assertFalse(d.isShowing());
    }

    @Test
    public void errorDialogHasOneCloseButtonThatRunsTheAction() {
        int[] closed = {0};
        MyDialogShow.showDialogError("Error 12", "Card declined", activity, false, v -> closed[0]++);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Error 12", text(d, R.id.tv_title_dialog_code_error));
        assertEquals("Card declined", text(d, R.id.tv_des_dialog_error));
        // The two-button row is hidden, so the error dialog offers only its close button.
        assertEquals(View.GONE, d.findViewById(R.id.layout_contain_two_button).getVisibility());

        d.findViewById(R.id.btn_close).performClick();
        // Close runs the supplied action exactly once and dismisses the dialog.
        assertEquals(1, closed[0]);
        assertFalse(d.isShowing());
    }

    @Test
    public void retryDialogCancelClosesAndFinishesWithoutRetrying() {
        int[] retried = {0};
        MyDialogShow.showDialogRetryCancelFinish("No network", activity, v -> retried[0]++, true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ALERT_BTN_RETRY), text(d, R.id.btn_ok));
        // In the retry dialog, the ok button is labelled as retry and the close button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.btn_close).getVisibility());

        d.findViewById(R.id.btn_cancel).performClick();
        assertEquals(0, retried[0]);
        assertFalse(d.isShowing());
        // Passing true makes cancel finish the activity as well as dismiss the dialog, without
        // running the retry action.
        assertTrue(activity.isFinishing());
    }
}
