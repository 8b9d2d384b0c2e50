/*
 * Converts an Android Bitmap into printer raster commands. The bitmap is scaled to the print width
 * keeping its aspect ratio, drawn onto a white RGB_565 canvas, and thresholded into one bit per
 * pixel, packed most significant bit first, with each row padded to whole bytes. The rows are then
 * cut into bands, each prefixed by left alignment and a raster header carrying the width in bytes
 * and the band height as low and high bytes. initBitmapForUSB returns one array per band plus a
 * feed, optional cut and clear trailer; initBitmapNotCutPaper returns every band in one array with
 * no trailer.
 */
package vn.valbetia.servicepos.task.print.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * In ấn không sử dụng Đảo Ngược
 */
public class BitmapToByte {

    public static final byte[] ALIGNMENT_LEFT = new byte[]{27, 97, 0};
    public static final byte[] FULL_COMMAND_CUT_PAPER = new byte[]{29, 86, 66, 0};

    public static final byte[] RASTER_BIT_IMAGE_NORMAL = new byte[]{0x1d, 0x76, 0x30, 0x00};

    public static final byte[] FULL_COMMAND_INITIALIZE_PRINTER = new byte[]{0x1b, 0x40};

    public static final byte[] FULL_COMMAND_PRINT_AND_FEED_PAPER = new byte[]{10};

    public static final byte[] FULL_COMMAND_PRINT_AND_DELETE_BUFFER = new byte[]{0x0c};

    /**
     * Sent alone by GeneralUsbPrinter.openCashDrawer.
     */
    public static final byte[] FULL_COMMAND_OPEN_DRAWER = new byte[]{0x1B, 0x70, 0, 0x19, 0x19};

    /**
     * Returns null when bitmap is null or conversion throws a RuntimeException; otherwise returns
     * bands of chunkHeight rows followed by the trailer chosen by skipCut.
     */
    public ArrayList<byte[]> initBitmapForUSB(Bitmap bitmap, int prtWidth, int chunkHeight, boolean skipCut) {
        ArrayList<byte[]> temp = null;
        if (null != bitmap) {
            byte[] bytes = null;

            try {
                bytes = this.bitmap2printerData(bitmap, prtWidth);
            } catch (RuntimeException e) { // ignore IAE, overflow e.g.
                e.printStackTrace();
                return null;
            }

            // Recomputed with the same formula bitmap2printerData used, so it equals the number of
            // rows in bytes.
            int bitmapHeight = this.getBitmapHeight(bitmap, prtWidth);
            temp = printRasterBitImageForUsb(bytes, prtWidth, bitmapHeight, chunkHeight, skipCut);
        }

        return temp;
    }

    public byte[] bitmap2printerData(Bitmap bitmap, int width) {
        int height = this.getBitmapHeight(bitmap, width);
        return bitmap2Bytes(bitmap, width, height, true);
    }

    public int getBitmapHeight(Bitmap bitmap, int width) {
        int changeWidth = width;
        // Keeps the aspect ratio and truncates. Example: a 576×900 bitmap printed at width 384
        // gives 384/576 × 900 = 600 rows.
        int changeHeight = (int) (((double) changeWidth / (double) bitmap.getWidth()) * (double) bitmap.getHeight());

        return changeHeight;
    }

