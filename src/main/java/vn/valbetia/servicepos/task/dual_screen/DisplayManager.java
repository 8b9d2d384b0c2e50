/*
 * Keeps one shared PaymentDisplay for the secondary screen across calls. showPaymentDisplay parses
 * the pack's JSON, then either builds, fills and shows a new display or swaps the data into the
 * existing one and reshows it if hidden. dismissPaymentDisplay closes the display and drops the
 * reference, so the next show builds a fresh one.
 */
package vn.valbetia.servicepos.task.dual_screen;

import android.content.Context;
import android.text.TextUtils;

import vn.valbetia.servicepos.data.CommonFunction;
import vn.valbetia.servicepos.data.DataPrintModel;
import vn.valbetia.servicepos.data.ScreenDataPack;
import vn.valbetia.servicepos.task.dual_screen.display.PaymentDisplay;

public class DisplayManager {

    static PaymentDisplay paymentDisplay;

    public static void showPaymentDisplay(Context ct, ScreenDataPack dataPack){
        // A null pack, empty JSON, or a conversion that yields null leaves the current display as
        // it is.
        if(dataPack == null || TextUtils.isEmpty(dataPack.getDataPrintModel())){
            return;
        }
        DataPrintModel dataPrintModel = CommonFunction.INSTANCE.convertJsonToDataPrintModel(dataPack.getDataPrintModel());
        if(dataPrintModel != null) {
            if (paymentDisplay == null) {
                ManagerDualScreen screen = new ManagerDualScreen(ct);
                paymentDisplay = new PaymentDisplay(ct, screen.getDisplay());
                // importData must come before show(), because the display's onCreate reads the
                // imported data and list.
                paymentDisplay.importData(dataPrintModel);
                paymentDisplay.show();
            } else {
                paymentDisplay.changeData(dataPrintModel);
                if (!paymentDisplay.isShowing()) {
                    paymentDisplay.show();
                }
            }
        }
    }

    public static void dismissPaymentDisplay(){
        if(paymentDisplay != null){
            if(paymentDisplay.isShowing()){
                paymentDisplay.dismiss();
            }
            paymentDisplay = null;
        }
    }

}
