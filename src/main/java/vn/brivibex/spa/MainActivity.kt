/*
 * Hosts the Flutter engine and answers Dart calls on five method channels: background sync service
 * control, printing with cash drawer and USB permissions, the socket server service, the payment
 * display with the database file, and wallet payment. Most handlers reply at once on the Result
 * they receive. The paymentMPos channel instead keeps its Result in myResult and replies from
 * onActivityResult after WalletPaymentActivity returns. forService and the channels are set up in
 * configureFlutterEngine, which must run before startService or stopService. The USB attach and
 * detach receiver is created and registered at most once, when Dart asks for it.
 */
package vn.brivibex.spa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Base64
import android.widget.Toast

import com.google.gson.Gson

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

import vn.valbetia.servicepos.app_interface.KotlinOnPrintListener
import vn.valbetia.servicepos.data.CommonFunction
import vn.valbetia.servicepos.data.OpenCashPackage
import vn.valbetia.servicepos.presentation.view.WalletPaymentActivity
import vn.valbetia.servicepos.service.SocketConstants
import vn.valbetia.servicepos.service.SocketServerService
import vn.valbetia.servicepos.service.socket.SocketManager
import vn.valbetia.servicepos.task.dual_screen.DisplayManager
import vn.valbetia.servicepos.task.print.AppPrintManager
import vn.valbetia.servicepos.task.print.printer.usb_printer.UsbUtils

class MainActivity: FlutterActivity() {
    /**
     * Stays null until the first actionRegisterUsbBroadcast call; after that it holds the one
     * receiver this activity registered.
     */
    private var usbReceiver: UsbChangeReceiver? = null

    /**
     * Shows a short toast on USB attach or detach broadcasts. On attach it also asks UsbUtils for
     * permissions using the receiver's context, so newly plugged devices are covered without a
     * call from Dart.
     */
    class UsbChangeReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                // Khi thiết bị USB được cắm vào
                Toast.makeText(context, "Phát hiện thiết bị usb được kết nối", Toast.LENGTH_SHORT).show()

