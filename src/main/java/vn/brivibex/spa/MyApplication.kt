package vn.brivibex.spa

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import io.flutter.app.FlutterApplication

import vn.valbetia.servicepos.task.print.printer.sunmi_printer.SunmiPrintHelper

class MyApplication: FlutterApplication() {
    override fun onCreate() {
        super.onCreate()

        // Stored here so code without an Activity can reach a Context.
        MyApplicationConstants.context = applicationContext

        // Binds the printer service once at process start, before any print request.
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this)

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            // The id "messages" must match the channel id used by notifications posted on API 26
            // and above; low importance posts without sound.
            val channel = NotificationChannel("messages", "Messages", importance)
            // Register the channel with the system
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
