/*
 * Runs a foreground Android service that hosts a TCP socket server on a background thread and
 * keeps it running. onCreate registers a connectivity receiver and builds a Handler that turns
 * status codes 0 and 1 from ServerThread into notifications. It also starts two timers: one drains
 * queued client messages every second, and one calls startServer every 30 seconds when the server
 * thread is not alive and CheckingInternet reports a connection. onStartCommand puts the service
 * in the foreground and starts the server. State is shared with the socket threads through
 * SocketManager's client list, message queue and STATE_CONNECT flag, and onDestroy cancels the
 * timers and tears all of it down.
 */
package vn.valbetia.servicepos.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import vn.valbetia.servicepos.R
import vn.valbetia.servicepos.service.socket.ServerThread
import vn.valbetia.servicepos.service.socket.SocketManager
import vn.valbetia.servicepos.task.internet.CheckingInternet

class SocketServerService : Service() {
    /**
     * serverThread owns the listening socket so actionStopServer can close it; thread runs it and
     * is checked by startServer and autoStart so a second server is not started while one is
     * alive.
     */
    var serverThread: ServerThread? = null
    var thread: Thread? = null

    var timeAutoStart: Timer? = null
    var timerReceive: Timer? = null
    /**
     * Created in onCreate on the main thread, so status codes posted from the server thread are
     * turned into notifications on the main looper.
     */
    private var handler: Handler? = null
    /**
     * Set by startServer and only used for logging.
     */
    private var currentIpServer = ""

    private var receiver:NetworkChangeReceiver? = null

