/*
 * Click listener that forwards a click to the callback only when at least timeMinAccept
 * milliseconds, 800 by default, have passed since the previous click.
 */
package com.galvevik.sdk.util;

import android.view.View;

public class MyOnClickListenerView implements View.OnClickListener {

    long timeMinAccept = 800;
    long lastTimeClick = 0;
    MyOnclickListener callback;
    public interface MyOnclickListener {
        void myOnClick(View v);
    }

    public MyOnClickListenerView(MyOnclickListener callback) {
        this.callback = callback;
    }

    public void setTimeMinAccept(long timeMinAccept) {
        this.timeMinAccept = timeMinAccept;
    }

    @Override
    public void onClick(View view) {
        if (System.currentTimeMillis() - lastTimeClick >= timeMinAccept) {
            if (callback != null) {
                callback.myOnClick(view);
            }
        }
        // The time is stored even for dropped clicks, so tapping every 500 ms forwards only the
        // first tap.
        lastTimeClick = System.currentTimeMillis();
    }
}
