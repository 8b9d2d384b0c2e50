/*
 * Test harness shared by the control tests. It starts PaymentServer, registers the merchant
 * account and attaches the server to MposRestClient, then plays the host app that launches
 * MposPaymentActivity and reads its answer. A test configures the server, gets an MposSdk (pr02()
 * also sets up a bonded Bluetooth reader), makes an SDK call that asks the host to start the
 * screen, and calls open() to build that activity from the recorded intent. It then reads result()
 * or callback(), or answers a dialog with press(). Because the choreographer is paused, everything
 * advances only while await() turns the main looper, and stop() must run after each test to
 * release the screen and the server.
 */
package com.galvevik.sdk.core.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.dspread.xpos.QPOSService;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.screen.MposPaymentActivity;
import com.galvevik.stubserver.PaymentServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** A host starting the SDK's payment screen against the stand-in server, turning the looper until the screen answers. */
final class PaymentScreen {
    /**
     * The account registered on the server and used by every MposSdk this harness creates.
     */
    static final String USER = "merchant7", PIN = "246810";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built and set up straight away, so it can take the SDK's startActivityForResult calls before
     * any screen exists.
     */
    final Activity host = Robolectric.buildActivity(Host.class).setup().get();
    final PaymentServer server;
    MposPaymentActivity screen;
    private ActivityController<MposPaymentActivity> controller;

    PaymentScreen() throws IOException {
        // frames only as the clock is turned: the screen's guide animation loops until it closes
        ShadowChoreographer.setPaused(true);
        // Drops what a previous test cached, so each harness starts from this server's answers.
        DataCache.getInstance().clearCache();
        server = PaymentServer.start();
        server.addAccount(USER, PIN);
        server.setMerchantConfig("isDisableCheckGps", "1");
        // getInstance must run first so that getClient returns the client the server is connected
        // to.
        MposRestClient.getInstance(app);
        server.connect(MposRestClient.getClient());
    }

    /** A PR02 reader bonded to this phone, as the host hands it to the SDK. */
    MposSdk pr02() {
        // Granted before the adapter is configured, so the SDK's Bluetooth calls are allowed.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(reader).setName("MPOS-7A1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The reader is listed as bonded under the same name and address handed to
        // setBluetoothReaderPair below, so the SDK can match the two.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(reader));
        MposSdk sdk = sdk();
        sdk.setBluetoothReaderPair(new BluetoothReaderPair("MPOS-7A1", "00:11:22:AA:BB:CC"));
        return sdk;
    }

    /** A chip card held to the PR02 reader. */
    static void presentPr02Card() {
        QPOSService.presentCard(new QPOSService.Card(QPOSService.Card.Kind.CHIP, "4111111111111111", "NGUYEN VAN A", "2712", null));
    }

    /** Starts a chip sale on the PR02 reader, the card already held to it. */
    String sellOnPr02(long amount, boolean approve) throws Exception {
        server.setApproveSales(approve);
        presentPr02Card();
        String udid = pr02().chargeAmount(host, "o-" + amount, amount, "goods", null, 1);
        open();
        return udid;
    }

    MposSdk sdk() {
        return new MposSdk(USER, PIN);
    }

    /** The host app's screen; what it starts leaves as a parcelled copy, as on a device. */
    public static class Host extends Activity {
        @Override
        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            // Round-trips the intent through a Parcel so the screen receives a fresh copy of its
            // extras, and any extra that cannot be parcelled fails here as it would on a device.
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent sent = Intent.CREATOR.createFromParcel(parcel);
            // Set so Parcelable extras of the SDK's own classes can be read back from the copy.
            sent.setExtrasClassLoader(getClassLoader());
            parcel.recycle();
            super.startActivityForResult(sent, requestCode, options);
        }
    }

    /** Opens the screen the SDK asked the host to start, once the one before is gone, as Android does. */
    void open() {
        // Only one payment screen lives at a time, so the previous one is torn down first.
        close();
        // Takes the oldest request the host recorded; if the SDK call started nothing this is null
        // and the next step throws a NullPointerException.
        Intent it = shadowOf(host).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(MposPaymentActivity.class, it);
        screen = controller.setup().get();
    }

    /** Ends the screen (its animations and reader with it). */
    void close() {
        // Skipped when no screen was ever opened or it has already finished being destroyed.
        if (controller != null && !screen.isDestroyed()) controller.pause().stop().destroy();
    }

    /** Turns the main looper (its clock 10x real time) until done holds, for at most 20 s. */
    boolean await(BooleanSupplier done) {
        // At most 2000 rounds, each turning 100 ms of looper time and sleeping 10 ms: 200 s of
        // looper clock against about 20 s of real time, the sleep letting background threads such
        // as network calls progress.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A timeout is reported as false rather than thrown; callers that ignore it fail at their
        // next step.
        return done.getAsBoolean();
    }

    /** Presses a button of the dialog showing now. */
    void press(int id) {
        // A dialog appears some looper turns after the event that causes it, so this waits until
        // one is showing and holds the button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The screen's answer to the host (mp.it.DATA_MP_CALLBACK), once it has finished. */
    String callback() {
        // The result intent is only complete once the screen is finishing.
        await(screen::isFinishing);
        return shadowOf(screen).getResultIntent().getStringExtra("mp.it.DATA_MP_CALLBACK");
    }

    /** The "result" of the screen's answer. */
    JsonObject result() {
        return JsonParser.parseString(callback()).getAsJsonObject().getAsJsonObject("result");
    }

    /** Runs a transactions call, turning the looper until it answers: its data, or its DataError. */
    <T> Object call(Consumer<MposTransactionsMacq.ItfHandlerActionTrans<T>> action) {
        // The handler fills this cell with the data or the DataError, whichever arrives; success
        // with null data never ends the wait, and null is returned after the timeout.
        Object[] got = {null};
        action.accept(new MposTransactionsMacq.ItfHandlerActionTrans<T>() {
            public void onSuccessActionTrans(T data, MposTransactionsMacq.ActionTrans a) {
                got[0] = data;
            }

            public void onFailureActionTrans(DataError error, MposTransactionsMacq.ActionTrans a) {
                got[0] = error;
            }
        });
        await(() -> got[0] != null);
        return got[0];
    }

    void stop() {
        // The screen is closed before the server goes away.
        close();
        server.stop();
    }
}
