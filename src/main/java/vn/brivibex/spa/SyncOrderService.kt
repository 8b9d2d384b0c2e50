/*
 * Foreground service that calls a Dart method on the cached Flutter engine about every three
 * seconds. Each start command re-arms a 3-second CountDownTimer. Its onFinish invokes the method
 * and restarts the same timer, and onDestroy cancels it so no callback fires after the service
 * stops.
 */
package vn.brivibex.spa

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import vn.valbetia.servicepos.R

class SyncOrderService : Service() {
    private var timer: CountDownTimer? = null

    override fun onBind(intent: Intent): IBinder {
        TODO("not implemented")
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a started service must enter the foreground with a
            // notification; this one uses channel "messages" and id 101.
            val notification = NotificationCompat.Builder(this, "messages")
                .setContentText("This is running in Background")
                .setContentTitle("App Background")
                .setSmallIcon(R.mipmap.ic_launcher).build()
            startForeground(101, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

            // A field, so a second start replaces the running timer and onDestroy can cancel it.
            timer?.cancel()
            timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                // If the engine lookup or the invocation throws, the restart below is skipped, so
                // the cycle stops until the next start command.
                override fun onFinish() {
                    try {
                        val mFlutterEngine = FlutterEngineCache.getInstance().get("flutterEngineCacheId")
                        MethodChannel(mFlutterEngine?.dartExecutor?.binaryMessenger, "vn.brivibex.retail.backgroundSevice").invokeMethod("backgroundServiceOrderSyncCallback", true)
                        // Restart so the sync callback keeps firing every cycle
                        timer?.start()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }.start()

        // START_STICKY asks the system to recreate the service after it is killed; intent is never
        // read, so the null intent of such a restart changes nothing.
        return START_STICKY

    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
