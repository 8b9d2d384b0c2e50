/*
 * Each test creates a printer through getPrinterInstance before calling PrintUtils, whose static
 * helpers take no printer argument, and then reads that printer's sent buffer. The whole buffer is
 * compared with one expected array, so the assertion checks the order of the commands as well as
 * their bytes. Robolectric runs the Android Bluetooth, Handler and Bitmap classes, so no device is
 * needed.
 */
package com.printer.sdk.utils;

import static org.junit.Assert.assertArrayEquals;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.printer.sdk.PrinterInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A12: the print helpers send their commands to the printer the SDK made last. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // printLabel scales through a Canvas
public class PrintUtilsTest {
    private static PrinterInstance connectPrinter() {
        // The device address and the main-looper handler are only what getPrinterInstance needs to
        // build an instance; the test reads bytes from its sent buffer and does not connect.
        return PrinterInstance.getPrinterInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                new Handler(Looper.getMainLooper()), 1, null);
    }

    /** An 8 x 8 white bitmap with black rows 2 and 4. */
    private static Bitmap twoRows() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 8; x++) {
            bitmap.setPixel(x, 2, Color.BLACK);
            bitmap.setPixel(x, 4, Color.BLACK);
        }
        return bitmap;
    }

    @Test
    public void settingsLinesAndDownloadedImagesReachThePrinter() {
        PrinterInstance printer = connectPrinter();
        PrintUtils.setPrintDesity(5);
        PrintUtils.drawVerticalLine(300, 10, 2); // positions swapped, one command a line
        PrintUtils.onDownImgIntoPrinter(twoRows(), 3);
        // A single array covers all three calls, so reordering them or any extra command between
        // them fails the test.
        assertArrayEquals(new byte[]{0x1D, 0x28, 0x4B, 3, 0, 0x30, 0x30, 5,
                0x1B, 0x27, 1, 0, 10, 0, 44, 1, 0x0D,
                0x1B, 0x27, 1, 0, 10, 0, 44, 1, 0x0D,
                0x1B, (byte) 0xFE, 3, 1, 0, 8, 0, 0, 0, -1, 0, -1, 0, 0, 0}, printer.sent.toByteArray());
    }

    @Test
    public void labelDropsOuterBlankRowsAndKeepsInnerOnes() {
        PrinterInstance printer = connectPrinter();
        // Rows 0, 1 and 5 to 7 of twoRows are blank and rows 2 to 4 remain, so row 3 is the inner
        // blank row the test name says is kept.
        PrintUtils.printLabel(twoRows(), 1, 1, 4, 6);
        assertArrayEquals(new byte[]{0x17, 3, 0, 2, 0, 1, 0, 4, 6, 8, 0, 0, 0,
                0x16, 1, -1, 0x15, 1, 0x16, 1, -1,
                0x0C}, printer.sent.toByteArray());
    }
}
