package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.galvevik.sdk.core.model.PrefLibTV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B12: the device's position is kept for the sale requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Location hanoi = new Location(LocationManager.GPS_PROVIDER);
    private LocationManager locations;

    @Before
    public void grantLocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        hanoi.setLatitude(21.0285);
        hanoi.setLongitude(105.8542);
        hanoi.setTime(System.currentTimeMillis());
    }

    @Test
    public void locationManagerKeepsEachFixWithoutPlayServices() {
        Location[] told = {null};
        LocationManagerMp manager = new LocationManagerMp(app);
        manager.setCbLocation(l -> told[0] = l);
        manager.startGetLocation();
        shadowOf(locations).simulateLocation(hanoi);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(105.8542, told[0].getLongitude(), 1e-9);
        assertEquals("21.0285", PrefLibTV.getLatitude(app));
        assertEquals("105.8542", PrefLibTV.getLongtitude(app));
        manager.stopGetLocation();
    }
}
