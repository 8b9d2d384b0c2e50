/*
 * A single eager instance caches the display array that init reads from DisplayManager, and
 * getPresentationDisplays scans it in order for the first display whose id is not DEFAULT_DISPLAY.
 * The array is a snapshot, so a display attached after init is seen only once init runs again.
 */
package vn.valbetia.servicepos.task.dual_screen.player;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Finds the displays the device has; the presentation goes on the first one that is not the main
 * screen.
 */
public class ScreenManager {
    private static final ScreenManager instance = new ScreenManager();
    /**
     * Empty before init, so the scan returns null instead of throwing.
     */
    private Display[] displays = new Display[0];

    public static ScreenManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        displays = displayManager.getDisplays();
    }

    /**
     * Null when the device has only its main screen.
     */
    public Display getPresentationDisplays() {
        for (Display display : displays) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                return display;
            }
        }
        return null;
    }
}