    override fun onCreate() {
        super.onCreate()
        showLog("On Create")
        registerNetworkChange()

        // The callback returns false, so the Handler's own handleMessage still runs; codes other
        // than 0 and 1, such as the 3 ServerThread sends after each accept, produce no
        // notification here.
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    0 -> showNotification(
                        "Server",
                        resources.getString(R.string.server_socket_is_running)
                    )

                    1 -> showNotification(
                        "Server",
                        resources.getString(R.string.server_socket_starts_error)
                    )
                }
                return false
            }
        })

        // Both timers start before any server exists; message processing does nothing until
        // STATE_CONNECT is true, and auto start waits its first 30 seconds.
        processingMessages()

        autoStart()
    }

    /**
     * May be delivered more than once; startServer returns early while the server thread is alive,
     * so repeated start commands do not open the port twice. START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showLog("On Start Command")
        createNotificationChannel()
        createNotificationForeBackground()
        startServer()
        return START_STICKY
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; creating a channel with an id that already
        // exists updates it rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                SocketConstants.CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun createNotificationForeBackground() {
        val notification =
            NotificationCompat.Builder(this, SocketConstants.CHANNEL_ID)
                .setContentTitle("Server")
                .setContentText("Server running")
                .setSmallIcon(R.drawable.ic_cloud_blue_24)
                .build()
        // Must run after the channel is created so the notification has a valid channel on API
        // 26+; id 51 differs from the status notification's id 50, so neither replaces the other.
        startForeground(51, notification)
    }

    private fun showLog(content: String) {
        Log.d("Server", content)
    }

    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    override fun onDestroy() {
        // A null timer throws from the !! and is caught, so the rest of the cleanup still runs.
        try {
            timerReceive!!.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            timeAutoStart!!.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        SocketManager.STATE_CONNECT = false
        // Balances the registration made in registerNetworkChange from onCreate.
        unregisterReceiver(receiver)
        actionStopServer()
        super.onDestroy()
    }

    fun actionStopServer() {
        // Takes the same lock as the accept loop and the client threads' removals, so the list is
        // not changed while it is walked. Each client thread is interrupted, then each client
        // socket is closed, which makes a blocked readLine throw; closing the server socket makes
        // a blocked accept throw.
        synchronized(SocketManager.listSocket) {
            for (i in 0..<SocketManager.listSocket.size) {
                if (SocketManager.listSocket[i].thread != null) {
                    SocketManager.listSocket[i].thread?.interrupt()
                }
            }

            //Socket will close
            for (socket in SocketManager.listSocket) {
                try {
                    socket.clientSocket?.close()
                } catch (t: IOException) {
                    t.printStackTrace()
                }
            }
            serverThread?.closeSocket()
            SocketManager.listSocket.clear()
        }
        // Sets the interrupt flag that the accept loop checks after accept is released by the
        // closed server socket.
        thread?.interrupt()
        thread = null
        showNotification("Server", resources.getString(R.string.server_socket_has_stopped))
        SocketManager.STATE_CONNECT = false
    }

    /**
     * The status channel is recreated on each call, which is harmless with its fixed id; notify
     * with the fixed id 50 replaces the previous status notification instead of stacking a new
     * one.
     */
    fun showNotification(title: String?, message: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Thông báo server"
            val description = "Hiển thị trạng thái của dịch vụ"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(SocketConstants.CHANNEL_NOTIFY, name, importance)
            channel.description = description
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }

        val mBuilder = NotificationCompat.Builder(
            this@SocketServerService,
            SocketConstants.CHANNEL_NOTIFY
        )
            .setSmallIcon(R.drawable.ic_cloud_blue_24)
            .setShowWhen(true)
            .setContentTitle(title).setContentText(message).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        val notificationManagerCompat = NotificationManagerCompat.from(
            this@SocketServerService
        )
        notificationManagerCompat.notify(50, mBuilder.build())
    }

    /**
     * Runs on the Timer's own thread and removes at most one queued message per tick, so a burst
     * of 5 messages takes about 5 seconds to drain. Only type 3 is acted on, by logging; other
     * types are removed and dropped, and nothing is removed while STATE_CONNECT is false.
     */
    fun processingMessages() {
        if (timerReceive == null) {
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    showLog("Processing messages")
                    if (SocketManager.STATE_CONNECT && SocketManager.listMessageFromClient.size > 0) {
                        val value = SocketManager.listMessageFromClient.remove()
                        val message = SocketManager.convertJsonMessageToSocketMessage(value)
                        if (message != null) {
                            when (message.typeMessage) {
                                3 -> {
                                    showLog("In qua socket")
                                }
                            }
                        }
                    }
                }
            }
            timerReceive = Timer()
            timerReceive?.schedule(timerTask, 0, 1000)
        }
    }

    /**
     * Called from onStartCommand on the main thread and from the autoStart timer thread. A thread
     * that has ended, for example after a failed bind, is replaced by a new ServerThread on the
     * port read from SocketManager.
     */
    fun startServer() {
        if (thread != null) {
            if (thread!!.isAlive) {
                return
            }
        }

        val portServer = SocketManager.getPortServer(this)
        currentIpServer = SocketManager.getIpAddress(this)!!
        showLog("Ip server $currentIpServer")
        serverThread = ServerThread(portServer, handler)
        thread = Thread(serverThread)
        thread!!.start()
    }

    fun autoStart() {
        if (timeAutoStart == null) {
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    showLog("Auto Start Server")
                    // True both when no thread has been created yet and when the previous one has
                    // finished.
                    if (thread?.isAlive != true) {
                        val connecting = CheckingInternet.checkingInternet(
                            this@SocketServerService
                        )
                        if (connecting) {
                            showLog("Start Server")
                            startServer()
                        }
                    }
                }
            }

            timeAutoStart = Timer()
            val periodTime = 30000
            timeAutoStart!!.schedule(timerTask, periodTime.toLong(), periodTime.toLong())
        }
    }

    /**
     * CONNECTIVITY_ACTION broadcasts reach this dynamically registered receiver until onDestroy
     * unregisters it.
     */
    fun registerNetworkChange() {
        receiver = NetworkChangeReceiver(this)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(receiver, filter)
    }

    /**
     * Only clears STATE_CONNECT when connectivity is lost, which pauses message processing;
     * setting it back to true is left to the server and client threads.
     */
    class NetworkChangeReceiver(var mContext:Context) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isConnecting = CheckingInternet.checkingInternet(mContext)
            if (!isConnecting) {
                SocketManager.STATE_CONNECT = false
            }
        }
    }
}
