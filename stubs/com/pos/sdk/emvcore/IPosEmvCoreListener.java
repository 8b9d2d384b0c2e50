// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): the EMV kernel's callbacks, as the SDK implements them.
package com.pos.sdk.emvcore;

import android.os.Bundle;

import java.util.List;

public interface IPosEmvCoreListener {

    /** cardMode 1 chip, 2 contactless, 4 magstripe. */
    void onEmvProcess(int cardMode, Bundle bundle);

    void onSelectApplication(List<String> list, boolean required);

    void onConfirmCardInfo(int cardMode, Bundle infoBundle);

    void onKernelType(int kernelType);

    void onSecondTapCard();

    void onRequestInputPin(Bundle infoBundle);

    void onRequestOnlineProcess(Bundle onlineBundle);

    void onTransactionResult(int result, Bundle transBundle);

    abstract class Stub implements IPosEmvCoreListener {
    }
}
