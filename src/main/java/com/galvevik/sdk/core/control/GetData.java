/*
 * Static helpers that check whether Wi-Fi, mobile or Ethernet is connected, optionally show a
 * toast when none is, and compute an MD5 hex digest.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GetData {
    /**
     * A missing ConnectivityManager or a missing network type counts as not connected; any one
     * connected type is enough for true.
     */
    public static boolean CheckInternet(final Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = null;
        NetworkInfo mMobile = null;
        NetworkInfo mEthernet = null;
        if (connectivity != null) {
            mWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mMobile = connectivity
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            mEthernet = connectivity.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

        }

        if ((mWifi != null && mWifi.isConnected())|| (mMobile != null && mMobile.isConnected()) || (mEthernet != null && mEthernet.isConnected())) {
            return true;

        } else {

            return false;
        }
    }
    /**
     * The toast appears only when offline and msgError is non-empty; a context that is not an
     * Activity fails the cast, which is caught, so no toast is shown but the check result is still
     * returned.
     */
    public static boolean CheckInternet(final Context context,final String msgError) {
        // Using ConnectivityManager to check for Network Connection
        boolean check =CheckInternet(context);
        if(!check && !TextUtils.isEmpty(msgError)){
            try {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context, msgError, Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Returns 32 lowercase hex characters, or null only if MD5 is unavailable; the input is
     * encoded with the platform default charset.
     */
    public static String MD5(String md5) {

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte anArray : array) {
                // OR with 0x100 forces three hex digits so a leading zero survives: byte 0x0A
                // gives "10a", and substring(1,3) keeps "0a".
                sb.append(Integer.toHexString((anArray & 0xFF) | 0x100).substring(
                        1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
