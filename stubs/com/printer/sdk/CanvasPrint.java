// Stand-in for the S85 Bluetooth printer SDK's canvas: draws images on a white page as wide as the printer's paper.
package com.printer.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class CanvasPrint {
    private int width;
    private Bitmap page;

    public void init(PrinterConstants.PrinterType type) {
        width = type.widthDots;
        page = null;
    }

    /** Grows the page downwards as far as the image reaches. */
    public void drawImage(float x, float y, Bitmap bitmap) {
        int height = Math.max(page == null ? 1 : page.getHeight(), (int) y + bitmap.getHeight());
        Bitmap grown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grown);
        canvas.drawColor(Color.WHITE);
        if (page != null) {
            canvas.drawBitmap(page, 0, 0, null);
        }
        canvas.drawBitmap(bitmap, x, y, null);
        page = grown;
    }

    public Bitmap getCanvasImage() {
        return page;
    }
}
