/*
 * Each test gets a fresh PaymentScreen with choreographer frames paused, and tearDown undoes both.
 * The test feeds issuer data that makes the card decline an approved chip sale. It checks that the
 * reversal request carries the sale's udid and amount, and that the closed screen reports
 * TRANS_ERROR. It then calls LibVoidFail directly and checks that the request's sessionKey equals
 * the stored key returned by getMpK.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** B11: a sale the bank approved but the card then declined is reversed on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReversalTest {
    private PaymentScreen ps;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // no frames: the reader guide's replay loop never lets the looper rest
        ps = new PaymentScreen();
    }

    @After
    public void tearDown() {
        // Stops the screen and resumes frames, so later tests in the same run are not left with a
        // paused choreographer.
        ps.stop();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aChipSaleTheCardDeclinesAfterApprovalIsReversed() throws Exception {
        // issuer data the card cannot take: it declines the approved sale
        ps.server.setIssuerData("{KEY_RAW_ARRAY_91=[91]}");
        String udid = ps.sellOnPr02(150000, true);
        assertTrue(ps.await(() -> ps.server.lastRequest("VOID_FAILED_TRANSACTION") != null));
        JsonObject reversal = ps.server.lastRequest("VOID_FAILED_TRANSACTION");
        assertEquals(udid, reversal.get("udid").getAsString());
        // The amount travels as the string "150000", not as a number.
        assertEquals("150000", reversal.get("amount").getAsString());
        ps.press(R.id.btn_close);
        assertEquals("TRANS_ERROR", ps.result().get("status").getAsString());

        // the variant for a sale whose answer never came: under the merchant key, to void-failed-trx
        Boolean[] voided = {null};
        // The lambda stores the outcome in voided; it stays null until the callback runs, which
        // await polls.
        new LibVoidFail(ps.host, "150000", udid, ok -> voided[0] = ok).runVoidFailedTransaction(true, null);
        assertTrue(ps.await(() -> voided[0] != null) && voided[0]);
        // lastRequest now returns this second void request, not the reversal checked above.
        assertEquals(PrefLibTV.getInstance(ps.app).getMpK(),
                ps.server.lastRequest("VOID_FAILED_TRANSACTION").get("sessionKey").getAsString());
    }
}
