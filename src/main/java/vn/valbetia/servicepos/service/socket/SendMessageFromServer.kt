/*
 * Writes one text line to a client socket on a new background thread, either through an instance
 * holding the socket or through the companion call, so the caller never blocks on network output.
 */
package vn.valbetia.servicepos.service.socket

import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.Socket

class SendMessageFromServer(var tempClientSocket: Socket?=null) {

    fun sendMessage(message: String?) {
        try {
            if (tempClientSocket != null) {
                Thread(Runnable {
                    var out: PrintWriter? = null
                    try {
                        // Each call wraps the socket stream in a new auto-flushing PrintWriter
                        // that is never closed, so the socket stays open and println sends the
                        // line at once.
                        out = PrintWriter(
                            BufferedWriter(OutputStreamWriter(tempClientSocket!!.getOutputStream())),
                            true
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // If getting the stream failed, out is null and the message is dropped without
                    // notice.
                    out?.println(message)
                }).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun SendMessageDirectly(message: String?, socket: Socket?) {
            // A null socket sends nothing and starts no thread.
            if (socket != null) {
                try {
                    Thread(Runnable {
                        var out: PrintWriter? = null
                        try {
                            out = PrintWriter(
                                BufferedWriter(OutputStreamWriter(socket.getOutputStream())),
                                true
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        out?.println(message)
                    }).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
