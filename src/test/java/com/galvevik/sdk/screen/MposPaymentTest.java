/*
 * Each test starts a PaymentServer with one account, points the REST client at it, clears
 * DataCache, and grants the Bluetooth and location permissions with location on. It also bonds the
 * reader address and presents a chip card to QPOSService. A test calls MposSdk.chargeAmount on
 * host, and open builds MposPaymentActivity from the intent that call started. Helpers then drive
 * the screen: await steps the looper until a condition holds, press clicks a dialog button, sign
 * fills the signature dialog, and result waits for the screen to finish and parses the callback.
 * Sales end declined unless setApproveSales(true) is called first.
 */
package com.galvevik.sdk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.dspread.xpos.QPOSService;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.control.LibDspreadReader;
import com.galvevik.sdk.core.control.MposSdk;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.stubserver.PaymentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * A sale on the PR02 reader from MposSdk to the callback JSON, against the payment server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MposPaymentTest {
    /**
     * Used both as the bonded device and as the reader pair's address, so the SDK finds its reader
     * among the bonded devices.
     */
    private static final String READER = "00:11:22:33:44:55";
    private PaymentServer server;
    private Activity host;
    private ActivityController<MposPaymentActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = PaymentServer.start();
        // The account the sales log in to; a different password, as in wrongPasswordFailsTheLogin,
        // ends with CODE_WRONG_PIN.
        server.addAccount("demo", "123456");
        // Creates the client, so getClient on the next line returns the instance that the SDK
        // uses.
        MposRestClient.getInstance();
        server.connect(MposRestClient.getClient());
        // DataCache is a singleton, so it is cleared here; data cached by one test does not reach
        // the next.
        DataCache.getInstance().clearCache();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothDevice reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(READER);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(reader));
        // Default card for every test; the swipe and cancel tests replace it before charging.
        QPOSService.presentCard(new QPOSService.Card(QPOSService.Card.Kind.CHIP, "9704001234567890", "NGUYEN VAN A", "2812", "1234"));
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * An SDK for the account's user with the given password, paired to the bonded reader's serial
     * and address.
     */
    private MposSdk sdk(String pass) {
        MposSdk sdk = new MposSdk("demo", pass);
        sdk.setBluetoothReaderPair(new BluetoothReaderPair("PP0000012345", READER));
        return sdk;
    }

    /**
     * Takes the next activity started for a result on host and keeps its controller in screen, so
     * that result and the tests can destroy it later.
     */
    private Activity open() {
        Intent it = shadowOf(host).getNextStartedActivityForResult().intent;
        screen = Robolectric.buildActivity(MposPaymentActivity.class, it).setup();
        return screen.get();
    }

    private Activity charge(String pass) throws Exception {
        sdk(pass).chargeAmount(host, "order1", 50000, "coffee", "a@b.example", 13);
        return open();
    }

    /** Runs the main looper (its clock by small steps) while the servers answer, 30 s at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Bounded by 30 s of wall-clock time; each round runs 10 ms of looper time and then sleeps
        // 10 ms. The final assertTrue turns a timeout into a failure.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Presses the button of the shown dialog that has it. */
    private static void press(int id) throws InterruptedException {
        View[] button = new View[1];
        await(() -> {
            // Scans every dialog shown so far and keeps the last one still showing that has the
            // id; if none matches, await keeps polling.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) button[0] = d.findViewById(id);
            }
            return button[0] != null;
        });
        button[0].performClick();
    }

    /** The callback JSON's result; the screen is then closed as the system would. */
    private JSONObject result(Activity a) throws Exception {
        // Destroys through the screen controller, so this works only for the activity most
        // recently built into screen.
        await(a::isFinishing);
        screen.destroy();
        // The "result" object of the callback JSON found in the result intent's extra.
        return new JSONObject(shadowOf(a).getResultIntent().getStringExtra("mp.it.DATA_MP_CALLBACK")).getJSONObject("result");
    }

    /** Signs on the signature screen; its view. */
    private static View sign(Activity a) throws InterruptedException {
        DialogFragment[] dialog = new DialogFragment[1];
        // The signature fragment is added later, so this waits until it exists and its view has
        // been created.
        await(() -> (dialog[0] = (DialogFragment) a.getFragmentManager().findFragmentByTag("DialogSignature")) != null
                && dialog[0].getView() != null);
        // A single touch-down at (10, 10) is the signature; SdkDialogsTest shows that pressing
        // continue without any touch only raises a toast.
        dialog[0].getView().findViewById(R.id.signatureView1)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        dialog[0].getView().findViewById(R.id.v_continue).performClick();
        // Returns the dialog's view, so the caller can read the card fields shown on it.
        return dialog[0].getView();
    }

    @Test
    public void approvedSaleIsSignedAndReturnsApproved() throws Exception {
        server.setApproveSales(true);
        Activity a = charge(null);
        sign(a);
        JSONObject result = result(a);
        assertEquals("APPROVED", result.getString("status"));
        assertEquals("50000", result.getString("amount"));
        assertTrue(result.getString("transactionId").startsWith("TX"));
    }

    /** The reader holds the key the server's key injection hands out; the approval reads the card from its tracks. */
    @Test
    public void approvedSwipeSaleReturnsTheCardNumberAndHolder() throws Exception {
        server.setApproveSales(true);
        // The server's key for this serial is loaded into the reader, with key[0] and key[1] given
        // in each of the three key positions.
        String[] key = server.readerKey("PP0000012345");
        // The slot that LibDspreadReader uses for the server's bank type, as a string.
        String slot = String.valueOf(new LibDspreadReader(host).getKeyIndexByFlagServer(ConstantsPay.getTypeServerByBanKName(PaymentServer.BANK_NAME)));
        QPOSService.getInstance(QPOSService.CommunicationMode.BLUETOOTH).doUpdateIPEKOperation(slot, key[0], key[1], "", key[0], key[1], "", key[0], key[1], "");
        QPOSService.presentCard(new QPOSService.Card(QPOSService.Card.Kind.SWIPE, "9704001234567890", "TRAN THI B", "2812", null));
        Activity a = charge(null);
        View signed = sign(a);
        // The card number is masked, keeping the first six and last four digits: 970400******7890.
        assertEquals(a.getString(R.string.CARD_NUMBER, "970400******7890"),
                ((TextView) signed.findViewById(R.id.tv_applicationlabel_pan)).getText().toString());
        assertEquals(a.getString(R.string.CARD_HOLDER_NAME, "TRAN THI B"),
                ((TextView) signed.findViewById(R.id.tv_holder_name)).getText().toString());
        assertEquals("APPROVED", result(a).getString("status"));
    }

    @Test
    public void declinedSaleReturnsTheBankCode() throws Exception {
        // Approval is not enabled, so the sale is declined and the error dialog's close button
        // ends the screen.
        Activity a = charge(null);
        press(R.id.btn_close);
        JSONObject result = result(a);
        assertEquals("TRANS_ERROR", result.getString("status"));
        assertEquals(PaymentServer.CODE_DECLINED, result.getJSONObject("error").getInt("code"));
    }

    @Test
    public void wrongPasswordFailsTheLogin() throws Exception {
        Activity a = charge("999999");
        press(R.id.btn_close);
        JSONObject result = result(a);
        assertEquals("TRANS_ERROR", result.getString("status"));
        assertEquals(PaymentServer.CODE_WRONG_PIN, result.getJSONObject("error").getInt("code"));
    }

    @Test
    public void screenWithoutPaymentDataReportsTheError() throws Exception {
        // An intent with no payment extras, so the screen can only report that its prepayment data
        // is missing.
        screen = Robolectric.buildActivity(MposPaymentActivity.class, new Intent(host, MposPaymentActivity.class)).setup();
        Activity a = screen.get();
        press(R.id.btn_close);
        JSONObject result = result(a);
        assertEquals("TRANS_ERROR", result.getString("status"));
        assertEquals(a.getString(R.string.mp_error_not_found_dataPrePay), result.getJSONObject("error").getString("message"));
    }

    @Test
    public void cancelBeforeTheCardReturnsCancel() throws Exception {
        // With no card presented, the screen stays on its wait-for-card stage.
        QPOSService.presentCard(null);
        Activity a = charge(null);
        TextSwitcher stage = a.findViewById(R.id.ts_stage);
        String waitCard = a.getString(R.string.mp_tv_guide_payment_card);
        // Waits until the stage switcher shows the card guide, so that cancel is pressed while the
        // screen waits for a card.
        await(() -> waitCard.contentEquals(((TextView) stage.getCurrentView()).getText()));
        a.findViewById(R.id.insert_card_btn_cancel).performClick();
        // Cancel asks first; btn_ok confirms it.
        press(R.id.btn_ok);
        assertEquals("CANCEL", result(a).getString("status"));
    }

    @Test
    public void unsignedSaleIsContinuedAndSigned() throws Exception {
        server.setApproveSales(true);
        // chargeAmount returns the sale's udid, which is used below to resume the sale.
        String udid = sdk(null).chargeAmount(host, "order2", 70000, "tea", "a@b.example", 13);
        Activity first = open();
        // Waits only until the signature dialog appears and does not sign.
        await(() -> first.getFragmentManager().findFragmentByTag("DialogSignature") != null);
        // the app closes before the signature
        screen.destroy();
        // Resumes the unsigned sale by its udid with a new request code; the next open takes the
        // intent that this call starts.
        sdk(null).processUnsignedTransaction(host, udid, 14);
        Activity a = open();
        sign(a);
        JSONObject result = result(a);
        assertEquals("APPROVED", result.getString("status"));
        assertEquals("RESIGN", result.getString("method"));
        assertEquals(udid, result.getString("paymentIdentifier"));
    }
}
