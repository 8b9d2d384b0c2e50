/*
 * Reads every network known to ConnectivityManager on each access of isConnectingToInternet and
 * reports true as soon as one is in the CONNECTED state. Nothing is cached, so each read reflects
 * the current networks.
 */
package vn.valbetia.servicepos.task.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectionDetector(private val _context: Context) {
    val isConnectingToInternet: Boolean
        /**
         * Checking for all possible internet providers
         */
        get() {
            val connectivity =
                _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivity != null) {
                val info = connectivity.getAllNetworkInfo()
                if (info != null) {
                    for (i in info.indices) {
                        // Being CONNECTED only means a link is up; it does not show that the
                        // internet can actually be reached.
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
