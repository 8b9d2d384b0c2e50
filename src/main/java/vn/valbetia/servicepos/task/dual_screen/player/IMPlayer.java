/*
 * A player is given a display and a typed source, then played, paused and told of lifecycle
 * events; setSource and play may throw.
 */
package vn.valbetia.servicepos.task.dual_screen.player;

/**
 * 按照实际流程编写的接口，可以根据项目的需求书写成类似的操作
 */
public interface IMPlayer {

    void setDisplay(IMDisplay display);

    void setSource(String source, int type) throws MPlayerException;

    void pause();

    void play() throws MPlayerException;

    void onDestroy();

    void onPause();

    void onResume();
}
