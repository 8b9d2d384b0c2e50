/*
 * A started, unbound Android service that keeps the device's latest latitude and longitude in
 * PrefLibTV. onCreate picks one source: the platform GPS provider if it exists, else the network
 * provider, else a GoogleApiClient whose onConnected starts fused location updates. It then seeds
 * a value from the last known fix. Every source, including the listeners and mLocationCallback,
 * passes its fix to updateLocation, the only method that writes preferences. onDestroy unregisters
 * the platform listeners and, while the Google client is connected, the fused callback.
 */
package com.galvevik.sdk.core.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;

import java.util.List;

public class ServiceLocationMpos extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener{

    private static final String TAG = "MyServiceLocation";

    //Location
    private LocationManager mLocationManager = null;
    /**
     * Minimum time between platform updates, in milliseconds; createLocationRequest also uses it
     * as the fused fastest interval.
     */
    private static final int LOCATION_INTERVAL = 1000;
    /**
     * Minimum distance in metres between platform updates.
     */
    private static final float LOCATION_DISTANCE = 10f;

    String channelId;
    /**
     * Not used by any method of this class.
     */
    int defaultNotifyId = 111;

    String contentTile  = "Getting your location";

    //Google API
    GoogleApiClient mGoogleApiClient;
    FusedLocationProviderClient mFusedLocationProviderClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    //Location
    Location mLastKnownLocation;


