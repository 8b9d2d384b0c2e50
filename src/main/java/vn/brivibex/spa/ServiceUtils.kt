/*
 * Reports whether a service whose class name equals serviceName is in the ActivityManager's
 * running-service list. A null context or no match returns false.
 */
package vn.brivibex.spa

import android.app.ActivityManager
import android.content.Context

object ServiceUtils {

    fun isServiceRunning(serviceName: String, context: Context?): Boolean {
        if (context != null) {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getRunningServices(Integer.MAX_VALUE)
                .forEach { service ->
                    if (serviceName == service.service.className) {
                        return true
                    }
                }
        }
        return false
    }
}
