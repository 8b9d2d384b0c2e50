/*
 * Callbacks for playback start, pause, resume and completion, each given the player concerned.
 */
package vn.valbetia.servicepos.task.dual_screen.player;

public interface IMPlayListener {
    void onComplete(IMPlayer player);
    ///播放开始
    void onStart(IMPlayer player);

    void onPause(IMPlayer player);

    void onResume(IMPlayer player);
}
