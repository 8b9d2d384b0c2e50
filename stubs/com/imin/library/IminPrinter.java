// Stand-in for the iMin built-in printer: ready once initialised; keeps the bitmaps and paper feeds it is sent, for a test to read.
package com.imin.library;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class IminPrinter {
    private static IminPrinter instance;

    public final List<Bitmap> bitmaps = new ArrayList<>();
    public int linesFed;
    private boolean ready;

    public static synchronized IminPrinter getInstance(Context context) {
        if (instance == null) {
            instance = new IminPrinter();
        }
        return instance;
    }

    public void initPrinter() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void printBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
    }

    public void feedPaper(int lines) {
        linesFed += lines;
    }
}
