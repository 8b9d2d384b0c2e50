/*
 * Base for presenters that read string resources: the Activity is kept as both activity and
 * context, and the getString helpers return an empty string when context is null.
 */
package com.galvevik.sdk;

import android.app.Activity;
import android.content.Context;

public abstract class MposPresenter {

    protected Context context;
    protected Activity activity;

    public MposPresenter(Activity activity) {
        this.context = activity;
        this.activity = activity;
    }

    protected String getString(int resId) {
        return (context == null) ? "" : context.getString(resId);
    }

    protected String getString(int resId, Object... values) {
        return (context == null) ? "" : context.getString(resId, values);
    }
}
