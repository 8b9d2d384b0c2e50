/*
 * startPrintImage checks the address and converts the bitmap with BitmapToByte into byte chunks.
 * It then starts a thread that connects, writes every chunk in order, flushes and reports. answer
 * posts each outcome to the main looper, and every path on that thread closes the socket.
 */
package vn.valbetia.servicepos.task.print.printer.epson_printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import vn.valbetia.servicepos.app_interface.OnPrintListener;
import vn.valbetia.servicepos.task.print.tool.BitmapToByte;

/**
 * Prints one bitmap on an Epson network printer at the given IP address, sending ESC/POS raster
 * data to its raw printing port off the main thread. The listener is answered on the main thread:
 * onNoConnectPrinter when there is no address or no connection, onPrintFailed when sending fails.
 */
public class EpsonPrinter {
    /** The printer's raw (ESC/POS) printing port. */
    public static final int PORT = 9100;
    /**
     * Limit on the connect attempt, in milliseconds: 5 seconds without a connection ends in
     * onNoConnectPrinter.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Bitmap bitmap;
    private final String ipAddress;
    private final OnPrintListener listener;

    public EpsonPrinter(Context context, Bitmap bitmap, String ipAddress, OnPrintListener listener) {
        this.bitmap = bitmap;
        this.ipAddress = ipAddress;
        this.listener = listener;
    }

    public void startPrintImage() {
        // A null or empty address is answered at once on the caller's thread, not posted, and no
        // thread starts.
        if (TextUtils.isEmpty(ipAddress)) {
            listener.onNoConnectPrinter();
            return;
        }
        // The bitmap is converted here, on the caller's thread, before the socket work starts.
        ArrayList<byte[]> data = new BitmapToByte().initBitmapForUSB(bitmap, bitmap.getWidth(), 1000, false);
        new Thread(() -> {
            Socket socket = new Socket();
            try {
                // An unresolved host, a refused connection and the timeout all reach this catch.
                socket.connect(new InetSocketAddress(ipAddress, PORT), CONNECT_TIMEOUT_MS);
            } catch (Exception e) {
                answer(listener::onNoConnectPrinter);
                close(socket);
                return;
            }
            try {
                OutputStream out = socket.getOutputStream();
                for (byte[] chunk : data) {
                    out.write(chunk);
                }
                out.flush();
                // Success means the bytes were written and flushed; nothing is read back from the
                // printer.
                answer(listener::onPrintSuccess);
            } catch (Exception e) {
                // Also reached when the bitmap could not be converted (data is null).
                answer(listener::onPrintFailed);
            } finally {
                close(socket);
            }
        }).start();
    }

    private void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static void close(Socket socket) {
        try {
            // Close errors are dropped, since the outcome has already been posted.
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
