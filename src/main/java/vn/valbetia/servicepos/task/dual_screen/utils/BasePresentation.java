/*
 * Subclasses get a Presentation, a dialog drawn on the given Display, and must implement onSelect.
 */
package vn.valbetia.servicepos.task.dual_screen.utils;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/**
 * A screen shown on a secondary display.
 */
public abstract class BasePresentation extends Presentation {
    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    public abstract void onSelect(boolean show);
}
