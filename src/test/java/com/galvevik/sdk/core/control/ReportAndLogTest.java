/*
 * Two tests of what the SDK sends to its server. The first connects the REST client to a server
 * and then stops it, so the error report fails and is kept as JSON under the "reportError"
 * preference. A second server then receives it through processSendCacheData, after which the cache
 * is emptied. The second runs a sale on PaymentScreen, closes it and waits for a SAVE_LOG_ACTION
 * request whose description holds the sale's udid and TRANS_ERROR.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.stubserver.PaymentServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** B10: error reports reach the report host (one it missed goes on the next run); the screen's log reaches the log host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportAndLogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls done up to 200 times. Each round sleeps 10 ms of real time, so background threads can
     * progress, then runs 10 ms of main-looper time, so work they post back runs too. It returns
     * silently after about 2 s and leaves failure to the caller's assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * The cached report, or the given default when nothing is stored.
     */
    private String cached() {
        return PrefLibTV.getInstance(app).get("reportError", String.class, "");
    }

    @Test
    public void aReportTheHostMissedIsKeptAndResentOnTheNextRun() throws Exception {
        // Creates the client first, so getClient below has one to hand to the server.
        MposRestClient.getInstance(app);
        PaymentServer down = PaymentServer.start();
        // Points the client at this server and then stops it, so the report request fails.
        down.connect(MposRestClient.getClient());
        down.stop();
        DataPay pay = new DataPay("150000", "order 7", "u-7");
        // The full card number; the resent report below carries it masked, with the first six and
        // last four digits kept: 411111******1111.
        pay.setPan("4111111111111111");
        new LibReportError(app).sendReportErrorToMpos(pay, new DataError(12, "Declined"));
        // Waits until the failure path has written the report to the cache.
        waitFor(() -> !cached().isEmpty());
        assertEquals("u-7", JsonParser.parseString(cached()).getAsJsonObject().get("udid").getAsString());

        PaymentServer server = PaymentServer.start();
        try {
            // The client is pointed at the live server before the cache is resent.
            server.connect(MposRestClient.getClient());
            new LibReportError(app).processSendCacheData();
            waitFor(() -> server.lastRequest("SAVE_TRANSACTION_FAIL") != null);
            JsonObject report = server.lastRequest("SAVE_TRANSACTION_FAIL");
            assertEquals("u-7", report.get("udid").getAsString());
            assertEquals("411111******1111", report.get("pan").getAsString());
            assertEquals(12, report.get("errorCode").getAsInt());
            assertEquals(150000, report.get("amount").getAsLong());
            // A successful resend clears the cached report.
            assertEquals("", cached());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theScreenPushesItsLogWithItsAnswer() throws Exception {
        ShadowChoreographer.setPaused(true); // no frames: the reader guide's replay loop never lets the looper rest
        PaymentScreen ps = new PaymentScreen();
        try {
            String udid = ps.sellOnPr02(50000, false);
            ps.press(R.id.btn_close);
            ps.callback();
            assertTrue(ps.await(() -> ps.server.lastRequest("SAVE_LOG_ACTION") != null
                    && ps.server.lastRequest("SAVE_LOG_ACTION").get("description").getAsString().contains(udid)));
            assertTrue(ps.server.lastRequest("SAVE_LOG_ACTION").get("description").getAsString().contains("TRANS_ERROR"));
        } finally {
            // Runs in finally, so the server stops and frames resume for later tests even when an
            // assertion fails.
            ps.stop();
            ShadowChoreographer.setPaused(false);
        }
    }
}