    private ArrayList<byte[]> printRasterBitImageForUsb(byte[] bytes, int width, int height, int chunkHeight, boolean skipCut) {
        ArrayList<byte[]> temp = new ArrayList<>();

        int widthByte = this.bytesOfWidth(width);
        int total = height;
        int slice = 1;

        // Band count rounds up: 2000 rows with chunk 1000 give 2 bands, 2001 rows give 3.
        if (total > chunkHeight)
            slice = (height + chunkHeight - 1) / chunkHeight;

        int cnt = 0;

        for (cnt = 0; cnt < slice; cnt++) {
            // Every band is chunkHeight rows except a short last one. Example with chunk 1000:
            // 2500 rows give 1000, 1000 and 500; 600 rows give one band of 600; exactly 2000 give
            // two full bands.
            height = total >= chunkHeight * (cnt + 1) ? chunkHeight : total % chunkHeight;
            int slice2 = widthByte * height;
            byte[] b2 = new byte[slice2];
            // Rows are stored back to back, widthByte bytes each, so band cnt starts at row
            // chunkHeight × cnt.
            System.arraycopy(bytes, chunkHeight * cnt * widthByte, b2, 0, b2.length);
            ByteBuffer buffer = ByteBuffer.allocate(
                    ALIGNMENT_LEFT.length
                            + RASTER_BIT_IMAGE_NORMAL.length
                            + 4
                            + b2.length
                            + FULL_COMMAND_PRINT_AND_DELETE_BUFFER.length);
            buffer.put(ALIGNMENT_LEFT);
            buffer.put(RASTER_BIT_IMAGE_NORMAL);
            // Width in bytes and band height go out low byte first. Example: widthByte 48 gives
            // 48, 0; height 1000 gives 232, 3.
            buffer.put((byte) (widthByte % 256));
            buffer.put((byte) (widthByte / 256));
            buffer.put((byte) (height % 256));
            buffer.put((byte) (height / 256));
            buffer.put(b2);
            buffer.put(FULL_COMMAND_PRINT_AND_DELETE_BUFFER);

            // Copies the backing array, which the puts above fill exactly.
            temp.add(buffer.array().clone());
        }

        // The trailer is added as separate list entries after all bands; only the cut variant
        // includes FULL_COMMAND_CUT_PAPER.
        if (skipCut) {
            temp.add(FULL_COMMAND_PRINT_AND_FEED_PAPER);
            temp.add(FULL_COMMAND_PRINT_AND_DELETE_BUFFER);
        } else {
            temp.add(FULL_COMMAND_PRINT_AND_FEED_PAPER);
            temp.add(FULL_COMMAND_CUT_PAPER);
            temp.add(FULL_COMMAND_PRINT_AND_DELETE_BUFFER);
        }

        return temp;
    }

    /**
     * Rounds up to whole bytes: 384 dots give 48 bytes, 385 give 49.
     */
    public int bytesOfWidth(int printWidth) {
        int widthByte = printWidth / 8;
        if (0 != printWidth % 8) {
            widthByte += 1;
        }
        return widthByte;
    }

    private byte[] bitmap2Bytes(Bitmap bitmap, int printWidth, int height, boolean filter) {
        byte[] result = null;

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, printWidth, height, filter);

