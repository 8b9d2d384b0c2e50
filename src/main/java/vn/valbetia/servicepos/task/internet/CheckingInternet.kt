/*
 * Reports whether any network is connected, throwing NullPointerException for a null context
 * before ConnectionDetector is built.
 */
package vn.valbetia.servicepos.task.internet

import android.content.Context

object CheckingInternet {
    fun checkingInternet(context: Context?): Boolean {
        if (context == null) {
            throw NullPointerException()
        }
        val connectionDetector = ConnectionDetector(context)
        return connectionDetector.isConnectingToInternet
    }
}
