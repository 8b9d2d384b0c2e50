/*
 * Runs a chip sale, approved and then declined, on the two terminals whose reader is built in,
 * choosing each through the device model set with ShadowBuild. Each helper loads the server's keys
 * for that serial into the terminal's key store, starts the charge and presents the card. On the
 * PIN terminal the screen also opens a PIN pad activity, whose answer is sent back as a broadcast.
 * The approved answer carries the masked card number, and the declined one ends on an error dialog
 * that, once closed, gives TRANS_ERROR with error code 5.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.utils.GPMethods;
import com.galvevik.sdk.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pos.sdk.accessory.POIGeneralAPI;
import com.pos.sdk.emvcore.POIEmvCoreManager;
import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.utils.PosUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** B1 on the terminals' own readers, SP02 (Kozen P5) and SP01 (smart POS): approved, then declined. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReaderSaleTest {
    private PaymentScreen ps;

    @Before
    public void setUp() throws Exception {
        ps = new PaymentScreen();
        // Both sales stay below this amount, so neither stops for a signature.
        ps.server.setSignatureMinAmount("500000");
    }

    @After
    public void tearDown() {
        ps.stop();
    }

    /** Starts a chip sale on the P5's own reader (the server's DUKPT key in the STB slot), the card held to it. */
    private String sellOnP5(long amount) throws Exception {
        // The model name set here is what routes the sale to this terminal's reader.
        ShadowBuild.setModel("P5");
        POIGeneralAPI.serialNumber = "SP02A1B2C3";
        // The server's key pair for this serial: element 0 is written as the KSN and element 1 as
        // the key.
        String[] key = ps.server.readerKey("SP02A1B2C3");
        // Written to slot 1 before the charge starts, so the reader holds the server's key when
        // the sale begins.
        POIHsmManage.getDefault().PedWriteTIK(1, 0, 16, PosUtils.hexStringToBytes(key[1]), PosUtils.hexStringToBytes(key[0]), null);
        String udid = ps.sdk().chargeAmount(ps.host, "o-" + amount, amount, "goods", null, 1);
        ps.open();
        // Here the card is presented after open(), with the screen already built and waiting for
        // it.
        POIEmvCoreManager.presentCard(new POIEmvCoreManager.Card(1, "4111111111111111", "NGUYEN VAN A", "2712", false));
        return udid;
    }

    @Test
    public void sp02SaleApprovedThenDeclined() throws Exception {
        ps.server.setApproveSales(true);
        sellOnP5(150000);
        // The card number comes back masked, showing the first six and last four digits:
        // "4111111111111111" becomes "411111******1111".
        assertEquals("411111******1111", JsonParser.parseString(ps.callback()).getAsJsonObject()
                .getAsJsonObject("userCard").get("pan").getAsString());
        JsonObject ok = ps.result();
        assertEquals("APPROVED", ok.get("status").getAsString());
        assertEquals("150000", ok.get("amount").getAsString());

        ps.server.setApproveSales(false);
        // A second sale on the same harness; open() closes the first screen before building the
        // new one.
        String udid = sellOnP5(90000);
        ps.press(R.id.btn_close);
        JsonObject no = ps.result();
        assertEquals("TRANS_ERROR", no.get("status").getAsString());
        // The identifier returned by chargeAmount is kept in the error answer too.
        assertEquals(udid, no.get("paymentIdentifier").getAsString());
        assertEquals(5, no.getAsJsonObject("error").get("code").getAsInt());
    }

    /** Starts a chip sale on the smart POS (the server's keys loaded in the STB group) and enters the PIN on its pad. */
    private void sellOnP20L(long amount) throws Exception {
        ShadowBuild.setModel("P20L");
        // Cast so the test can set the serial and present a card.
        SmartPosService device = (SmartPosService) SmartPosService.get();
        device.sn = "SP01A1B2C3D4";
        ITYSmartPosApi api = ITYSmartPosApi.get(ps.app);
        api.updateAID(GPMethods.str2bytes("9F0607A0000000031010"), 0);
        // Key group 0 is selected before the main key and DUKPT values are loaded.
        api.selectKeyGroup(0);
        api.updateMainKey("0123456789ABCDEFFEDCBA9876543210", null);
        String[] key = ps.server.readerKey("SP01A1B2C3D4");
        // The KSN comes from element 0 of the server's key and the IPEK from element 1, with eight
        // zeros appended.
        api.dukptUpdateKSN(3, key[0]);
        api.dukptUpdateIPEK(key[1] + "00000000");
        // Unlike the other terminal, the card is in place before the charge starts.
        device.presentCard(SmartPosService.Card.chip(false, "4F07A00000000310105A0841111111111111115F200C4E475559454E2056414E2041"));
        ps.sdk().chargeAmount(ps.host, "o-" + amount, amount, "goods", null, 1);
        ps.open();
        // Waits for the screen to open the PIN pad, whose action is then checked.
        ps.await(() -> shadowOf(ps.screen).peekNextStartedActivityForResult() != null);
        assertEquals("com.cylalix.tysecuritypin.keyboard.main", shadowOf(ps.screen).getNextStartedActivityForResult().intent.getAction());
        // Answers as the PIN pad would, with a broadcast carrying type -1 and a PIN block, after
        // which the sale goes on to the server.
        ps.app.sendBroadcast(new Intent("com.cylalix.tysecuritypin.keyboard.result").putExtra("type", -1).putExtra("pinblock", "0A1B2C3D4E5F6071"));
    }

    @Test
    public void sp01SaleApprovedThenDeclined() throws Exception {
        ps.server.setApproveSales(true);
        sellOnP20L(150000);
        JsonObject card = JsonParser.parseString(ps.callback()).getAsJsonObject().getAsJsonObject("userCard");
        assertEquals("411111******1111", card.get("pan").getAsString());
        assertEquals("NGUYEN VAN A", card.get("cardHolderName").getAsString());
        JsonObject ok = ps.result();
        assertEquals("APPROVED", ok.get("status").getAsString());
        assertEquals("150000", ok.get("amount").getAsString());

        ps.server.setApproveSales(false);
        // Same steps with the server now declining; the closed error dialog gives the answer.
        sellOnP20L(90000);
        ps.press(R.id.btn_close);
        JsonObject no = ps.result();
        assertEquals("TRANS_ERROR", no.get("status").getAsString());
        assertEquals(5, no.getAsJsonObject("error").get("code").getAsInt());
    }
}
