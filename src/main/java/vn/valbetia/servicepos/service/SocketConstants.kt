/*
 * Builds the intent for SocketServerService and starts it as a foreground service, so the service
 * has to call startForeground soon after it starts.
 */
package vn.valbetia.servicepos.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object SocketConstants {
    const val CHANNEL_ID: String = "SocketServerService"
    const val CHANNEL_NOTIFY: String = "SocketServerServiceNotify"

    fun getCallingIntent(context: Context?): Intent {
        return Intent(context, SocketServerService::class.java)
    }

    fun startSocketServerService(context: Context?) {
        val intent = getCallingIntent(context)
        // A null context throws at the !! before anything is started.
        ContextCompat.startForegroundService(context!!, intent)
    }
}
