/*
 * A player display that supplies a SurfaceHolder and view and also receives playback callbacks.
 */
package vn.valbetia.servicepos.task.dual_screen.player;

import android.view.SurfaceHolder;
import android.view.View;

/**
 * 一个显示器，连接到Mplayer
 */
public interface IMDisplay extends IMPlayListener {
    SurfaceHolder getHolder();
    ///显示View
    View getDisplayView();
}
