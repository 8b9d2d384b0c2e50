package com.galvevik.sdk;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BaseView<T> {

    /**
     * Hands the view its presenter; the view keeps it for later calls.
     */
    void setPresenter(T presenter);
    
}
