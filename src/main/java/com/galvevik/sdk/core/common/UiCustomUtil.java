/*
 * Lazily created singleton that holds the UI customization set by the host app.
 */
package com.galvevik.sdk.core.common;

import com.galvevik.sdk.core.model.MposCustom;

public class UiCustomUtil {
    static UiCustomUtil uiCustomUtil;
    private MposCustom sdkCustom;

    public synchronized static UiCustomUtil getInstance() {
        if (uiCustomUtil == null) {
            uiCustomUtil = new UiCustomUtil();
        }
        return uiCustomUtil;
    }

    public MposCustom getSdkCustom() {
        // Until a value is set, each call returns a new default MposCustom, so edits made to it
        // are lost.
        return sdkCustom == null ? new MposCustom() : sdkCustom;
    }

    public void setSdkCustom(MposCustom sdkCustom) {
        this.sdkCustom = sdkCustom;
    }
}
