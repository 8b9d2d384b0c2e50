/*
 * Runs a whole card payment started from Dart. The paymentMPos call makes MainActivity start
 * WalletPaymentActivity for a result, which starts the SDK's MposPaymentActivity; that screen
 * talks to a local PaymentServer and a simulated card reader. Robolectric only records activities
 * started for a result, so the test builds each one from its recorded intent and passes results
 * back up by hand. The reply slot then holds what MainActivity sent to Dart. setUp prepares
 * everything the SDK checks before paying: a server account, granted permissions, location and
 * Bluetooth turned on, a bonded reader and a card in the reader.
 */
package vn.brivibex.spa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.app.DialogFragment;

import com.dspread.xpos.QPOSService;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.screen.MposPaymentActivity;
import com.galvevik.stubserver.PaymentServer;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.valbetia.servicepos.presentation.view.WalletPaymentActivity;

/** Dart pays an order on channel paymentMPos: MainActivity, WalletPaymentActivity, the SDK, back to Dart. */
@RunWith(RobolectricTestRunner.class)
public class WalletPaymentTest {
    /**
     * The same address is bonded with the adapter and saved as the last reader, so the SDK finds a
     * paired device to use.
     */
    private static final String READER = "00:11:22:33:44:55";
    /**
     * mobileUser matches the account added to the server in setUp.
     */
    private static final String ORDER = "{\"mobileUser\":\"demo\",\"orderId\":\"o1\",\"amount\":50000,\"desc\":\"coffee\"}";
    private PaymentServer server;
    private MainActivity main;
    /**
     * A field so that pay and handBack share it; JUnit makes a new test instance for each test, so
     * every test starts with the sentinel.
     */
    private final Object[] reply = {FlutterHost.NO_REPLY};

    @Before
    public void setUp() throws Exception {
        server = PaymentServer.start();
        server.addAccount("demo", "123456");
        // getInstance comes first so that getClient has a client to give to the server.
        MposRestClient.getInstance();
        server.connect(MposRestClient.getClient());
        // Clears SDK data cached by an earlier test.
        DataCache.getInstance().clearCache();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter())
                .setBondedDevices(Collections.singleton(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(READER)));
        // the reader this terminal used last time
        PrefLibTV.setBluetoothAddress(app, READER);
        PrefLibTV.setSerialNumber(app, "PP0000012345");
        // The reader presents this chip card when the SDK asks for one.
        QPOSService.presentCard(new QPOSService.Card(QPOSService.Card.Kind.CHIP, "9704001234567890", "NGUYEN VAN A", "2812", "1234"));
        // MainActivity is built only after all SDK and device state is set.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Dart's call; the reply comes when the payment ends. Returns the started WalletPaymentActivity. */
    private ActivityController<WalletPaymentActivity> pay(String data) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get("flutterEngineCacheId");
        Map<String, Object> args = new HashMap<>();
        args.put("DATA", data);
        // Nothing waits here; the reply is set later, when handBack gives MainActivity the
        // wallet's result.
        engine.getDartExecutor().invokeNative("paymentMPos", new MethodCall("payment", args), new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = result; }
            @Override public void error(String code, String message, Object details) { reply[0] = "error " + message; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        // The recorded intent builds WalletPaymentActivity with the extras MainActivity put on it.
        Intent wallet = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(WalletPaymentActivity.class, wallet).setup();
    }

    /** Runs the SDK's screen until it finishes, hands its result back up to MainActivity; returns Dart's reply. */
    private Map<String, Object> finish(ActivityController<WalletPaymentActivity> wallet, boolean sign) throws Exception {
        Intent sdk = shadowOf(wallet.get()).getNextStartedActivityForResult().intent;
        ActivityController<MposPaymentActivity> screen = Robolectric.buildActivity(MposPaymentActivity.class, sdk).setup();
        Activity a = screen.get();
        // When signing, the test waits for the signature fragment and its view, makes one touch on
        // the signature area and continues; otherwise it waits for a showing dialog that has a
        // close button.
        if (sign) {
            DialogFragment[] d = new DialogFragment[1];
            await(() -> (d[0] = (DialogFragment) a.getFragmentManager().findFragmentByTag("DialogSignature")) != null
                    && d[0].getView() != null);
            d[0].getView().findViewById(R.id.signatureView1)
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            d[0].getView().findViewById(R.id.v_continue).performClick();
        } else {
            await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_close) != null));
            // Clicks close on every showing dialog that has one, not just the first.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btn_close) != null) d.findViewById(R.id.btn_close).performClick();
            }
        }
        // The result code and intent are read from the shadow after destroy, so they hold what the
        // screen set before finishing.
        await(a::isFinishing);
        screen.destroy();
        return handBack(wallet, sdk, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    /** Gives WalletPaymentActivity the SDK screen's result, and MainActivity the wallet's; returns Dart's reply. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> handBack(ActivityController<WalletPaymentActivity> wallet, Intent sdk, int resultCode, Intent data) {
        // receiveResult calls WalletPaymentActivity's onActivityResult for the request that
        // started the SDK intent, and the wallet must then finish.
        shadowOf(wallet.get()).receiveResult(sdk, resultCode, data);
        assertTrue(wallet.get().isFinishing());
        // The intent names WalletPaymentActivity so the result matches the request MainActivity
        // made for it; MainActivity's result handling sets the reply during this call.
        shadowOf(main).receiveResult(new Intent(main, WalletPaymentActivity.class),
                shadowOf(wallet.get()).getResultCode(), shadowOf(wallet.get()).getResultIntent());
        return (Map<String, Object>) reply[0];
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 30 s of wall time, each round moving the main looper 10 ms of virtual
        // time and sleeping 10 ms so that network and reader threads can run.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // If done is still false at the deadline, the test fails with a plain assertion.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void approvedPaymentGivesTheTransactionId() throws Exception {
        // With approval on, the server approves the sale and the flow asks for a signature, so
        // finish takes the signing path.
        server.setApproveSales(true);
        Map<String, Object> r = finish(pay(ORDER), true);
        assertEquals(true, r.get("isSuccess"));
        assertTrue(((String) r.get("transactionId")).startsWith("TX"));
    }

    @Test
    public void declinedPaymentGivesItsStatus() throws Exception {
        // Without approval the sale is declined: a dialog with a close button appears and the
        // reply carries msg TRANS_ERROR.
        Map<String, Object> r = finish(pay(ORDER), false);
        assertEquals(false, r.get("isSuccess"));
        assertEquals("TRANS_ERROR", r.get("msg"));
    }

    @Test
    public void orderThatIsNotJsonEndsInToastAndFinish() {
        // DATA that is not JSON makes WalletPaymentActivity show a toast and finish; no result is
        // handed back to MainActivity here.
        ActivityController<WalletPaymentActivity> wallet = pay("not json");
        assertTrue(wallet.get().isFinishing());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void cancelledPaymentRepliesFailure() {
        ActivityController<WalletPaymentActivity> wallet = pay(ORDER);
        Intent sdk = shadowOf(wallet.get()).getNextStartedActivityForResult().intent;
        // Skips the SDK screen and hands back RESULT_CANCELED with no data; MainActivity stays
        // open and Dart gets isSuccess false.
        Map<String, Object> r = handBack(wallet, sdk, Activity.RESULT_CANCELED, null);
        assertFalse(main.isFinishing());
        assertEquals(false, r.get("isSuccess"));
    }
}
