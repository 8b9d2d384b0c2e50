// Stand-in for the S85 Bluetooth printer SDK's printer: keeps the bytes, text and images it is sent for a test to read, answers no queries, and reports connect/close to the handler.
package com.printer.sdk;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class PrinterInstance {
    /** Handler codes for a connection made and a connection closed. */
    public static final int CONNECTED = 101;
    public static final int CLOSED = 103;

    /** The printer made last; the print helpers send to it. */
    public static PrinterInstance mPrinter;
    /** The print helpers' last status poll: raw reply, its length, and the number of polls. */
    public static byte[] data2 = new byte[10];
    public static int len2;
    public static int times2;

    public final BluetoothDevice device;
    public final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    public final List<Bitmap> images = new ArrayList<>();
    public int[] font = new int[5];
    public int[] setting = new int[2];
    private final Handler handler;
    private Charset charset = Charset.defaultCharset();

    private PrinterInstance(BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    public static PrinterInstance getPrinterInstance(BluetoothDevice device, Handler handler, int connectType, Object unused) {
        mPrinter = new PrinterInstance(device, handler);
        return mPrinter;
    }

    public void setCharsetName(String charsetName) {
        charset = Charset.forName(charsetName);
    }

    /**
     * This stub opens no link and never fails: it always posts CONNECTED and returns true, whereas
     * the SDK opens a Bluetooth connection to the device, which can fail.
     */
    public boolean openConnection() {
        handler.sendEmptyMessage(CONNECTED);
        return true;
    }

    public void closeConnection() {
        handler.sendEmptyMessage(CLOSED);
    }

    public synchronized void sendBytesData(byte[] data) {
        sent.write(data, 0, data.length);
    }

    /** The printer answers no queries: nothing is read. */
    public int read(byte[] buffer) {
        return 0;
    }

    public void initPrinter() {
        font = new int[5];
        setting = new int[2];
    }

    public void setPrinter(int command, int value) {
        setting = new int[]{command, value};
    }

    public void setFont(int command, int size, int charSpace, int lineSpace, int align) {
        font = new int[]{command, size, charSpace, lineSpace, align};
    }

    public void printText(String text) {
        sendBytesData(text.getBytes(charset));
    }

    /**
     * The bitmap is only recorded, and align, left and compress are ignored; the SDK sends the
     * image to the printer.
     */
    public void printImage(Bitmap bitmap, PrinterConstants.PAlign align, int left, boolean compress) {
        images.add(bitmap);
    }
}
