/*
 * Checks two ways the device position reaches the SDK under Robolectric. In the first,
 * LocationManagerMp passes a fix from the platform LocationManager to its callback and stores it
 * in PrefLibTV. In the second, a fix delivered while ServiceLocationMpos runs ends up as the
 * latitude and longitude of the sale request the server records. Both tests feed positions through
 * the shadow LocationManager after setUp has granted the location permissions, and nothing is
 * delivered until the main looper is turned.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dspread.xpos.QPOSService;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.service.ServiceLocationMpos;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** B12: the device's position is kept, and a sale request carries it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the empty GPS fix can be made here; setUp fills in its coordinates and stamps it with
     * the current time before every test.
     */
    private final Location hanoi = new Location(LocationManager.GPS_PROVIDER);
    private LocationManager locations;

    @Before
    public void grantLocation() {
        // Granted before any test starts listening, so the location code already holds both
        // permissions when it registers.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        hanoi.setLatitude(21.0285);
        hanoi.setLongitude(105.8542);
        hanoi.setTime(System.currentTimeMillis());
    }

    @Test
    public void locationManagerKeepsEachFixWithoutPlayServices() {
        // A one-element array lets the lambda store the fix it receives; if no callback arrives it
        // stays null and the longitude check fails with a NullPointerException.
        Location[] told = {null};
        LocationManagerMp manager = new LocationManagerMp(app);
        manager.setCbLocation(l -> told[0] = l);
        manager.startGetLocation();
        shadowOf(locations).simulateLocation(hanoi);
        // The simulated fix is only dispatched to the listener when the main looper runs, so the
        // assertions must come after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(105.8542, told[0].getLongitude(), 1e-9);
        // PrefLibTV returns the coordinates as strings, so the check is text equality with the
        // decimal form of each double, e.g. 21.0285 read back as "21.0285".
        assertEquals("21.0285", PrefLibTV.getLatitude(app));
        assertEquals("105.8542", PrefLibTV.getLongtitude(app));
        manager.stopGetLocation();
    }

    @Test
    public void theSaleRequestCarriesTheFixOfTheLocationService() throws Exception {
        ShadowChoreographer.setPaused(true); // no frames: the reader guide's replay loop never lets the looper rest
        PaymentScreen ps = new PaymentScreen();
        try {
            // No card is presented yet, so the reader waits while the location service is started
            // and fed; the chip card comes only after the new fix.
            QPOSService.presentCard(null);
            ps.pr02().chargeAmount(ps.host, "o-80000", 80000, "goods", null, 1);
            ps.open();
            // Waits until the payment screen has asked to start a service, then builds and creates
            // ServiceLocationMpos from that same intent, because Robolectric records started
            // services without running them.
            assertTrue(ps.await(() -> shadowOf(app).peekNextStartedService() != null));
            Robolectric.buildService(ServiceLocationMpos.class, shadowOf(app).getNextStartedService()).create();
            Location saigon = new Location(LocationManager.GPS_PROVIDER);
            saigon.setLatitude(10.7769);
            saigon.setLongitude(106.7009);
            // A different position from setUp's, so the request can only carry these values if the
            // sale took them from the service's fix.
            shadowOf(locations).simulateLocation(saigon);
            QPOSService.presentCard(new QPOSService.Card(QPOSService.Card.Kind.CHIP, "4111111111111111", "NGUYEN VAN A", "2712", null));
            // The server records each request by name; this waits until the chip sale has reached
            // it.
            assertTrue(ps.await(() -> ps.server.lastRequest("PAYMENT_EMV") != null));
            JsonObject sale = ps.server.lastRequest("PAYMENT_EMV");
            assertEquals("10.7769", sale.get("latitude").getAsString());
            assertEquals("106.7009", sale.get("longitude").getAsString());
        } finally {
            // Runs even when an assertion fails, so the server is stopped and frames resume for
            // the next test.
            ps.stop();
            ShadowChoreographer.setPaused(false);
        }
    }
}
