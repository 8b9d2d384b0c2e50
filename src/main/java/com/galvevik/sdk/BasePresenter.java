package com.galvevik.sdk;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BasePresenter {
    /**
     * Called once the view and presenter are wired up, to begin the presenter's work.
     */
    void start();
}
