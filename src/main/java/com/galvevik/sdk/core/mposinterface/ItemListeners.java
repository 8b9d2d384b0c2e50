/*
 * Callback for a click on one list item, given its position and data.
 */
package com.galvevik.sdk.core.mposinterface;

public interface ItemListeners<T> {
    public void onClick(int position,T data);
}
