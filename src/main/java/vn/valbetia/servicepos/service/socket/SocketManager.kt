/*
 * Holds process-wide state and helpers for the socket service: four concurrent string queues for
 * messages to and from the server and clients, a synchronized list of connected clients with a
 * selected-client index, and a connection flag. Helpers find a client by remote address, format
 * the Wi-Fi IPv4 address, convert SocketMessage to and from JSON with Gson, check for a running
 * service, and store the server port in preferences.
 */
package vn.valbetia.servicepos.service.socket

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager

import com.google.gson.Gson

import java.net.Socket
import java.util.ArrayList
import java.util.Collections
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import unnamed.SocketMessage

import vn.valbetia.servicepos.data.SharedPreferenceManage
import vn.valbetia.servicepos.service.socket.model.SocketModel

/**
 * Process-wide state for the socket service, shared by the server's threads: the queues are
 * concurrent, and a step that finds a client's index and then uses it holds the lock of listSocket.
 */
object SocketManager {
    const val MESSAGE_DISCONNECT: Int = 0
    const val MESSAGE_CONNECT_SUCCESSTION: Int = 1
    const val MESSAGE_SERVER_RECEIVED: Int = 2
    const val MESSAGE_PRINT_ANOTHER_DEVICE: Int = 3
    var STATE_CONNECT: Boolean = false
    var listMessageFromServer: Queue<String?> = ConcurrentLinkedQueue<String?>()
    var listMessengerSendToServer: Queue<String?> = ConcurrentLinkedQueue<String?>()
    var listMessageFromClient: Queue<String?> = ConcurrentLinkedQueue<String?>()
    var listMessengerSendToClient: Queue<String?> = ConcurrentLinkedQueue<String?>()
    var listSocket: MutableList<SocketModel> = Collections.synchronizedList(ArrayList())
    /**
     * -1 means no client is selected, the same value checkSocket returns when nothing matches.
     */
    var currentClient: Int = -1

    /**
     * Returns the index of the first stored client whose remote address string equals this
     * socket's, or -1. Only the address is compared, not the port, so a second connection from the
     * same host maps to the first entry.
     */
    fun checkSocket(socket: Socket): Int {
        if (listSocket != null) {
            for (i in 0..<listSocket.size) {
                val clientSocket1 = listSocket.get(i).clientSocket

                if (clientSocket1?.inetAddress.toString()
                        .compareTo(socket.inetAddress.toString()) == 0
                ) {
                    return i
                }
            }
        }
        return -1
    }

    fun getIpAddress(context: Context): String {
        val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = wm.getConnectionInfo().getIpAddress()
        return String.format(
            "%d.%d.%d.%d",
            ipAddress and 0xff,
            ipAddress shr 8 and 0xff,
            ipAddress shr 16 and 0xff,
            ipAddress shr 24 and 0xff
        )
    }

    fun convertSocketMessageToJson(message: SocketMessage?): String? {
        return Gson().toJson(message)
    }

    fun convertJsonMessageToSocketMessage(jsonMessage: String?): SocketMessage? {
        return Gson().fromJson<SocketMessage>(jsonMessage, SocketMessage::class.java)
    }

    fun isServiceRunning(context: Context, serviceClassName: String): Boolean {
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE keeps the list from being cut short, and the match is on the fully
        // qualified class name. On recent Android versions this list holds only the calling app's
        // own services.
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        if (runningServices != null && runningServices.size != 0) {
            for (service in runningServices) {
                if (service.service.className == serviceClassName) {
                    return true
                }
            }
        }
        return false
    }

    fun savePortServer(context: Context, port: Int) {
        val sharedPreferenceManage = SharedPreferenceManage(context)
        sharedPreferenceManage.putInt("Port_Server", port)
    }

    fun getPortServer(context: Context): Int {
        try {
            val sharedPreferenceManage = SharedPreferenceManage(context)
            // Reads the key written by savePortServer, and returns 500 when no port has been
            // saved.
            return sharedPreferenceManage.getInt("Port_Server", 500)
        } catch (ignored: Exception) {
        }
        // Reached only when reading the preferences throws.
        return 800
    }
}
