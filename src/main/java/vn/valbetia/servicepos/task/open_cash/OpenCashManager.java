/*
 * Opens a cash drawer through the printer kind that the package's type code selects, and reports
 * the result to the given OnPrintListener. The constructor only stores its arguments, and openCash
 * does the dispatch.
 */
package vn.valbetia.servicepos.task.open_cash;

import android.content.Context;

import com.imin.library.IminSDKManager;

import vn.valbetia.servicepos.app_interface.OnPrintListener;
import vn.valbetia.servicepos.data.OpenCashPackage;
import vn.valbetia.servicepos.task.print.printer.sunmi_printer.SunmiPrinterManager;
import vn.valbetia.servicepos.task.print.printer.usb_printer.GeneralUsbPrinter;
import vn.valbetia.servicepos.task.print.printer.usb_printer.UsbUtils;

public class OpenCashManager {
     Context mContext;
     OpenCashPackage cashPackage;
     OnPrintListener listener;

    public OpenCashManager(Context mContext, OpenCashPackage cashPackage, OnPrintListener listener) {
        this.mContext = mContext;
        this.cashPackage = cashPackage;
        this.listener = listener;
    }

    /**
     * Code 5 goes to the Sunmi manager, 8 to the iMin SDK and 9 to a generic USB printer. Any
     * other code, such as 6, reports onNoConnectPrinter. Only this branch checks the listener for
     * null, so the iMin and USB paths need a non-null listener.
     */
    public void openCash(){
        int typePrinter = cashPackage.getTypePrinter();
        if (typePrinter == 5) {
            openCashBySunmiPrinter();
        } else if (typePrinter == 8) {
            openCashDrawerImin();
        } else if (typePrinter == 9) {
            openCashDrawerAndroidUsb();
        }else {
            if (listener != null) {
                listener.onNoConnectPrinter();
            }
        }
    }
    private void openCashDrawerImin() {
        try {

            // Success is reported as soon as this call returns, and any exception becomes
            // onPrintFailed.
            IminSDKManager.opencashBox();
            listener.onPrintSuccess();
        } catch (Exception e) {
            listener.onPrintFailed();
        }
    }

    private void openCashBySunmiPrinter() {
        SunmiPrinterManager.openCashDrawer(listener);
    }

    private void openCashDrawerAndroidUsb() {

        // Without USB permission for these ids, no printer is built and failure is reported at
        // once.
        if (UsbUtils.checkPermission(mContext, cashPackage.getProductId(), cashPackage.getVendorId())) {
            GeneralUsbPrinter printer = new GeneralUsbPrinter(mContext, cashPackage.getProductId(), cashPackage.getVendorId(), listener);
            printer.openCashDrawer();
        } else {
            listener.onPrintFailed();
        }


    }

}