                UsbUtils.requireAllPermisions(context)
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                Toast.makeText(context, "Đã ngắt kết nối với thiết bị", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Intent for SyncOrderService. It is lateinit, so startService and stopService throw if they
     * run before configureFlutterEngine assigns it.
     */
    private lateinit var forService : Intent
    /**
     * Pending reply for the paymentMPos channel. Every call on that channel overwrites it, unknown
     * methods included, and onActivityResult uses the latest value.
     */
    private var myResult: MethodChannel.Result? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // Puts the engine in the process-wide FlutterEngineCache under a fixed id, where any code
        // holding that id can look it up.
        FlutterEngineCache.getInstance().put("flutterEngineCacheId", flutterEngine)

        forService =  Intent(this, SyncOrderService::class.java)

        // Sync service channel: startService and stopService both reply true. checkService replies
        // with the running state. Any other method name gets no reply, because there is no else
        // branch.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "vn.brivibex.retail.backgroundSevice")
            .setMethodCallHandler { call, result ->
                        if (call.method == "startService") {
                            startService()
                            result.success(true)
                        } else if (call.method == "stopService") {
                            stopService()
                            result.success(true)
                        } else if (call.method == "checkService") {
                            // ServiceUtils matches SyncOrderService by its class name.
                            result.success(ServiceUtils.isServiceRunning(SyncOrderService::class.java.name, this))
                        }
                    }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "vn.brivibex.retail.printOnNative")
            .setMethodCallHandler { call, result ->
                if (call.method == "actionPrintNative") {
                    // When DATA_PACKAGE is absent, the run block is skipped and this call gets no
                    // reply.
                    val packJson = call.argument<String?>("DATA_PACKAGE")

                    packJson?.run {
                        val printNativePackage = CommonFunction.convertJsonToPrintNativePackage(packJson)

                        // The package's image field holds Base64 text. It is decoded to bytes and
                        // then to a Bitmap, which AppPrintManager prints together with the
                        // package.
                        val decodedString: ByteArray? = Base64.decode(printNativePackage?.image, Base64.DEFAULT)
                        val imageBitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString!!.size)

                        imageBitmap.run {
                            // Inside imageBitmap.run, this is the Bitmap, so the activity must be
                            // named as this@MainActivity. Each listener outcome maps to its own
                            // reply string.
                            AppPrintManager.startPrint(this, printNativePackage, this@MainActivity, object : KotlinOnPrintListener() {
                                override fun onPrintSuccess() {
                                    result.success("Print_Successfully")
                                }

                                override fun onPrintFailed() {
                                    result.success("Print_Failure")
                                }

                                override fun onNoConnectPrinter() {
                                    result.success("No_Printer_Connect")
                                }
                            })
                        }
                    }

                } else if (call.method == "actionOpenCashDrawer") {

                    // All three arguments are optional ints. Only TYPE_PRINTER decides whether
                    // anything is sent to the drawer.
                    val typePrinter = call.argument<Int?>("TYPE_PRINTER")
                    val productId = call.argument<Int?>("PRODUCT_ID")
                    val vendorId = call.argument<Int?>("VENDOR_ID")

                    val openCashPackage = OpenCashPackage()

                    // typePrinter replaces the package's own value only when it was given. The ids
                    // below are copied as they are, null included.
                    typePrinter?.run {
                        openCashPackage.typePrinter = this
                    }

                    openCashPackage.productId = productId
                    openCashPackage.vendorId = vendorId

                    // Without TYPE_PRINTER no drawer command is sent and no reply is made. Success
                    // replies true; a failure or a missing printer replies false.
                    typePrinter?.run {
                        AppPrintManager.openCashDrawer(openCashPackage, this@MainActivity, object : KotlinOnPrintListener() {
                            override fun onPrintSuccess() {
                                result.success(true)
                            }

                            override fun onPrintFailed() {
                                result.success(false)
                            }

                            override fun onNoConnectPrinter() {
                                result.success(false)
                            }
                        })
                    }
                } else if (call.method == "actionCheckUsbPermissions") {
                    val productId = call.argument<Int?>("PRODUCT_ID")
                    val vendorId = call.argument<Int?>("VENDOR_ID")

                    if (productId != null && vendorId != null) {
                        // Asks for permission on the device matching both ids, then replies with
                        // what checkPermission reports straight after that request call. If either
                        // id is missing, the reply is false and nothing is requested.
                        UsbUtils.requestPermission(this, productId, vendorId)

                        val isGranted = UsbUtils.checkPermission(this, productId, vendorId)

                        if (isGranted) {
                            result.success(true)
                        } else {
                            result.success(false)
                        }
                    } else {
                        result.success(false)
                    }
                } else if (call.method == "actionRequireAllUsbPermissions") {
                    // Any exception from UsbUtils is swallowed, so Dart always receives true.
                    try {
                        UsbUtils.requireAllPermisions(this)
                    } catch (_: Exception) {

                    }
                    result.success(true)
                } else if (call.method == "actionRegisterUsbBroadcast") {
                    // The null check keeps repeated calls from registering a second receiver;
                    // those calls still reply true.
                    if (usbReceiver == null) {
                        usbReceiver = UsbChangeReceiver()

                        val intentFilter = IntentFilter()
                        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

                        registerReceiver(usbReceiver, intentFilter)
                    }
                    result.success(true)
                } else {
                    result.notImplemented()
                }
            }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "vn.brivibex.retail.socketServerService")
            .setMethodCallHandler { call, result ->
                if (call.method == "actionStartServerSocket") {
                    // The port is saved through SocketManager only when PORT_SERVER is given;
                    // otherwise nothing is saved before the start check.
                    val arguments = call.argument<Int?>("PORT_SERVER")

                    arguments?.run {
                        SocketManager.savePortServer(this@MainActivity, this)

                    }

                    // SocketServerService is started only when no instance is found running by
                    // class name. The reply string tells Dart which of the two cases happened.
                    val isServiceRunning = SocketManager.isServiceRunning(this, SocketServerService::class.java.name)

                    if (!isServiceRunning) {
                        SocketConstants.startSocketServerService(this)

                        result.success("Start_Server_Success")
                    } else {
                        result.success("Start_Server_Already")
                    }
                } else if (call.method == "actionCheckServerIsRunning") {
                    // check service is running
                    val isServiceRunning = SocketManager.isServiceRunning(this, SocketServerService::class.java.name)

                    if (isServiceRunning) {
                        result.success(true)
                    } else {
                        result.success(false)
                    }
                } else if (call.method == "actionStopServerSocket") {
                    // check service is running
                    val isServiceRunning = SocketManager.isServiceRunning(this, SocketServerService::class.java.name)

                    if (isServiceRunning) {
                        // stop service
                        val callingIntent = SocketConstants.getCallingIntent(this)
                        this.stopService(callingIntent)
                    }

                    // Replies false whether or not a service was running.
                    result.success(false)
                } else if (call.method == "actionGetCurrentIp") {
                    // Replies with whatever address SocketManager reports for this device.
                    result.success(SocketManager.getIpAddress(this))
                } else {
                    result.notImplemented()
                }
            }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "channelActionOnNative")
            .setMethodCallHandler { call, result ->
                if (call.method == "actionPaymentDisplay") {

                    val packJson = call.argument<String?>("DATA_PACKAGE")

                    packJson?.run {
                        // DATA_PACKAGE is JSON that CommonFunction turns into the data
                        // DisplayManager shows.
                        val screenDataPack = CommonFunction.convertJsonToScreenDataPack(packJson)

                        DisplayManager.showPaymentDisplay(this@MainActivity, screenDataPack)

                        // run returns the Unit from result.success(true), which is never null. So
                        // the elvis branch fires only when DATA_PACKAGE is absent: a missing
                        // package gives one false reply, and a present one gives one true reply.
                        result.success(true)
                    } ?: result.success(false)

                } else if (call.method == "actionDismissPaymentDisplay") {
                    DisplayManager.dismissPaymentDisplay()
                    result.success(true)
                } else if (call.method == "actionGetDbFile") {
                    // Any exception while getting the database file is turned into an empty-string
                    // reply instead of an error.
                    try {
                        val file = CommonFunction.getDbFile(this)
                        result.success(file)
                    } catch (e: Exception) {
                        result.success("")
                    }
                }
                else {
                    result.notImplemented()
                }
            }

        // The reply is not sent here. It is kept in myResult and sent once WalletPaymentActivity
        // finishes.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "paymentMPos")
            .setMethodCallHandler { methodCall, result ->
                myResult = result
                if (methodCall.method == "payment") {
                    val infoOrder = methodCall.argument<String?>("DATA")
                    val intent = Intent(this, WalletPaymentActivity::class.java)
                    intent.putExtra("infoOrder", infoOrder)
                    // Request code 1 links the returned result to this channel, because
                    // onActivityResult handles only code 1. infoOrder is passed as the extra even
                    // when DATA was missing.
                    startActivityForResult(intent, 1)
                } else {
                    result.notImplemented()
                }
            }
    }

    /**
     * Request 1 always replies; a cancelled payment is reported as a failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // EXTRA_DATA is JSON for ResponseResult. If the extra is missing, Gson returns
                // null and reading result1.result throws. That exception, like malformed JSON,
                // falls into the catch and gives the failure map.
                val result = data?.getStringExtra("EXTRA_DATA")

                try {
                    val result1 = Gson().fromJson(result, ResponseResult::class.java)

                    // Only status APPROVED counts as success. Any other status is sent back as msg
                    // with an empty transactionId; for example, status DECLINED yields isSuccess
                    // false and msg DECLINED.
                    if ("APPROVED" == result1.result.status) {

                        myResult?.success(
                            mapOf(
                                "isSuccess" to true,
                                "msg" to "Thanh toán thành công",
                                "transactionId" to result1.result.transactionId,
                            )
                        )
                    } else {

                        myResult?.success(
                            mapOf(
                                "isSuccess" to false,
                                "msg" to result1.result.status,
                                "transactionId" to "",
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Xử lý ngoại lệ nếu có
                    myResult?.success(
                        mapOf(
                            "isSuccess" to false,
                            "msg" to "Thanh toán thất ",
                            "transactionId" to "",
                        )
                    )
                } finally {
                    // Runs after either path through the try and only prints a line to standard
                    // output.
                    println("Xử lý ngoại lệ trong Kotlin")
                }
            } else {
                myResult?.success(
                    mapOf(
                        "isSuccess" to false,
                        "msg" to "Thanh toán thất ",
                        "transactionId" to "",
                    )
                )
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stops SyncOrderService through the intent built in configureFlutterEngine.
     */
    private fun stopService() {
        stopService(forService)
    }

    private fun startService() {
        // From API 26 (Android O) the service is started as a foreground service; older versions
        // use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(forService)
        } else {
            startService(forService)
        }
    }
}
