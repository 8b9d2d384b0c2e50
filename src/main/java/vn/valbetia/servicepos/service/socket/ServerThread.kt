/*
 * Runs a blocking TCP accept loop and one reader thread per client, recording each client in
 * SocketManager.listSocket. run binds the port, reports success or failure to the service Handler
 * as code 0 or 1, and then accepts until its thread is interrupted. Each accepted socket either
 * replaces the entry SocketManager.checkSocket matches, closing and interrupting the old
 * connection, or is appended as a new SocketModel. A CommunicationThread sends a type 1 message
 * when created, queues each incoming line into listMessageFromClient and acknowledges it with type
 * 2, and removes its entry when the stream ends, a line is null after parsing or of type 0, or
 * reading fails.
 */
package vn.valbetia.servicepos.service.socket

import android.os.Handler
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.ServerSocket
import java.net.Socket
import unnamed.SocketMessage
import vn.valbetia.servicepos.service.socket.model.SocketModel

class ServerThread(serverPort: Int, private val handler: Handler?) : Runnable {
    var serverSocket: ServerSocket? = null
    /**
     * The 80 is overwritten with serverPort by the init block at the end of the class, which runs
     * during construction, before run can be called.
     */
    private var SERVER_PORT = 80
    override fun run() {
        try {
            serverSocket = ServerSocket(SERVER_PORT)
            SocketManager.STATE_CONNECT = true
            handler?.sendEmptyMessage(0)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(
                "Server",
                "Error Starting Server" + e.message
            )
            SocketManager.STATE_CONNECT = false
            handler?.sendEmptyMessage(1)
            // After a failed bind serverSocket stays null, so the accept loop is skipped and run
            // returns, ending the thread; the service's auto start timer can then create a new
            // one.
            Thread.currentThread().interrupt()
        }


        if (serverSocket != null) {
            while (!Thread.currentThread().isInterrupted) {
                try {
                    // Blocks until a client connects; actionStopServer closes the server socket,
                    // which makes this throw, and then interrupts the thread so the loop ends.
                    val communicationSocket = serverSocket!!.accept()
                    SocketManager.STATE_CONNECT = true

                    // Lookup and update run under the list lock so they cannot interleave with
                    // removals by client threads or with actionStopServer.
                    synchronized(SocketManager.listSocket) {
                        val position = SocketManager.checkSocket(communicationSocket)

                        // A matched entry is updated in place, keeping its index; the old socket
                        // is closed and its thread interrupted before the new reader starts.
                        if (position != -1) {
                            try {
                                SocketManager.listSocket[position].clientSocket?.close()
                                SocketManager.listSocket[position].thread?.interrupt()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            Log.d("Server", "Máy con kết nối lại")
                            val communication =
                                CommunicationThread(communicationSocket)
                            val newThread = Thread(communication)

                            SocketManager.listSocket[position].clientSocket = communicationSocket
                            SocketManager.listSocket[position].thread = newThread
                            SocketManager.listSocket[position].thread!!.start()
                        } else {
                            Log.d("Server", "Server: Máy con đã kết nối")
                            val communication =
                                CommunicationThread(communicationSocket)
                            val newThread = Thread(communication)
                            var socketModel =
                                SocketModel(communicationSocket, newThread)

                            SocketManager.listSocket.add(socketModel)
                            // Points at the entry just added, e.g. 0 after the first client and 2
                            // after the third.
                            SocketManager.currentClient = SocketManager.listSocket.size - 1
                            newThread.start()

                        }
                    }
                    // The service's Handler callback has no case for code 3.
                    handler?.sendEmptyMessage(3)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.d(
                        "Server",
                        "Error Communication to Client"
                    )
                }
            }
        }
    }

    inner class CommunicationThread(private val clientSocket: Socket) : Runnable {
        private var input: BufferedReader? = null

        /**
         * Runs on the accept thread inside the list lock, so the type 1 message is written before
         * the reader thread starts.
         */
        init {
            try {
                this.input =
                    BufferedReader(InputStreamReader(this.clientSocket.getInputStream()))
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("Server", "Lỗi giao tiếp với máy con")
            }
            Log.d("Server", "Máy con đã kết nối")
            val messageWelcome = SocketMessage(1)
            val jsonOut = SocketManager.convertSocketMessageToJson(messageWelcome)
            SendMessageFromServer.SendMessageDirectly(jsonOut, this.clientSocket)
        }

        override fun run() {
            while (!Thread.currentThread().isInterrupted) {
                try {
                    // Reads one newline-terminated message; null means the peer closed its side of
                    // the connection.
                    val read = this.input!!.readLine()

                    if (read == null) {
                        synchronized(SocketManager.listSocket) {
                            val index = SocketManager.checkSocket(clientSocket)
                            if (index != -1) {
                                SocketManager.listSocket.removeAt(index)
                            }
                        }
                        Thread.currentThread().interrupt()
                        break
                    }
                    val message = SocketManager.convertJsonMessageToSocketMessage(read)

                    // A line that does not parse, or a message of type 0, is treated as the client
                    // leaving: its entry is removed and the loop ends.
                    if (message == null || message.typeMessage == 0) {
                        synchronized(SocketManager.listSocket) {
                            val index = SocketManager.checkSocket(clientSocket)
                            if (index != -1) {
                                SocketManager.listSocket.removeAt(index)
                            }
                        }

                        Log.d("Server", "Client Disconnected")
                        Thread.interrupted()
                        break
                    } else {
                        // The raw JSON line is queued, not the parsed object; the service's timer
                        // parses it again when it dequeues it.
                        SocketManager.listMessageFromClient.add(read)
                        Log.d("Server", "Message " + read)
                        val messageReceived = SocketMessage(2)
                        val jsonOut = SocketManager.convertSocketMessageToJson(messageReceived)
                        SendMessageFromServer.SendMessageDirectly(jsonOut, clientSocket)
                        SocketManager.STATE_CONNECT = true
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    synchronized(SocketManager.listSocket) {
                        val index = SocketManager.checkSocket(clientSocket)
                        // If checkSocket matches this socket to an entry that now holds a
                        // different socket, such as one the accept loop swapped in for a
                        // reconnection, that entry is kept.
                        if (index != -1 && SocketManager.listSocket[index].clientSocket === clientSocket) {
                            SocketManager.listSocket.removeAt(index)
                        }
                    }
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called by the service from actionStopServer; a failure to close is only logged.
     */
    fun closeSocket() {
        try {
            serverSocket?.close()
        } catch (t: IOException) {
            Log.d("Server", "" + t.toString())
        }
    }

    init {
        SERVER_PORT = serverPort
    }
}
