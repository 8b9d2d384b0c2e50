/*
 * Holds finished strokes in an offscreen bitmap filled white and the stroke in progress in a Path;
 * onDraw paints the bitmap, then the live path over it. On finger up the path is drawn into the
 * bitmap and reset, so each stroke is committed once. Every size change, setConfig or clearSig
 * builds a new blank bitmap, so strokes drawn before then are gone.
 */
package com.galvevik.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad the cardholder signs on with a finger: strokes are drawn into a bitmap of the set config.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private Bitmap bitmap;
    private Canvas canvas;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5f);
    }

    public void setConfig(Bitmap.Config config) {
        this.config = config;
        newBitmap(getWidth(), getHeight());
    }

    public void clearSig() {
        path.reset();
        newBitmap(getWidth(), getHeight());
    }

    private void newBitmap(int w, int h) {
        // Before the first layout the size is 0, so setConfig called then only stores the config
        // and onSizeChanged builds the bitmap later.
        if (w <= 0 || h <= 0) return;
        bitmap = Bitmap.createBitmap(w, h, config);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        newBitmap(w, h);
    }

    @Override
    protected void onDraw(Canvas c) {
        // bitmap is null before the first layout, and only the live path is drawn then.
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (canvas != null) canvas.drawPath(path, paint);
                path.reset();
                break;
            // Other actions, ACTION_CANCEL among them, return false without redrawing; the path
            // built so far is kept and is drawn into the bitmap with the next stroke's ACTION_UP.
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
