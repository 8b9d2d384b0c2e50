/*
 * Drives the payment SDK's actions through PaymentScreen: charging with a pre-generated
 * identifier, voiding, status lookups, pending signatures, cached login, and history, receipts,
 * settlement and email. Each test starts an SDK call with ps.host, opens the screen, presses
 * buttons where an error dialog appears, and reads the JSON result or callback. Server behaviour
 * such as approvals, merchant config and the signature threshold is set on ps.server before the
 * call. tearDown stops the screen after every test.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.PaymentItem;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TransItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** B2, B4, B5, B6 and B13 on a PR02 reader: the screen's actions from their MposSdk calls, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MposActionsTest {
    private PaymentScreen ps;

    @Before
    public void setUp() throws Exception {
        ps = new PaymentScreen();
        // With the threshold at 500000, the 150000 sales used here are compared against it; b6
        // lowers it to -1 so its sale reaches the signature dialog.
        ps.server.setSignatureMinAmount("500000");
    }

    @After
    public void tearDown() {
        ps.stop();
    }

    private String text(int id) {
        return ps.app.getString(id);
    }

    @Test
    public void b2ChargesWithTheIdentifierGeneratedBefore() throws Exception {
        MposSdk sdk = ps.pr02();
        // A zero amount is refused before any identifier is generated.
        assertEquals("Invalid amount", assertThrows(Exception.class, () -> sdk.genPaymentIdentifier("o-1", 0, "x", null)).getMessage());
        String udid = sdk.genPaymentIdentifier("o-1", 120000, "coffee", null);
        ps.server.setApproveSales(true);
        PaymentScreen.presentPr02Card();
        // The charge uses the data cached by genPaymentIdentifier, so the result carries the same
        // identifier.
        sdk.chargeAmountWithGeneratedPI(ps.host, 2);
        ps.open();
        JsonObject r = ps.result();
        assertEquals("APPROVED", r.get("status").getAsString());
        assertEquals(udid, r.get("paymentIdentifier").getAsString());
        // A second charge finds no pre-pay data left in the cache, so one generated identifier
        // serves only one charge.
        assertEquals(text(R.string.mp_error_not_found_dataPrePay_cache),
                assertThrows(Exception.class, () -> sdk.chargeAmountWithGeneratedPI(ps.host, 2)).getMessage());
    }

    @Test
    public void b4VoidsASaleWhereTheMerchantMayVoid() throws Exception {
        String udid = ps.sellOnPr02(150000, true);
        String txId = ps.result().get("transactionId").getAsString();
        MposSdk sdk = ps.pr02();
        assertEquals(text(R.string.error_txid_empty), assertThrows(Exception.class, () -> sdk.voidTransaction(ps.host, udid, "", 4)).getMessage());

        ps.server.setMerchantConfig("permitVoid", "0");
        // The cache is cleared so the changed permitVoid value is read again before the void.
        DataCache.getInstance().clearCache();
        sdk.voidTransaction(ps.host, udid, txId, 4);
        ps.open();
        ps.press(R.id.btn_close);
        // When voiding is not permitted, closing the error dialog yields error code -4.
        assertEquals(-4, ps.result().getAsJsonObject("error").get("code").getAsInt());

        ps.server.setMerchantConfig("permitVoid", "1");
        DataCache.getInstance().clearCache();
        sdk.voidTransaction(ps.host, udid, txId, 4);
        ps.open();
        JsonObject r = ps.result();
        assertEquals("VOIDED", r.get("status").getAsString());
        assertEquals(txId, r.get("transactionId").getAsString());
        sdk.getStatus(ps.host, udid, txId, 5);
        ps.open();
        // After the void, the status lookup reports transStatus 102; b13 sees 100 for an approved
        // sale and 104 after settlement.
        assertEquals(102, ps.result().get("transStatus").getAsInt());
    }

    @Test
    public void b5StatusOfASaleByItsIdentifier() throws Exception {
        MposSdk sdk = ps.pr02();
        assertEquals(text(R.string.error_udid_txid_empty), assertThrows(Exception.class, () -> sdk.getStatus(ps.host, "", null, 5)).getMessage());
        String udid = ps.sellOnPr02(150000, true);
        JsonObject sale = ps.result();

        sdk.getStatus(ps.host, udid, null, 5);
        ps.open();
        JsonObject r = ps.result();
        assertEquals("APPROVED", r.get("status").getAsString());
        assertEquals(sale.get("transactionId").getAsString(), r.get("transactionId").getAsString());
        assertEquals("150000", r.get("amount").getAsString());

        // An unknown identifier shows an error dialog; after closing it the result is TRANS_ERROR
        // with code 10001.
        sdk.getStatus(ps.host, "nope", null, 5);
        ps.open();
        ps.press(R.id.btn_close);
        r = ps.result();
        assertEquals("TRANS_ERROR", r.get("status").getAsString());
        assertEquals(10001, r.getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void b6ListsTheSalesWaitingForASignature() throws Exception {
        ps.server.setSignatureMinAmount("-1");
        ps.pr02().getListPendingSignature(ps.host, 6);
        ps.open();
        // With no sales yet, the pending list is the empty JSON array.
        assertEquals("[]", ps.callback());

        String udid = ps.sellOnPr02(150000, true);
        // The sale stops at the signature dialog; closing the screen there leaves it unsigned.
        ps.await(() -> ps.screen.getFragmentManager().findFragmentByTag("DialogSignature") != null);
        ps.close();
        ps.pr02().getListPendingSignature(ps.host, 6);
        ps.open();
        // Each list entry wraps the transaction in a "result" object, which shows status UNSIGN
        // and the sale's identifier.
        JsonObject pending = JsonParser.parseString(ps.callback()).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("result");
        assertEquals("UNSIGN", pending.get("status").getAsString());
        assertEquals(udid, pending.get("paymentIdentifier").getAsString());
    }

    @Test
    public void aLoginFromTheCacheHandsOnTheMerchantConfig() throws Exception {
        ps.pr02().getListPendingSignature(ps.host, 6);
        ps.open();
        // This first SDK call logs in, so the handler below can work from the cached login.
        ps.callback();
        // A one-element array holds the callback's text because the lambda cannot assign a local
        // variable.
        String[] config = {null};
        LibLoginHandler login = new LibLoginHandler(ps.app, null, 4);
        login.setItfHandlerLoadOnlyMposConfig((success, message) -> config[0] = success + " " + message);
        login.fetchMerchantConfigMacq(PaymentScreen.USER, PrefLibTV.getSerialNumber(ps.app), PaymentScreen.PIN);
        // Success is reported as "true" followed by the merchant config as a JSON object.
        assertTrue(config[0], config[0].startsWith("true {"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void b13HistoryDetailReceiptsSettlementAndEmail() throws Exception {
        ps.sellOnPr02(150000, true);
        JsonObject sale = ps.result();
        String txId = sale.get("transactionId").getAsString();
        MposTransactions trans = new MposTransactions(ps.app);

        // ps.call runs the method with a callback and returns what it was given, so list, detail
        // and error results can be cast.
        List<PaymentItem> history = (List<PaymentItem>) ps.call(trans::getListTransactionComplete);
        assertEquals(txId, history.get(0).getId());
        assertEquals(100, ((TransItem) ps.<TransItem>call(cb -> trans.getTransactionDetail(txId, cb))).getTransactionDetail().getTransactionStatus());
        String receipt = (String) ps.<String>call(cb -> trans.getTransactionReceipt(txId, sale.get("trId").getAsString(), cb));
        // The receipt arrives as Base64 image bytes that decode to a bitmap 380 pixels wide.
        assertEquals(380, BitmapFactory.decodeByteArray(Base64.decode(receipt, 0), 0, Base64.decode(receipt, 0).length).getWidth());
        assertEquals(true, ps.<Boolean>call(cb -> trans.sendReceiptWithTransaction(txId, "buyer@shop.example", cb)));
        // The server's last SEND_RECEIPT request shows the address that was passed.
        assertEquals("buyer@shop.example", ps.server.lastRequest("SEND_RECEIPT").get("email").getAsString());
        assertEquals(true, ps.call(trans::settleAllTransaction_Complete));
        assertEquals(String.class, ps.call(trans::getSettlementReceipt).getClass());
        // After settlement the same transaction's status changes from 100 to 104.
        assertEquals(104, ((TransItem) ps.<TransItem>call(cb -> trans.getTransactionDetail(txId, cb))).getTransactionDetail().getTransactionStatus());

        // An unknown transaction id yields a DataError with code 10001 instead of a TransItem.
        assertEquals(10001, ((DataError) ps.<TransItem>call(cb -> trans.getTransactionDetail("TX-none", cb))).getErrorCode());
    }
}