    /**
     * START_STICKY asks the system to recreate the service after killing it, and onCreate then
     * sets up the location sources again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.LOGW(TAG, "onStartCommand");
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        Utils.LOGD(TAG, "onCreate: service");
        // Must run before createNotification, because it sets the channelId that method uses.
        startForegroundService();

        // Must come before the provider checks below, which call methods on mLocationManager.
        initializeLocationManager();

        try {
            // Slot 0 holds the GPS listener and slot 1 the network listener. onDestroy unregisters
            // whichever slots are filled.
            mLocationListeners[0] = new LocationListener(LocationManager.GPS_PROVIDER);
            if(mLocationManager.getProvider(LocationManager.GPS_PROVIDER)!=null){
                Utils.LOGD(TAG, "onCreate: ---> GPS_PROVIDER");
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                        mLocationListeners[0]);
            }else {
                // Reached only when the device has no GPS provider, so at most one platform
                // provider is ever registered.
                mLocationListeners[1] = new LocationListener(LocationManager.NETWORK_PROVIDER);
                if(mLocationManager.getProvider(LocationManager.NETWORK_PROVIDER)!=null){
                    Utils.LOGD(TAG, "onCreate: ---> NETWORK_PROVIDER");
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                            mLocationListeners[1]);
                }else {

                    Utils.LOGD(TAG, "onCreate: viva GoogleApiClient");
                    mGoogleApiClient = new GoogleApiClient.Builder(this)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();
                    // connect() is asynchronous, and onConnected comes later on the main thread,
                    // after onCreate has returned. By then the createLocationRequest call on the
                    // next line has built mLocationRequest.
                    mGoogleApiClient.connect();
                    createLocationRequest();
                }
            }

            // Gives a value right away instead of waiting for the first update. This also runs on
            // the Google API path, since it uses only LocationManager.
            Location loc = getLastLocation();
            if(loc!=null){
                Utils.LOGD(TAG, "update location 1---");
                updateLocation(loc);
            }

        } catch (SecurityException ex) {
            Utils.LOGE(TAG, "fail to request location update, ignore");
        }

    }

    // Only prepares the notification channel id; the service is not moved to the foreground
    private void startForegroundService(){
        String packageName = getPackageName();
        channelId = "notify"+packageName;
    }

    /**
     * On Android O and later, the channel must exist before a notification is posted on it, so it
     * is registered here first. On older versions the channel id is ignored.
     */
    private Notification createNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Mpos channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if(notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new  NotificationCompat.Builder(this, channelId);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notification = builder.setOngoing(true)
                    .setPriority(3)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
        } else {
            notification = builder.setOngoing(true).build();
        }
        return notification;
    }

    /**
     * Returns null unless fine or coarse location permission has been granted.
     */
    private Location getLastLocation(){
        try {
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)||
                    (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // Only enabled providers are listed. The loop returns the first one with a cached
                // fix, without comparing age or accuracy, so the result depends on the order the
                // providers are listed.
                List<String> providers = mLocationManager.getProviders(true);
                Location bestLocation = null;
                for (int i = 0; i < providers.size(); i++) {
                    Location l = mLocationManager.getLastKnownLocation(providers.get(i));
                    if (l != null ) {
                        bestLocation = l;
                        break;
                    }
                }
                return bestLocation;

            } else {
                return null;
            }
        } catch (Exception ex) {
            // Any failure is logged and reported as null, the same as having no fix.
            Utils.LOGE("Exception", "getLastLocation", ex);
        }
        return  null;
    }
    /**
     * Instance initializers run before onCreate, so this array exists when onCreate fills it, even
     * though it is declared below that method.
     */
    LocationListener[] mLocationListeners = new LocationListener[2];

    private void initializeLocationManager(){
        if(mLocationManager == null) {
            //get service location manager.
            mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }


    /**
     * Platform listener, one per provider. It keeps its own copy of the latest fix and passes
     * every fix on to updateLocation.
     */
    private class LocationListener implements android.location.LocationListener
    {
        Location mLastLocation;

        LocationListener(String provider)
        {
            Utils.LOGE(TAG, "LocationListener " + provider);
            // Starts as an empty Location tagged with the provider name. Each fix is then copied
            // into it with set.
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location)
        {
            Utils.LOGE(TAG, "onLocationChanged: " + location);
            mLastLocation.set(location);
            Utils.LOGD(TAG, "update location 2---");
            updateLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider)
        {
            Utils.LOGE(TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider)
        {
            Utils.LOGE(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
            Utils.LOGE(TAG, "onStatusChanged: " + provider);
        }
    }

    /**
     * A null location only produces a log entry, and the stored coordinates keep their previous
     * values.
     */
    private void updateLocation(Location location){
        Utils.LOGW(TAG, "updateLocation: location="+(location==null?"null":"not null"));

        if(location!=null){
            Utils.LOGD(TAG, "updateLocation: lat="+location.getLatitude()+" lng="+location.getLongitude());
            // Coordinates are stored as Double.toString text. For example, a latitude of 10.5 is
            // saved as "10.5", so readers must parse the string back.
            PrefLibTV.setLatitude(getApplicationContext(), Double.toString(location.getLatitude()));
            PrefLibTV.setLongtitude(getApplicationContext(), Double.toString(location.getLongitude()));
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mLocationManager != null)
        {
            // Null slots are skipped. Only the listener that onCreate actually registered is
            // removed.
            for (LocationListener mLocationListener : mLocationListeners) {
                if (mLocationListener != null) {
                    try {
                        mLocationManager.removeUpdates(mLocationListener);
                    } catch (Exception ex) {
                        Utils.LOGW(TAG, "fail to remove location listners, ignore"+ex.getMessage());
                    }
                }
            }
        }

        if(mGoogleApiClient!= null){
            // Fused updates are removed only while the Google client is still connected. A client
            // that was never connected is left alone.
            if(mGoogleApiClient.isConnected()){
                if(mFusedLocationProviderClient != null){
                    mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
                }
                mGoogleApiClient.disconnect();
            }
        }
    }

    /**
     * Receives fused updates after onConnected registers it with mLocationRequest.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult){
            List<Location> locations = locationResult.getLocations();
            Utils.LOGD(TAG, "onLocationResult: --------"+locations.size());
            // Batches can be empty. In that case nothing is written.
            if (locations.size() > 0) {
                //The last location in the list is the newest
                Location location = locations.get(locations.size() - 1);
                Utils.LOGI(TAG, "Location: " + location.getLatitude() + " " + location.getLongitude());
                Utils.LOGD(TAG, "update location 3---");
                updateLocation(location);
            }
        }

    };

    /**
     * Runs only on the Google API path, right after connect(). onConnected later passes the
     * request to requestLocationUpdates.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // update interval of 10 seconds
        mLocationRequest.setInterval(10000);
        if (DevicesUtil.isP20L()) {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        }else {
            // Lets fused fixes arrive as often as once a second, even though the regular interval
            // is 10 seconds.
            mLocationRequest.setFastestInterval(LOCATION_INTERVAL);
        }
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Checks mLocationSettingsRequest through mSettingsClient and only logs the outcome. It does
     * not start updates itself.
     */
    private void startLocationUpdates() {
        appendLogEnableGps("start location update");
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(task -> appendLogEnableGps("success"))
                .addOnFailureListener(e -> {
                    // The failure is cast to ApiException to read its status code.
                    int statusCode = ((ApiException) e).getStatusCode();
                    appendLogEnableGps("fail: code="+statusCode);
                    // Both known codes only log. Any other code is logged by the line above and
                    // otherwise ignored.
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Utils.LOGI(TAG, "Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings ");
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Utils.LOGE(TAG, errorMessage);
                            break;
                    }

                });
    }

    private void appendLogEnableGps(String log){
        Utils.LOGD(TAG, "appendLogEnableGps: "+log);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Utils.LOGI(TAG, "onConnected: ");
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Get the last known location. In some rare situations this can be null.
        boolean permissionAccessCoarseLocationApproved =
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
        // Despite the variable's name, only ACCESS_FINE_LOCATION is checked. Without it, neither
        // the last fix nor updates are requested.
        if (permissionAccessCoarseLocationApproved) {
            try {
                mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
                    Utils.LOGD(TAG, "onComplete: success get location");
                    if (task.isSuccessful()) {
                        // A successful task can still return null when no cached fix exists. Only
                        // a non-null result is stored.
                        mLastKnownLocation = task.getResult();
                        if (mLastKnownLocation != null) {
                            Utils.LOGD(TAG, "update location 4---");
                            updateLocation(mLastKnownLocation);
                        }
                    } else {
                        Utils.LOGI(TAG, "Current location is null. Using defaults.");
                        Utils.LOGI(TAG, "Exception: %s" + task.getException());
                    }
                });

                // Looper.myLooper() delivers mLocationCallback results on this thread's looper.
                mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                Utils.LOGD(TAG, "onConnected: end setup------");
            } catch(SecurityException e) {
                Utils.LOGI("Exception: %s", e.getMessage());
            }
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
        Utils.LOGD(TAG, "onConnectionSuspended: ---->"+i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Utils.LOGD(TAG, "onConnectionFailed: ----->>"+connectionResult.getErrorMessage());
    }

    @Override
    public void onLocationChanged(Location location) {
        Utils.LOGD(TAG, "update location 5---");
        updateLocation(location);
    }

}
