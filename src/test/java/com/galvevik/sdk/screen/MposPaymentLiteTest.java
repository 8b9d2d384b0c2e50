/*
 * Sets the model to P5, asks MposSdk to charge, builds MposPaymentActivity from the intent that
 * the call started, and steps the looper so that the presenter can start. It then reads the lite
 * views, presses back, confirms, and reads the callback extra.
 */
package com.galvevik.sdk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.control.MposSdk;
import com.galvevik.sdk.util.ConstantsPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * On the P5 terminal the payment screen opened from MposSdk's intent takes the lite layout, shows
 * the amount, and back, once confirmed, returns the CANCEL callback (MposPaymentTest covers the
 * full layout's cancel button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MposPaymentLiteTest {

    @Test
    public void liteLayoutShowsTheAmountAndBackEndsWithCancel() throws Exception {
        // Set before chargeAmount and before the screen is built, so both see this model.
        ShadowBuild.setModel("P5");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // chargeAmount starts the payment screen for a result on host; the next line takes that
        // intent.
        new MposSdk("user1", null, ConstantsPay.ReaderType.PR02).chargeAmount(host, "A7", 150000, "order A7", "ref", 11);
        Intent it = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<MposPaymentActivity> controller = Robolectric.buildActivity(MposPaymentActivity.class, it).setup();
        MposPaymentActivity screen = controller.get();
        // the presenter starts from an AsyncTask; the Bluetooth reader then waits for its permission
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The lite layout has no v_detail_payment view but does have tv_please_wait.
        assertNull(screen.findViewById(R.id.v_detail_payment));
        assertNotNull(screen.findViewById(R.id.tv_please_wait));
        // The amount 150000 is shown with a thousands separator as 150,000.
        assertEquals("150,000", ((TextView) screen.findViewById(R.id.tv_amount_pay)).getText().toString());

        screen.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ALERT_PAYMENT_CANCEL_TRANSACTION_MSG),
                ((TextView) d.findViewById(R.id.tv_des_dialog_error)).getText().toString());
        d.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        String callback = shadowOf(screen).getResultIntent().getStringExtra("mp.it.DATA_MP_CALLBACK");
        // The callback names CANCEL, and it holds an id made from the user "user1" and the order
        // "A7"; the callback itself is the failure message.
        assertTrue(callback, callback.contains("\"CANCEL\"") && callback.contains("user1-A7-"));
        controller.destroy(); // as the system does after finish(): the presenter lets go of the reader
    }
}
