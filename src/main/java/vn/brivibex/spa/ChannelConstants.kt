/*
 * Groups the string constants in this package: channel names, action names, and a few other keys
 * such as an engine cache id, an extra key and a setting name. The code compares the literal
 * values, not the Kotlin names. So renaming a constant is harmless, but editing a value breaks
 * every matching place that uses the old string.
 */
package vn.brivibex.spa

object ChannelConstants {
    const val CHANNEL_BACKGROUND_SERVICE = "vn.brivibex.retail.backgroundSevice"
    const val CHANNEL_SOCKET_SERVER_SERVICE = "vn.brivibex.retail.socketServerService"
    /**
     * Unlike the other three channel names, this one has no dotted package prefix.
     */
    const val CHANNEL_ACTION_ON_NATIVE = "channelActionOnNative"
    const val CHANNEL_PRINT_ON_NATIVE = "vn.brivibex.retail.printOnNative"

    /**
     * The action values below are plain names. Each must be unique within a channel, or two
     * actions would be treated as the same.
     */
    const val ACTION_CHECK_SERVICE_RUNNING = "checkService"
    const val ACTION_START_SERVICE = "startService"
    const val ACTION_STOP_SERVICE = "stopService"
    const val ACTION_PAYMENT_DISPLAY = "actionPaymentDisplay"
    const val ACTION_DISMISS_PAYMENT_DISPLAY = "actionDismissPaymentDisplay"
    const val ACTION_OPEN_CASH_DRAWER = "actionOpenCashDrawer"
    const val ACTION_START_SERVER_SOCKET = "actionStartServerSocket"
    const val ACTION_GET_CURRENT_IP = "actionGetCurrentIp"
    const val ACTION_CHECK_SERVER_IS_RUNNING = "actionCheckServerIsRunning"
    const val ACTION_STOP_SERVER_SOCKET = "actionStopServerSocket"

    const val ACTION_CHECK_USB_PERMISSIONS = "actionCheckUsbPermissions"
    const val ACTION_REQUIRE_ALL_USB_PERMISSIONS = "actionRequireAllUsbPermissions"
    const val ACTION_REGISTER_USB_BROADCAST = "actionRegisterUsbBroadcast"

    /**
     * The constants from here on are not all actions. They also include an engine cache id key, a
     * callback name, payload keys and an extra key.
     */
    const val ACTION_GET_DB_FILE = "actionGetDbFile"
    const val FLUTTER_ENGINE_CACHE_ID = "flutterEngineCacheId"
    const val INVOKE_ORDER_SYNC_BACKGROUND = "backgroundServiceOrderSyncCallback"
    const val INFO_ORDER = "infoOrder"
    const val PAYMENT = "payment"
    const val PAYMENT_MPOS = "paymentMPos"
    const val ACTION_PRINT_NATIVE = "actionPrintNative"

    const val EXTRA_DATA = "EXTRA_DATA"

    const val SETTING_PAYMENT_MPOS = "setting_payment_mpos"
}
