/*
 * Single callback that passes one boolean, isShow, to toggle a loading display.
 */
package com.galvevik.sdk.core.mposinterface;

public interface ItfShowLoading {
    public void showLoading(boolean isShow);
}
