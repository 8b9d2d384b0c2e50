/*
 * Callbacks that switch the view by an integer stage or show a fallback message.
 */
package com.galvevik.sdk.core.mposinterface;

public interface ItfUpdateViewForReader {
    public void showViewByStage(int stage);
    public void showDialogFallback(String message);
}
