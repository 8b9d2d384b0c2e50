/*
 * Converts print content (Base64 images, decoded bitmaps and styled text) into bitmaps of a fixed
 * 384-pixel width, and converts bitmaps back to Base64 PNG text. The main path starts at
 * buildPrintBitmap. Text elements are wrapped by handleText, drawn with StaticLayout and trimmed
 * by deleteMarginSpace, and italic lines are also skewed by setBitmapItalic. Image elements are
 * narrowed to the fixed width. All pieces are then stacked by mergeBitmap with spacing, and a
 * white strip is added on top. A second text path, text2Bitmap and StringtoBitmap, splits lines by
 * character-count estimates from calculateLen and draws them using the shared static drawX and
 * drawY. addBitmapInHead(List) recycles the bitmaps it is given and empties the list.
 */
package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import com.cylalix.smartpos.tysmartposapi.pos.logutil.TYLog;
import com.cylalix.smartpos.tysmartposapi.printer.PrintElement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class BitmapUtils {
    /**
     * Fixed output width in pixels; canvases, text wrapping, alignment offsets and image narrowing
     * all measure against it.
     */
    private static final int WIDTH = 384;
    private static final int START_LEFT = 0; //左起始位置
    /**
     * Alignment codes read by the text renderers; zoomBase64 and the private mergeBitmap use the
     * strings "l", "c" and "r" instead.
     */
    private static final int ALIGN_LEFT = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_RIGHT = 3;

    /**
     * Reverses bitmapToString: Base64 text to bytes to Bitmap. Any exception thrown while
     * decoding, such as malformed Base64, makes it return null; BitmapFactory itself yields null
     * for bytes it cannot decode.
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales each axis independently, so the aspect ratio is not kept; e.g. 200x100 with a target
     * of 384x100 gives scale factors 1.92 and 1.0. Filtering is on, and the result size is the
     * source size times the factors, rounded by createBitmap.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高

        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象

        Matrix matrix = new Matrix();
        // 计算宽高缩放率

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作

        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;

    }

    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * Uses the fixed external path when storage is mounted, and the app's private files directory
     * otherwise. Returns the absolute path written, or null if creating or writing the file throws
     * IOException.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String fileUrlPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            fileUrlPath = "/sdcard/dskqxt/pict/";
        } else {

            fileUrlPath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath() + "/dskqxt/pict/";
        }

        File file = null;
        try {
            // A random UUID name keeps repeated saves from overwriting each other; parent
            // directories are created before the file.
            file = new File(fileUrlPath + generateFileName() + ".jpg");
            if (!file.exists()) {
                File parent = file.getParentFile();
                parent.mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // The data is PNG, whatever the extension; PNG is lossless, so the quality argument
            // has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

    /**
     * 将图片zoom到指定宽高
     *
     * @param image
     * @param height
     * @return
     */
    public static String zoomBase64(String image, int width, int height, String align) {

        // Decodes, resizes only when the size differs from width x height, then returns Base64
        // PNG. A result narrower than WIDTH is left as is for "l" and is otherwise placed on a
        // white WIDTH-wide canvas that is height pixels tall.
        Bitmap bitMap = stringToBitmap(image);
        if (bitMap.getWidth() == width && bitMap.getHeight() == height) {
            // 不需要缩放
        } else {
            bitMap = zoomImage(bitMap, width, height);
        }
        //先转换 在重新偏移画布
        if (bitMap.getWidth() == WIDTH) {
            return bitmapToString(bitMap);
        } else {
            if ("l".equals(align)) {
                return bitmapToString(bitMap);
            } else {
                // e.g. a 200-pixel-wide image with align "c" is drawn at x = (384 - 200) / 2 = 92;
                // with "r" it is drawn at x = 184.
                Bitmap canvasBackground = createBitmap(WIDTH, height);
                return bitmapToString(mergeBitmap(canvasBackground, bitMap, align));
            }
        }
    }

    /**
     * 置灰
     *
     * @param bitmap
     * @return
     */
    public static Bitmap lineGrey(Bitmap bitmap) {
        // Brightens each RGB channel to min(255, 30 + floor(1.1 * c)), keeping alpha, then returns
        // the black and white result of gray2Binary. Pixels are read from the source and written
        // to a mutable ARGB copy, so the source is left unchanged.
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int x = 0;
        int y = 0;
        Bitmap bmpGrey = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int i = x; i < bmpWidth; i++) {
            for (int j = y; j < bmpHeight; j++) {
                int color = bitmap.getPixel(i, j);
                int red = ((color & 0x00FF0000) >> 16);
                int green = ((color & 0x0000FF00) >> 8);
                int blue = color & 0x000000FF;
                int alpha = color & 0xFF000000;
                // e.g. 100 becomes 140, and 205 becomes 30 + 225 = 255; any channel value of 205
                // or more saturates.
                red = 30 + (int) (red * 1.1);
                green = 30 + (int) (green * 1.1);
                blue = 30 + (int) (blue * 1.1);
                red = red >= 255 ? 255 : red;
                green = green >= 255 ? 255 : green;
                blue = blue >= 255 ? 255 : blue;
                bmpGrey.setPixel(i, j, alpha | (red << 16) | (green << 8)
                        | blue);
            }
        }

        // Combined with the threshold in gray2Binary, a neutral grey of 60 becomes 96 and turns
        // white, while 59 becomes 94 and turns black.
        return gray2Binary(bmpGrey);
    }

    /**
     * 黑白二值化
     *
     * @param graymap
     * @return
     */
    private static Bitmap gray2Binary(Bitmap graymap) {
        // Thresholds each pixel on its weighted luminance: above 95 the pixel becomes pure white,
        // otherwise pure black. The original alpha is kept.
        int bmpWidth = graymap.getWidth();
        int bmpHeight = graymap.getHeight();
        Bitmap result = graymap.copy(Bitmap.Config.ARGB_8888, true);

        // the color of the pixel

        int grey = 0x00;

        // alpha of the pixel

        int alpha;

        int red, green, blue;

        for (int i = 0; i < bmpWidth; i++) {
            for (int j = 0; j < bmpHeight; j++) {
                // get one pixel color

                int color = result.getPixel(i, j);

                alpha = color & 0xFF000000;

                red = color & 0x00FF0000;

                red = red >> 16;

                green = color & 0x0000FF00;

                green = green >> 8;

                blue = color & 0x000000FF;

                // Luminance is 0.3R + 0.59G + 0.11B, truncated; e.g. (200, 50, 50) gives 60 + 29.5
                // + 5.5 = 95, which is not above 95, so the pixel becomes black.
                color = (int) (red * 0.3 + green * 0.59 + blue * 0.11);

                // binarize by threshold

                grey = (color > 95) ? 0xFF : 0x00;

                // The masked alpha still sits in the top byte, so OR-ing it in restores the
                // pixel's transparency alongside the grey channels.
                grey = alpha | (grey << 16) | (grey << 8) | grey;

                result.setPixel(i, j, grey);
            }
        }
        return result;
    }

    /**
     * 将位图转换成指定格式
     *
     * @param bitmap
     * @return
     */
    private static String getPicture(Bitmap bitmap) {
        // Base64 of bitmap2Bytes, so the encoded image is always 300x130 whatever the input size.
        byte[] bitmapArray;
        bitmapArray = bitmap2Bytes(bitmap);
        return Base64
                .encodeToString(bitmapArray, Base64.DEFAULT);
    }

    /**
     * Stretches to exactly 300x130 without keeping the aspect ratio, PNG-encodes that copy, then
     * recycles the copy; the caller's bitmap is not recycled unless createScaledBitmap hands back
     * the same object.
     */
    private static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 设置位图的宽高

        Bitmap nbm = Bitmap.createScaledBitmap(bm, 300, 130, true);
        // PNG is lossless, so the quality value 20 does not reduce the output.
        nbm.compress(Bitmap.CompressFormat.PNG, 20, baos);

        nbm.recycle();
        return baos.toByteArray();
    }

    /**
     * Copies firstBitmap onto a new bitmap of the same size and config, then overlays secondBitmap
     * at y = 0. Offsets are measured from WIDTH rather than from firstBitmap's width, so
     * firstBitmap is expected to be WIDTH wide. For any align other than "c" or "r" only
     * firstBitmap is drawn.
     */
    private static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap, String align) {
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(),
                firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        if ("c".equals(align)) {
            // e.g. a 100-pixel overlay gives x = (384 - 100) / 2 = 142; integer division drops a
            // half pixel for odd differences.
            canvas.drawBitmap(secondBitmap, (WIDTH - secondBitmap.getWidth()) / 2, 0, null);
        }
        if ("r".equals(align)) {
            canvas.drawBitmap(secondBitmap, WIDTH - secondBitmap.getWidth(), 0, null);
        }
        return bitmap;
    }

    /**
     * 合并bitmap
     *
     * @param bitmaps
     * @return
     */
    public static Bitmap mergeBitmap(List<Bitmap> bitmaps, int margin) {

        // Stacks the bitmaps top to bottom, left-aligned, on a canvas as wide as the widest
        // bitmap. Each bitmap gets margin pixels of white below it. Returns null for a null or
        // empty list.
        int width = 0;
        int height = 0;
        Bitmap bitmapRes = null;
        Canvas canvas = null;
        if (bitmaps == null || bitmaps.size() == 0) {
            return null;
        }
        //计算出合并图片的长和宽
        for (int i = 0; i < bitmaps.size(); i++) {
            // e.g. heights 40 and 30 with margin 6 give a canvas height of 46 + 36 = 82.
            height += bitmaps.get(i).getHeight() + margin;
            if (width < bitmaps.get(i).getWidth()) {
                width = bitmaps.get(i).getWidth();
            }
        }
        //创建画布
        bitmapRes = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //绘制画布
        canvas = new Canvas(bitmapRes);
        int hSum = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            //先设置 位图底部的边距
            Bitmap bitmapWithMargin = setBitmapButtomMargin(bitmaps.get(i), margin);
            /** 高度相加 */
            if (bitmaps.size() == 1) {
                canvas.drawBitmap(bitmapWithMargin, 0, 0, null);
            } else {
                /** 第二张开始累加偏移 */
                if (i == 0)
                    canvas.drawBitmap(bitmapWithMargin, 0, 0, null);
                else {
                    // The offset of item i is the sum of (height + margin) over all earlier items;
                    // in the example above the second bitmap starts at y = 46.
                    hSum += bitmaps.get(i - 1).getHeight() + margin;
                    canvas.drawBitmap(bitmapWithMargin, 0, hSum, null);
                }
            }
        }
        return bitmapRes;
    }

    /**
     * 设置位图底部边距
     *
     * @param bitmap
     * @param margin
     * @return
     */
    private static Bitmap setBitmapButtomMargin(Bitmap bitmap, int margin) {
        // Returns a copy that is margin pixels taller, with a white strip below the original
        // content. Null input gives null.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        //增加底部边距
        Bitmap bitmapRes = Bitmap.createBitmap(width, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapRes);
        // Math.max keeps the strip at least 1 pixel tall, because createBitmap rejects a zero
        // height. With margin 0 that 1-pixel strip is drawn at y = height, outside the result, and
        // so adds nothing.
        Bitmap bitmapAppend = Bitmap.createBitmap(width, Math.max(margin, 1), Bitmap.Config.ARGB_8888);
        //画布背景给白色
        bitmapAppend.eraseColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(bitmapAppend, 0, bitmap.getHeight(), null);

        return bitmapRes;
    }

    private static Bitmap createBitmap(int w, int h) {
        // Opaque white canvas, so areas not covered by a drawn image print as white instead of
        // transparent.
        Bitmap canvasBackground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvasBackground.eraseColor(Color.WHITE);
        return canvasBackground;
    }

    /**
     * Static state shared by every StringtoBitmap call. drawY is reset at the start of each call
     * and moves down one line per drawn row. drawX is set per line only for align values 1 to 3;
     * otherwise it keeps the last value assigned.
     */
    private static float drawX, drawY;


    public static Bitmap text2Bitmap(Context context, String text, int fontsize, int align, Typeface type) {
        // Text with line breaks is rendered line by line and stacked; each line is wrapped
        // separately by StringtoBitmap.
        if (text.contains("\n")) {
            String text_line[] = text.split("\n");
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            for (String line : text_line) {
                Bitmap bitmap = StringtoBitmap(context, line, fontsize, align, type);
                bitmaps.add(bitmap);
            }
            // split drops trailing empty strings, so text made only of "\n" characters gives no
            // lines. One blank line is added because addBitmapInHead cannot create a zero-height
            // bitmap.
            if (bitmaps.isEmpty()) {
                bitmaps.add(StringtoBitmap(context, "", fontsize, align, type));
            }
            // Stacks the per-line bitmaps and recycles them, so only the returned bitmap remains
            // usable.
            return addBitmapInHead(bitmaps);
        } else {
            return StringtoBitmap(context, text, fontsize, align, type);
        }
    }

    public static Bitmap StringtoBitmap(Context context, String str, int fontsize, final int align, Typeface typeface) {
        // Null or empty text yields a WIDTH x 1 bitmap that is left transparent, not white.
        if (str == null || str.length() == 0) {
            return Bitmap.createBitmap(WIDTH, 1, Bitmap.Config.ARGB_8888);
        }
        ArrayList<String> alist = new ArrayList<String>();

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(false);
        // Maps size codes to pixel text sizes: 1 and 2 to 16, 3 to 24, 4 and 5 to 32, 6 to 48, and
        // anything else to 16.
        switch (fontsize) {
            case 1:
            case 2:
                mPaint.setTextSize(16);
                break;
            case 3:
                mPaint.setTextSize(24);
                break;
            case 4:
                mPaint.setTextSize(32);
                break;
            case 5:
                mPaint.setTextSize(32);
                break;
            case 6:
                mPaint.setTextSize(48);
                break;
            default:
                mPaint.setTextSize(16);
                break;
        }
        mPaint.setTypeface(typeface);
        // Splits the string into lines by character count, not measured width. calculateLen gives
        // how many characters fit, and it is called again on each remainder, so end never passes
        // len and the last chunk is added after the loop.
        int MAX_LEN = calculateLen(str, fontsize);
        int start = 0;
        int end = MAX_LEN;
        int len = str.length();
        // e.g. 100 characters at size 1 (48 per line) give chunks 0 to 48 and 48 to 96; the 4
        // leftover characters then set end to 100, and the final chunk is 96 to 100.
        while (len > end) {
            String text = str.substring(start, end);
            MAX_LEN = calculateLen(str.substring(end, str.length()), fontsize);
            start = end;
            end = end + MAX_LEN;
            alist.add(text);
        }
        if (len == end) {
            String text = str.substring(start, end);
            alist.add(text);
        }

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Row height is the font's leading, ascent and descent magnitudes plus 8 pixels of
        // spacing. The first baseline sits at leading + top below the canvas edge, so the tallest
        // glyphs are not clipped.
        int fontHeight = (int) Math.abs(fontMetrics.leading)
                + (int) Math.abs(fontMetrics.ascent)
                + (int) Math.abs(fontMetrics.descent) + 8;
        // 以画布顶端为基准, 到Line的距离
        drawY = (int) Math.abs(fontMetrics.leading)
                + (int) Math.abs(fontMetrics.top); // 画出第一行
        // str is non-empty here, so this is true only when str contains "\n". That happens only
        // for direct calls, because text2Bitmap splits the text first; one extra blank row is then
        // reserved.
        boolean force_newline = str.isEmpty() | str.contains("\n") ? true : false;
        boolean line_adjust = force_newline ? true : false;

        // The canvas is WIDTH wide and exactly one row per chunk tall (plus the extra row),
        // painted white before drawing.
        Bitmap bmp = Bitmap.createBitmap(WIDTH, (alist.size() + (line_adjust ? 1 : 0)) * fontHeight, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bmp);
        Iterator<String> iter = alist.iterator(); // 画出每行

        // drawX depends on measured width: right alignment ends the text at WIDTH, and centre
        // alignment splits the leftover width evenly.
        while (iter.hasNext()) {
            String itemText = (String) iter.next();
            //Align: 1-left 2-center 3-right
            if (align == ALIGN_RIGHT) {
                drawX = WIDTH - mPaint.measureText(itemText);

            } else if (align == ALIGN_LEFT) {
                drawX = START_LEFT;

            } else if (align == ALIGN_CENTER) {
                drawX = (WIDTH - mPaint.measureText(itemText)) / 2;
            }
            // A chunk that is empty or holds a newline is drawn half a row lower and uses two
            // rows, because drawY advances here and again below.
            if (itemText.isEmpty() | itemText.contains("\n")) {
                canvas.drawText(itemText, drawX, drawY + (fontHeight / 2), mPaint);
                drawY += fontHeight;
            } else {
                canvas.drawText(itemText, drawX, drawY, mPaint);
            }
            drawY += fontHeight;
        }
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bmp;
    }

    /**
     * 使用bimap合并图片
     * 头图 + 尾图 不能为 null
     *
     * @param headBitmap
     * @param bottomBitmap
     * @return
     */
    public static Bitmap addBitmapInHead(Bitmap headBitmap, Bitmap bottomBitmap) {
        // Places bottomBitmap directly under headBitmap, both at x = 0, on a canvas as wide as the
        // wider one. Neither input may be null, and neither is recycled.
        Bitmap bmp = null;
        // 绘制图像的宽度

        int w = Math.max(headBitmap.getWidth(), bottomBitmap.getWidth());
        int paddingLeft = (w - headBitmap.getWidth()) / 2;
        bmp = Bitmap.createBitmap(w, (headBitmap.getHeight())
                + (bottomBitmap.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(headBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, (headBitmap.getHeight()), null);
        return bmp;
    }

    /**
     * 使用bimap合并图片
     *
     * @param bitmaps
     * @return
     */
    public static Bitmap addBitmapInHead(List<Bitmap> bitmaps) {
        // Stacks the list with no gaps at x = 0. It then recycles every input bitmap and clears
        // the caller's list, so callers must not use those bitmaps afterwards. An empty list gives
        // height 0, which createBitmap rejects.
        Bitmap bmp = null;
        int w = MaxWidthOfBitmapList(bitmaps);
        int h = CaculateTotalHeight(bitmaps);
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        int yOffSet = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(bitmaps.get(i), 0, yOffSet, null);
            yOffSet += (bitmaps.get(i).getHeight());
            bitmaps.get(i).recycle();
        }
        bitmaps.clear();
        return bmp;
    }

    /**
     * Falls back to WIDTH for a null or empty list, so the width is never 0 in that case.
     */
    private static int MaxWidthOfBitmapList(List<Bitmap> bitmaps) {
        int w = 0;
        if (bitmaps == null || bitmaps.size() == 0) {
            return WIDTH;
        }
        for (Bitmap bmp : bitmaps) {
            if (w < bmp.getWidth()) {
                w = bmp.getWidth();
            }
        }
        return w;
    }

    private static int CaculateTotalHeight(List<Bitmap> bitmaps) {
        int totalH = 0;
        if (bitmaps == null || bitmaps.size() == 0) {
            return totalH;
        }
        for (Bitmap bmp : bitmaps) {
            totalH += bmp.getHeight();
        }
        return totalH;
    }


    /**
     * PNG keeps pixels exactly. Base64.DEFAULT wraps the text with line breaks, which
     * stringToBitmap accepts when decoding.
     */
    public static String bitmapToString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * 计算每行打印的字符串长度
     *
     * @param text
     * @param fontsize
     * @return
     */
    private static int calculateLen(String text, int fontsize) {
        // Estimates characters per line by charging each character half of a per-size cell width
        // against WIDTH; the result is never more than text.length(). Empty or null text gives 0.
        if (text == null || text.length() == 0) {
            return 0;
        }

        int temp = WIDTH;
        int len = 0;
        int PAINT_WIDTH = 384;
        switch (fontsize) {
            case 1:
            case 2:
                PAINT_WIDTH = 16;
                break;
            case 3:
                PAINT_WIDTH = 24;
                break;
            case 4:
            case 5:
                PAINT_WIDTH = 32;
                break;
            case 6:
                PAINT_WIDTH = 48;
                break;
            default:
                PAINT_WIDTH = 20;
                break;
        }

        try {
            for (int i = 0; i < text.length(); i++) {
                // Cell widths 16, 24, 32 and 48 fit exactly 48, 32, 24 and 16 characters, where
                // temp reaches 0. The default cell of 20 overshoots at the 39th character, so 38
                // are returned.
                temp = temp - PAINT_WIDTH / 2;
                len++;
                if (temp == 0) {
                    // 刚好够一行的长度
                    return len;
                } else if (temp < 0) {
                    len = len - 1;
                    return len;
                }
            }
            return text.length();
        } catch (Exception e) {
            e.printStackTrace();
            return text.length();
        }
    }

    /**
     * 字符串转换bitmap  字符串和字符串样式剥离
     *
     * @param text
     * @param textSize
     * @param typeface
     * @return
     */
    public static Bitmap drawBitmap(String text, int textSize, int align, boolean isBold, boolean isItalic, boolean isUnderline, boolean isStrikeout, Typeface typeface) {
        // Renders the text through StaticLayout, which wraps at word boundaries within WIDTH.
        // Italic is a paint skew of -0.25, and size codes map to pixel sizes as in StringtoBitmap.
        // Align values outside 1 to 3 keep ALIGN_NORMAL.
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setUnderlineText(isUnderline);
        textPaint.setStrikeThruText(isStrikeout);
        textPaint.setFakeBoldText(isBold);
        if (isItalic) {
            textPaint.setTextSkewX(-0.25f);
        }
        switch (textSize) {
            case 1:
            case 2:
                textPaint.setTextSize(16);
                break;
            case 3:
                textPaint.setTextSize(24);
                break;
            case 4:
            case 5:
                textPaint.setTextSize(32);
                break;
            case 6:
                textPaint.setTextSize(48);
                break;
            default:
                textPaint.setTextSize(16);
                break;
        }

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        if (align == ALIGN_RIGHT) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else if (align == ALIGN_LEFT) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (align == ALIGN_CENTER) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        }

        // Normal line spacing (multiplier 1, no extra) and no font padding.
        StaticLayout layout = new StaticLayout(text, textPaint, WIDTH, alignment, 1.0F, 0.0F, false);
        // The bitmap is the layout's full WIDTH x height and is not filled, so the area around the
        // glyphs stays transparent.
        Bitmap bmp = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        layout.draw(canvas);
        return bmp;
    }

    /**
     * 打印bitmap 合并处理  bitmap 高宽自适应
     *
     * @param printList 打印元素
     * @return
     */
    public static Bitmap buildPrintBitmap(List<PrintElement> printList, Typeface typeface, int line_spacing) {
        // Renders each element, stacks the results with line_spacing below each, and adds 10 white
        // pixels on top. Returns null when the list is null or empty, or when no element produced
        // a bitmap.
        if (printList == null || printList.size() == 0) {
            return null;
        }

        List<Bitmap> bitmaps = new ArrayList<>();
        for (PrintElement element : printList) {
            // When an element has both text and a bitmap, the text wins and the bitmap is ignored.
            if (element.getText() != null) {
                Bitmap bitmap = buildText2Bitmap(element, typeface, line_spacing);

                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            } else if (element.getBitmap() != null) {

                Bitmap bitmap = element.getBitmap();
                //先进行宽度的的自适应
                if (bitmap.getWidth() > WIDTH) {
                    // Only the width is reduced; the height stays, so the image is squeezed
                    // horizontally (e.g. 576x200 becomes 384x200). Narrower images keep their size
                    // and end up left-aligned in the stack.
                    bitmap = zoomImage(bitmap, WIDTH, bitmap.getHeight());
                }
                bitmaps.add(bitmap);
            } else {
                TYLog.d("BitmapUtils", "not support");
            }
        }
        // Each piece gets line_spacing pixels of white below it from mergeBitmap; the 10-pixel
        // white strip goes above the whole stack.
        if (bitmaps.size() > 0) {
            //合并并加入顶部间隙
            Bitmap tmp = setBitmapTopMargin(mergeBitmap(bitmaps, line_spacing), 10);
            return tmp;
        }
        return null;
    }

    private static Bitmap buildText2Bitmap(PrintElement element, Typeface typeface, int line_spacing) {
        float line_hight = 0;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(element.isBold());
        textPaint.setStrikeThruText(element.isStrikeout());
        textPaint.setUnderlineText(element.isUnderline());
        boolean isItalic = element.isItalic();
        int textSize = element.getTextSize();
        int align = element.getAlign();
        Layout.Alignment alignment;
        // 部分字号同时调整横向缩放
        switch (textSize) {
            // The size code sets both the text size and the line height. Codes 11 to 18 also
            // stretch glyph width: 0.5 makes them narrower and 2 wider, e.g. code 12 is 16-pixel
            // text at double width. Every other code, including 2 and 4, uses 24.
            case 1: {
                line_hight = 16f;
                break;
            }
            case 3: {
                line_hight = 23.5f;
                break;
            }
            case 5: {
                line_hight = 32f;
                break;
            }
            case 6: {
                line_hight = 48f;
                break;
            }
            case 11: {
                line_hight = 32f;
                textPaint.setTextScaleX(0.5f);
                break;
            }
            case 12: {
                line_hight = 16f;
                textPaint.setTextScaleX(2f);
                break;
            }
            case 13: {
                line_hight = 48f;
                textPaint.setTextScaleX(0.5f);
                break;
            }
            case 14: {
                line_hight = 24f;
                textPaint.setTextScaleX(2f);
                break;
            }
            case 15: {
                line_hight = 64f;
                textPaint.setTextScaleX(0.5f);
                break;
            }
            case 16: {
                line_hight = 32f;
                textPaint.setTextScaleX(2f);
                break;
            }
            case 17: {
                line_hight = 96f;
                textPaint.setTextScaleX(0.5f);
                break;
            }
            case 18: {
                line_hight = 48f;
                textPaint.setTextScaleX(2f);
                break;
            }
            default: {
                line_hight = 24;
            }
        }
        // Only right and centre are mapped explicitly; every other align value, including 1, lays
        // out flush to the normal side.
        if (align == ALIGN_RIGHT) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else if (align == ALIGN_CENTER) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        textPaint.setTextSize(line_hight);
        // Newlines are inserted by measured width before layout, so text without spaces, which
        // StaticLayout cannot break at a word, still fits within WIDTH.
        String text = handleText(textPaint, element.getText());
        // Each line is laid out, trimmed and skewed on its own; skewing the whole block at once
        // would shift lower lines further left than upper ones.
        if (isItalic) {
            // 斜体按行分别绘制后再合并
            String list[] = text.split("\n");
            List<Bitmap> bitmaps = new ArrayList<>();
            for (String item : list) {
                // The spacing multiplier is 0, so line pitch comes almost entirely from the added
                // spacing, about line_hight + line_spacing pixels per line.
                StaticLayout staticLayout = new StaticLayout(item, textPaint, WIDTH, alignment, 0, line_hight + line_spacing, true);
                Bitmap italic_item = Bitmap.createBitmap(staticLayout.getWidth(), staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(italic_item);
                staticLayout.draw(canvas);
                bitmaps.add(setBitmapItalic(deleteMarginSpace(italic_item)));
            }
            return mergeBitmap(bitmaps, line_spacing);
        } else {
            // Trimming removes the transparent rows that includepad and the added spacing leave
            // above and below the glyphs.
            StaticLayout staticLayout = new StaticLayout(text, textPaint, WIDTH, alignment, 0, line_hight + line_spacing, true);
            Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth(), staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            staticLayout.draw(canvas);
            return deleteMarginSpace(bitmap);
        }
    }

    /**
     * Returns the text unchanged when it fits in one WIDTH. Otherwise it walks the characters and
     * measures the growing segment. When adding a character pushes the segment past WIDTH, a
     * newline is inserted before that character and the segment restarts with it.
     */
    private static String handleText(TextPaint textPaint, String text) {
        float len = textPaint.measureText(text);//测量字符串宽度
        if (len > WIDTH) {
            StringBuffer strBuf1 = new StringBuffer(text);
            StringBuffer strBuf2 = new StringBuffer();
            int inserted = 0;
            for (int i = 0; i < text.length(); i++) {
                strBuf2.append(text.charAt(i));
                if (textPaint.measureText(strBuf2.toString()) > WIDTH) {
                    //当文本宽度大于WIDTH 换行, 已插入的换行符会使位置后移
                    strBuf1.insert(i + inserted, "\n");
                    inserted++;
                    strBuf2.setLength(0);//清除字符串（置空）
                    strBuf2.append(text.charAt(i));
                }
            }
            return strBuf1.toString();
        }
        return text;
    }

    /**
     * 删除bitmap顶部和底部空白
     *
     * @param src
     * @return
     */
    private static Bitmap deleteMarginSpace(Bitmap src) {
        // Crops transparent rows from the top and bottom; a row counts as content if any pixel in
        // it differs from Color.TRANSPARENT. Width is kept, and null input gives null.
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int firstTopHeight, lastEndHeight;
        firstTopHeight = 0;
        lastEndHeight = 0;
        boolean isFirst, isLast;
        isFirst = false;
        isLast = false;
        //逐行检查 只要有一个像素点非透明就视为非空白
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                if (src.getPixel(w, h) != Color.TRANSPARENT) {
                    isFirst = true;
                    break;
                }
            }
            if (isFirst) {
                break;
            }
            firstTopHeight += 1;
        }
        // A bitmap that is fully transparent is returned as is, not cropped to zero height.
        if (firstTopHeight == height) {
            return src;
        }
        // Scans upward from the last row. Row 0 need not be checked, because the top scan already
        // found a non-transparent row at or below firstTopHeight.
        for (int h = height - 1; h > 0; h--) {
            for (int w = 0; w < width; w++) {
                if (src.getPixel(w, h) != Color.TRANSPARENT) {
                    isLast = true;
                    break;
                }
            }
            if (isLast) {
                break;
            }
            lastEndHeight += 1;
        }
        // e.g. height 60 with 5 empty rows on top and 10 at the bottom gives a crop from y = 5
        // with height 45.
        return Bitmap.createBitmap(src, 0, firstTopHeight, src.getWidth(), (src.getHeight() - firstTopHeight) - lastEndHeight);
    }

    /**
     * Returns a copy that is margin pixels taller, with a white strip above the original. margin
     * must be positive, because the strip is created with exactly that height.
     */
    private static Bitmap setBitmapTopMargin(Bitmap bitmap, int margin) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        //增加顶部边距
        Bitmap bitmapRes = Bitmap.createBitmap(width, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapRes);
        Bitmap bitmapAppend = Bitmap.createBitmap(width, margin, Bitmap.Config.ARGB_8888);
        //画布背景给白色
        bitmapAppend.eraseColor(Color.WHITE);
        canvas.drawBitmap(bitmapAppend, 0, 0, null);
        canvas.drawBitmap(bitmap, 0, bitmapAppend.getHeight(), null);
        return bitmapRes;
    }


    /**
     * Fakes italics on an already drawn bitmap: it shears horizontally, then shrinks uniformly
     * back to the original width. Null input gives null.
     */
    public static Bitmap setBitmapItalic(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // A shear of -0.2 moves each row left by 0.2 times its y, so lower rows move further left
        // and the glyphs lean right; the bounds widen by about 0.2 times the height.
        matrix.setSkew(-0.2f, 0.0f);
        Bitmap skewed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Matrix matrix2 = new Matrix();
        // e.g. 384x40 shears to about 392 pixels wide; scaling by 384 / 392 restores the width and
        // reduces the height to about 39.
        float scale = ((float) bitmap.getWidth()) / ((float) skewed.getWidth());
        matrix2.postScale(scale, scale);
        return Bitmap.createBitmap(skewed, 0, 0, skewed.getWidth(), skewed.getHeight(), matrix2, true);
    }
}
