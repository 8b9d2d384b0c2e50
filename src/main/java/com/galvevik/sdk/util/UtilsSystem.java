/*
 * Wraps Android system checks and prompts: whether location and NFC are switched on, whether
 * location, Bluetooth and NFC permissions are held, and how to ask for them. The usual flow is a
 * check method, then on false either a request method or a dialog that opens a settings screen. In
 * both cases the outcome reaches the calling Activity's result callback under the requestCode
 * passed in. Several methods cast their Context to Activity, so they need an Activity rather than
 * an application or service context. Shortcuts for dialling support, sending email and opening
 * Bluetooth settings are also here.
 */
package com.galvevik.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.galvevik.sdk.R;

import java.util.List;

public class UtilsSystem {
    private final static String TAG = "UtilsSystem";

    /**
     * Returns false for a null context, or when no LocationManager is available, which also shows
     * a toast. Otherwise the first check is isLocationEnabled on Android 9 and later, or the GPS
     * provider state before that. Only when that reports off does checkLocationMode decide, so a
     * true from either source counts as enabled.
     */
    public static boolean checkIsEnableGps(Context context) {
        boolean result = false;
        if (context == null) {
            return result;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            showToast(context, "Can not get LocationManager");
            return result;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            result = locationManager.isLocationEnabled() ? true : checkLocationMode(context);
        } else{
            result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? true : checkLocationMode(context);
        }
        return result;
    }
    /**
     * Requires the NFC hardware feature, a default adapter and the NfcManager service, in that
     * order, before reporting whether the adapter is on; a missing piece or a null context gives
     * false.
     */
    public static boolean checkIsEnableNfc(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
            if (adapter != null) {
                NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
                if (manager != null) {
                    NfcAdapter nfcAdapter = manager.getDefaultAdapter();
                    return nfcAdapter.isEnabled();
                }
            }
        }
        return false;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the LOCATION_MODE secure setting, deprecated since Android 9; a missing setting is
     * logged and treated as off. Modes that use GPS count as on, and off counts as off. The
     * network-only battery-saving mode counts as on only when DevicesUtil.isP20L() returns true.
     */
    public static boolean checkLocationMode(Context context) {
        boolean result = false;

        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return result;
        }
        switch (locationMode) {
            case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                // just like gps on mode
                result = true;
                break;
            case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                // just gps
                result = true;
                break;
            case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                // just network
                result = DevicesUtil.isP20L();
                break;
            case Settings.Secure.LOCATION_MODE_OFF:
                // just gps off
                result = false;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Shortcut that uses requestCode 0 and no listeners.
     */
    public static void buildAlertMessageNoGps(final Context context, String message) {
        buildAlertMessageNoGps(context, message, 0);
    }

    /**
     * Uses neither an OK nor a cancel callback.
     */
    public static void buildAlertMessageNoGps(final Context context, String message, final int requestCode) {
        buildAlertMessageNoGps(context, message, requestCode, null, null);
    }

    /**
     * Passes null for okListener, so only the negative button notifies the caller.
     */
    public static void buildAlertMessageNoGps(final Context context, String message, final int requestCode, final DialogInterface.OnClickListener negativeListener) {
        buildAlertMessageNoGps(context, message, requestCode, null, negativeListener);
    }

    /**
     * The dialog is non-cancelable, so the user must pick a button. OK starts the location
     * settings screen for a result under requestCode and then calls okListener, which therefore
     * runs while settings is opening, not after the user returns. The negative button dismisses
     * the dialog before notifying negativeListener. context must be an Activity, or the OK click
     * throws ClassCastException.
     */
    public static void buildAlertMessageNoGps(final Context context, String message, final int requestCode, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener negativeListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ALERT_BTN_OK), (dialog, id) -> {
                    ((Activity) context).startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
                    if (okListener != null) {
                        okListener.onClick(dialog, id);
                    }
                })
                .setNegativeButton(context.getString(R.string.ALERT_BTN_NO), (dialog, id) -> {
                            dialog.cancel();
                            if (negativeListener != null) {
                                negativeListener.onClick(dialog, id);
                            }
                        }
                );
        final AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Same flow as buildAlertMessageNoGps, but OK opens the NFC settings screen; on return the
     * Activity gets requestCode in onActivityResult and can call checkIsEnableNfc again.
     */
    public static void buildAlertMessageNoNfc(final Context context, String message, final int requestCode, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener negativeListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ALERT_BTN_OK), (dialog, id) -> {
                    ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), requestCode);
                    if (okListener != null) {
                        okListener.onClick(dialog, id);
                    }
                })
                .setNegativeButton(context.getString(R.string.ALERT_BTN_NO), (dialog, id) -> {
                            dialog.cancel();
                            if (negativeListener != null) {
                                negativeListener.onClick(dialog, id);
                            }
                        }
                );
        final AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * True only when both fine and coarse location are granted; one of them alone gives false.
     */
    public static boolean checkHaveLocationPermission(Context context) {
        boolean result = false;
        if (!(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || !(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }
    public static boolean checkHaveBluetoothPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Bluetooth runtime permissions only exist from Android 12.
            return true;
        }

        boolean result = false;
        // Needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT; if either is missing the result is
        // false.
        if (!(ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) || !(ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) {
            // Need request permission at activity
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * NFC is a normal permission granted at install when declared in the manifest, so this
     * reflects the manifest, not a choice the user made at runtime.
     */
    public static boolean checkHaveNfcPermission(Context context) {
        boolean result = false;

        if (!(ActivityCompat.checkSelfPermission(context, Manifest.permission.NFC) == PackageManager.PERMISSION_GRANTED)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The user's answer reaches the Activity's onRequestPermissionsResult under requestCode;
     * checkHaveBluetoothPermission needs both of these.
     */
    public static void requestBluetoothPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        };
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestNfcPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.NFC
        };
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for fine and coarse location together because checkHaveLocationPermission requires
     * both.
     */
    public static void requestLocationPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Starts no location updates. The request only describes what is wanted (10 s interval, 5 s
     * fastest, low power) so the settings client can check whether current device settings meet
     * it.
     */
    public static void requestFusedLocation(Activity activity, int requestCode) {
        final LocationRequest locationRequest = new LocationRequest ();
        locationRequest.setInterval (10000); // 10 seconds
        locationRequest.setFastestInterval (5 * 1000); // 5 seconds
        locationRequest.setPriority (LocationRequest.PRIORITY_LOW_POWER);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder ().addLocationRequest (locationRequest);

        // Check enable Gps
        final Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        // LOGD has an empty body, so this success listener has no visible effect. Both listeners
        // are tied to the activity and are removed when it stops.
        result.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse response) {
                Utils.LOGD( TAG,"enable GPS onSuccess: --->");
            }
        });
        result.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The settings client reports failures as ApiException, whose status code selects
                // the handling below.
                int statusCode = ((ApiException) e).getStatusCode();
                Utils.LOGD( TAG,"enable GPS onFailure: code=" + statusCode);
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        Log.e("UtilsSystem", "Location settings are not satisfied. Attempting to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // Shows the system dialog that lets the user turn location on in
                            // place; the choice arrives in the Activity's onActivityResult under
                            // requestCode.
                            rae.startResolutionForResult(activity, requestCode);

                        } catch (IntentSender.SendIntentException sie) {
                            Log.e("UtilsSystem", "PendingIntent unable to execute request.");
                        }
                        break;
                    // When settings cannot be changed from the app, only a log line is written and
                    // the caller gets no signal.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e("UtilsSystem", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                }
            }
        });
    }

    /**
     * Shows the system prompt to turn Bluetooth on; the result comes to onActivityResult under
     * requestCode. context must be an Activity, and from Android 12 BLUETOOTH_CONNECT must already
     * be granted, which checkHaveBluetoothPermission reports.
     */
    public static void enableBluetooth(Context context, int requestCode){
        Intent newIntent = new android.content.Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // REORDER_TO_FRONT brings an already running instance of the target activity forward
        // instead of stacking a new one.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((Activity)context).startActivityForResult(newIntent,requestCode);
    }

    /**
     * Opens Bluetooth settings with no result callback, so the caller learns nothing about what
     * the user changed and must check state again itself.
     */
    public static void gotoSettingBluetooth(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * False for null or for an Activity already destroyed, where showing a dialog would throw; a
     * non-Activity context throws ClassCastException here.
     */
    public static boolean canShowDialog(Context context){
        if(context == null){
            return false;
        }
        return !((Activity) context).isDestroyed();
    }

    /**
     * ACTION_DIAL only fills the number into the dialer, so no call permission is needed; failures
     * such as no dialer app are printed and swallowed.
     */
    public static void callToSupport(String phone, Context context) {
        try {
            Uri number = Uri.parse("tel:" + phone);
            Intent diall = new Intent(Intent.ACTION_DIAL, number);
            context.startActivity(diall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only through the app named by emailGmailPackageName. The loop finds that package's
     * activity among those handling message/rfc822, and the intent is made explicit to it. If no
     * such activity is found, a toast is shown and nothing is sent. An empty title is replaced by
     * a fixed default subject.
     */
    public static void shareViaEmail(Context context, String emailReceiver, String title, String emailContent) {
        String subjectMessage = "";
        String[] emails = new String[]{};
        String name = null;
        String emailGmailPackageName = "com.google.android.gm";
        subjectMessage = TextUtils.isEmpty(title) ? "Thông báo lỗi từ ứng dụng" : title;
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        // Queried before the extras are added, since only the action and type decide which
        // activities match.
        List<ResolveInfo> resolveInfos = context.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo.packageName.equals(emailGmailPackageName)) {
                name = resolveInfo.activityInfo.name;
                if (name != null && !name.isEmpty()) {
                    break;
                }
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, emailContent);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subjectMessage);
        emails = new String[]{
                emailReceiver
        };
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
        if (TextUtils.isEmpty(name)) {
            showToast(context, "Can not open email application");
        } else {
            intent.setClassName(emailGmailPackageName, name);
            context.startActivity(intent);
        }
    }

}
