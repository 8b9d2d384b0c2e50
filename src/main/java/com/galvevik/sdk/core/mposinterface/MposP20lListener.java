/*
 * Receives a trade's integer return code and, separately, a pinpad PinResult.
 */
package com.galvevik.sdk.core.mposinterface;

import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;

public interface MposP20lListener {
    public void onTradeResponse(int returnCode);

    public void onGetPinResult(PinResult returnPinResult);
}
