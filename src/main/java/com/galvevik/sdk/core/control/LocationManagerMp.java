/*
 * Collects the device position from the platform GPS and network providers and, when Play services
 * is present, from the fused location provider. Every fix from any source goes through
 * updateLocation, which stores latitude and longitude as strings in PrefLibTV and then forwards
 * the fix to an optional callback. startGetLocation registers all sources and pushes a last known
 * platform fix at once; stopGetLocation removes the platform listeners and the fused callback. The
 * LocationManager is created once and reused, and the listener array holds the registrations that
 * stopGetLocation later removes.
 */
package com.galvevik.sdk.core.control;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;

import java.util.List;

public class LocationManagerMp {

    private static final String TAG = "LocationManager";

    /**
     * This is the minimum time between platform provider updates, in milliseconds: one second.
     */
    private static final int LOCATION_INTERVAL = 1000;

    /**
     * This is the minimum movement between platform provider updates, in metres.
     */
    private static final float LOCATION_DISTANCE = 1;

    private final Context context;

    /**
     * Created lazily on the first startGetLocation and reused afterwards.
     */
    private LocationManager mLocationManager = null;

    private ItfCallbackUpdateLocation cbLocation;

    /**
     * Holds the result of the fused provider's last-location task, when it succeeds.
     */
    Location mLastKnownLocation;
    // The entry point to the Fused Location Provider.
    FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Built by createLocationRequest, which startGetLocation calls before registering the fused
     * callback.
     */
    private  LocationRequest mLocationRequest;
    /**
     * Slot 0 holds the GPS listener and slot 1 the network listener; stopGetLocation walks both
     * and skips empty slots.
     */
    LocationListener[] mLocationListeners = new LocationListener[2];

    public LocationManagerMp(Context context) {
        this.context = context;
    }

    /**
     * May be set before or after starting, because each fix checks the callback when it is
     * delivered.
     */
    public void setCbLocation(ItfCallbackUpdateLocation cbLocation) {
        this.cbLocation = cbLocation;
    }

    /**
     * If location permission is missing, a SecurityException from the GPS request is ignored on
     * its own; one from any later step is ignored, and every step after it is skipped. Calling
     * this twice without stopGetLocation replaces the listeners
     * in the array, so the first ones can no longer be removed.
     */
    public void startGetLocation() {
        initializeLocationManager();

        try {
            // GPS
            mLocationListeners[0] = new LocationListener(LocationManager.GPS_PROVIDER);
            mLocationManager.getProviders(true);
            if (mLocationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE, mLocationListeners[0]);
                } catch (SecurityException e) {
                }
            }
            // Network
            mLocationListeners[1] = new LocationListener(LocationManager.NETWORK_PROVIDER);
            if (mLocationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE, mLocationListeners[1]);
            }

            //init google api
            createLocationRequest();
            requestLocationUpdateFromGoogleApi();
            //get last location
            Location last = getLastLocation();
            // Pushes a cached platform fix right away so callers get a position before the first
            // update; fused results may arrive as well.
            if (last != null) {
                updateLocation(last);
            }
        } catch (SecurityException e) {
        }


    }


    /**
     * Each listener removal is wrapped on its own, so a failure on one does not stop the other.
     * The fused callback is removed only if a client was created, which requires Play services.
     */
    public void stopGetLocation() {
        if (mLocationManager != null) {
            for (LocationListener mLocationListener : mLocationListeners) {
                try {
                    if (mLocationListener != null) {
                        mLocationManager.removeUpdates(mLocationListener);
                    }
                } catch (Exception ex) {
                }
            }
        }
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
    }

    private void initializeLocationManager() {
        if (mLocationManager == null) {
            // Obtained through the application context on the first call; later calls keep the
            // same instance.
            mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * Sets the desired interval for active location updates. This interval is
     * inexact. You may not receive updates at all if no location sources are available, or
     * you may receive them slower than requested. You may also receive updates faster than
     * requested if other applications are requesting location at a faster interval.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create()
                .setInterval(10000);

        // Devices matched by DevicesUtil.isP20L or isSP02 get low-power priority, and all others
        // get high accuracy.
        if(DevicesUtil.isP20L() || DevicesUtil.isSP02()){
            mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        } else {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        // Updates are preferred every 10 seconds but are accepted as often as every 1 second.
        mLocationRequest.setFastestInterval(1000);
    }

    /**
     * Only the newest fix in a batch is used: for a batch of three locations, index 2 is
     * forwarded. An empty batch is ignored.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locations = locationResult.getLocations();

            if (locations.size() > 0) {
                Location location = locations.get(locations.size() - 1);
                Utils.LOGI(TAG, "Location: " + location.getLatitude() + " " + location.getLongitude());
                updateLocation(location);
            }
        }
    };

    /**
     * Without Play services this returns early and leaves the client null. Only fine-location
     * permission is checked here, so an app granted only coarse location gets no fused updates,
     * though getLastLocation still accepts coarse.
     */
    private void requestLocationUpdateFromGoogleApi() {
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.getApplicationContext()) != ConnectionResult.SUCCESS) {
            return;
        }

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        boolean permission = ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permission) {
            try {
                // Runs asynchronously: a successful task with a null result is ignored, and a
                // failed task is only logged.
                mFusedLocationProviderClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                mLastKnownLocation = task.getResult();
                                if (mLastKnownLocation != null)
                                    updateLocation(mLastKnownLocation);
                            } else {
                                Utils.LOGI(TAG, "Current location is null. Using defaults.");
                                Utils.LOGI(TAG, "Exception: %s" + task.getException());
                            }
                        });

                // Updates are tied to the looper of the thread that called startGetLocation.
                mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                        Looper.myLooper());

            } catch (SecurityException e) {
                Utils.LOGI("Exception: %s", e.getMessage());
            }
        }
    }


    /**
     * Fixes are stored as text through Double.toString, for example 10.5 becomes "10.5", and are
     * stored before the callback runs.
     */
    private void updateLocation(Location location) {
        if (location != null && context != null) {
            PrefLibTV.setLatitude(context.getApplicationContext(), Double.toString(location.getLatitude()));
            PrefLibTV.setLongtitude(context.getApplicationContext(), Double.toString(location.getLongitude()));
            callbackUpdateLocation(location);
        }
    }

    private void callbackUpdateLocation(Location location) {
        if (cbLocation != null) {
            cbLocation.onUpdateLocation(location);
        }
    }

    /**
     * Returns null if neither fine nor coarse permission is granted, or if anything throws.
     * Otherwise it walks the enabled providers in list order and returns the first non-null cached
     * fix; with gps null and network set, the network fix wins.
     */
    private Location getLastLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = null;
            List<String> providers = mLocationManager.getProviders(true);
            for (int i = 0; i < providers.size(); i++) {
                l = mLocationManager.getLastKnownLocation(providers.get(i));
                if (l != null) {
                    break;
                }
            }
            return l;
        } catch (Exception e) {

            return null;
        }

    }

    /**
     * There is one instance per platform provider; each fix is copied into mLastLocation and then
     * passed to updateLocation.
     */
    private class LocationListener implements android.location.LocationListener {
        Location mLastLocation;

        LocationListener(String provider) {
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            mLastLocation.set(location);
            updateLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Called with each fix after its coordinates have been saved to PrefLibTV.
     */
    public interface ItfCallbackUpdateLocation {
        void onUpdateLocation(Location locationLast);
    }
}
