/*
 * Resolves the Display used for the customer presentation by asking the shared ScreenManager
 * during construction. Below API 17, where presentations do not exist, no lookup runs and
 * getDisplay returns null.
 */
package vn.valbetia.servicepos.task.dual_screen;

import android.content.Context;
import android.os.Build;
import android.view.Display;

import vn.valbetia.servicepos.task.dual_screen.player.ScreenManager;

public class ManagerDualScreen {
    private ScreenManager screenManager;
    private Display display;
    Context context;

    public ManagerDualScreen(Context ct) {
        screenManager = ScreenManager.getInstance();
        context = ct;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            initScreen();
        }
    }

    private void initScreen() {
        screenManager.init(context);
        display = screenManager.getPresentationDisplays();
        setDisplay(display);

    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    public Display getDisplay() {
        return display;
    }
}