        Bitmap bmpSource = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(),
                Bitmap.Config.RGB_565);

        Paint paint = new Paint();
        paint.setDither(false);
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);

        Canvas canvas = new Canvas();
        canvas.setBitmap(bmpSource);
        // Painting white first makes transparent areas of the scaled image come out white rather
        // than the canvas's initial black.
        canvas.drawRect(0, 0, printWidth, height, paint2);
        canvas.drawBitmap(scaled, 0, 0, paint);

        // createScaledBitmap can return the source bitmap itself when sizes match; this check
        // keeps the caller's bitmap from being recycled.
        if (scaled.hashCode() != bitmap.hashCode()) {
            scaled.recycle();
        }

        // byteBuffer2Bytes recycles bmpSource after reading it.
        result = byteBuffer2Bytes(bmpSource, printWidth, height);

        if (bitmap.hashCode() != bmpSource.hashCode()) {
            bmpSource.recycle();
        }

        return result;
    }

    private byte[] byteBuffer2Bytes(Bitmap bitmap, int printWidth, int height) {
        int bytesOfWidth = this.bytesOfWidth(printWidth);

        byte[] bits = new byte[bytesOfWidth * height];
        int byteIndex = 0;
        int widthCnt = 0;

        for (int hIndex = 0; hIndex < height; hIndex++) {
            widthCnt = 0;
            for (int wIndex = 0; wIndex < printWidth; wIndex++) {
                int pixel = bitmap.getPixel(wIndex, hIndex);
                int red = (pixel >> 16) & 0xff;
                int green = (pixel >> 8) & 0xff;
                int blue = pixel & 0xff;

                // Pixels with all three channels at 0xe2 or above count as white and leave a 0
                // bit; anything darker sets its bit.
                int threshold = 0xe2;
                // The leftmost pixel of each group of eight lands in bit 7.
                int bitPos = 7 - wIndex % 8;
                // red >= 0xe2 and green >= 0xe2 and blue >= 0xe2 , remove
                if (red >= threshold && green >= threshold && blue >= threshold) {
                    bits[byteIndex] += 0 << bitPos;
                } else {
                    // Each bit is added once to a byte that starts at zero, so += acts as OR;
                    // adding 1 << 7 wraps the byte to -128, which still holds the pattern
                    // 10000000.
                    bits[byteIndex] += 1 << bitPos;
                }

                //incremental
                if (widthCnt == 7) {
                    byteIndex++;
                    widthCnt = 0;
                } else {
                    widthCnt++;
                }
            }

            // Pads a partial last byte. Example: at width 385, 48 bytes fill, the 385th pixel uses
            // bit 7 of byte 49, widthCnt ends at 1, and the index moves to the next row's first
            // byte.
            if (widthCnt != 0) {
                byteIndex++;
            }
        }

        if (bitmap != null) {
            // Recycles the bitmap it was given; here that is always the temporary from
            // bitmap2Bytes.
            bitmap.recycle();
        }

        return bits;
    }

    /**
     * Returns null for a null bitmap or a failed conversion; no feed, cut or clear command is
     * appended.
     */
    public byte[] initBitmapNotCutPaper(Bitmap bitmap, int prtWidth) {
        byte[] temp = null;
        if (null != bitmap) {
            byte[] bytes = null;
            try {
                bytes = this.bitmap2printerData(bitmap, prtWidth);
            } catch (RuntimeException e) { // ignore IAE, overflow e.g.
                e.printStackTrace();
                return null;
            }
            int bitmapHeight = this.getBitmapHeight(bitmap, prtWidth);
            temp = printRasterBitImageNotCut(bytes, prtWidth, bitmapHeight);
        }

        return temp;
    }

    /**
     * Same banding as the USB path but with bands of 1662 rows. All bands are returned one after
     * another in a single array.
     */
    private byte[] printRasterBitImageNotCut(byte[] bytes, int width, int height) {
        int widthByte = this.bytesOfWidth(width);
        int total = height;
        int slice = 1;
        if (total > 1662) {
            slice = (height + 1662 - 1) / 1662;
        }
        int cnt = 0;
        ByteBuffer buffer = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (cnt = 0; cnt < slice; cnt++) {
            height = total >= 1662 * (cnt + 1) ? 1662 : total % 1662;
            int slice2 = widthByte * height;
            byte[] b2 = new byte[slice2];
            System.arraycopy(bytes, 1662 * cnt * widthByte, b2, 0, b2.length);

            // Unlike the USB path, no clear-buffer command follows each band.
            buffer = ByteBuffer.allocate(ALIGNMENT_LEFT.length + RASTER_BIT_IMAGE_NORMAL.length + 4 + b2.length);
            buffer.put(ALIGNMENT_LEFT);
            buffer.put(RASTER_BIT_IMAGE_NORMAL);
            buffer.put((byte) (widthByte % 256));
            buffer.put((byte) (widthByte / 256));
            buffer.put((byte) (height % 256));
            buffer.put((byte) (height / 256));
            buffer.put(b2);
            // capacity equals the bytes put, so each band is written in full.
            out.write(buffer.array(), 0, buffer.capacity());
        }
        return out.toByteArray();
    }

}
