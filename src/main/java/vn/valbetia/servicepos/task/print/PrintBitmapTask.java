package vn.valbetia.servicepos.task.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;

import vn.valbetia.servicepos.app_interface.OnPrintListener;
import vn.valbetia.servicepos.data.PrintModelDb;
import vn.valbetia.servicepos.data.PrintNativePackage;
import vn.valbetia.servicepos.task.print.printer.epson_printer.EpsonPrinter;
import vn.valbetia.servicepos.task.print.printer.imin_printer.IminPrinterManager;
import vn.valbetia.servicepos.task.print.printer.sunmi_printer.SunmiPrinterManager;
import vn.valbetia.servicepos.task.print.printer.usb_printer.GeneralUsbPrinter;
import vn.valbetia.servicepos.task.print.printer.usb_printer.UsbUtils;

/**
 * Class dùng để quyết định nên in sang máy nào
 * id = 6 là epson
 * id = 5 là sunmi
 * id = 9 là nhưng máy in dùng usb
 * id = 8 là imin
 */
public class PrintBitmapTask {
    Bitmap bitmap;
    OnPrintListener listener;
    Context mContext;
    PrintNativePackage printPackage;

    /**
     * Construction starts print() right away, so all fields must be set before it.
     */
    PrintBitmapTask(Bitmap bitmap, PrintNativePackage package_, Context context, OnPrintListener l) {
        this.bitmap = bitmap;
        this.listener = l;
        mContext = context;
        printPackage = package_;
        print();
    }

    /**
     * A null bitmap fails at once; an id outside 5, 6, 8 and 9 falls through the switch and no
     * callback fires.
     */
    public void print() {
        if (bitmap == null) {
            listener.onPrintFailed();
        } else {
            int id = printPackage.getIdPrinter();
            switch (id) {
                case 5:
                    printSunmi(bitmap);
                    break;
                case 6:
                    printEpson(bitmap, printPackage.getSetting());
                    break;
                case 8:
                    printIminPrinter(bitmap);
                    break;
                case 9:

                    // Code 9 goes to the USB path despite the method name; setting supplies
                    // product and vendor ids.
                    printLanPrinter(bitmap, printPackage.getSetting());
                    break;
            }

        }
    }

    /**
     * Hàm dùng để đẩy Bitmap vào máy Epson
     *
     * @param bitmap  tham số ảnh
     * @param setting là chuỗi json chứa dữ liệu cần kết nối để in
     */
    private void printEpson(Bitmap bitmap, String setting) {
        // Empty or null setting means no printer address, so fail before parsing.
        if (TextUtils.isEmpty(setting)) {
            listener.onPrintFailed();
        } else {
            // Unparseable JSON yields an empty model rather than null, so the epson printer is
            // still built, with no IP address.
            PrintModelDb modelDb = convertJsonToPrintModelDb(setting);
            if (modelDb != null) {
                EpsonPrinter ePosPrinter = new EpsonPrinter(mContext, bitmap, modelDb.getIpAddress(), listener);
                ePosPrinter.startPrintImage();
            } else {
                listener.onPrintFailed();
            }

        }
    }

    private void printLanPrinter(Bitmap bitmap, String setting) {
        if (TextUtils.isEmpty(setting)) {
            listener.onPrintFailed();
        } else {
            PrintModelDb modelDb = convertJsonToPrintModelDb(setting);

            if (modelDb != null) {
                // Permission is checked first; without it the printer is never built and the call
                // fails.
                if (UsbUtils.checkPermission(mContext, modelDb.getProductId(), modelDb.getVendorId())) {
                    //// không cần ip address
                    GeneralUsbPrinter usbPrinter = new GeneralUsbPrinter(mContext, bitmap, null, modelDb.getProductId(), modelDb.getVendorId(), listener);
                    usbPrinter.print();
                } else {
                    listener.onPrintFailed();
                }


            } else {
                listener.onPrintFailed();
            }
        }


    }

    private void printSunmi(Bitmap bitmap) {
        SunmiPrinterManager.printImage(bitmap, listener);

    }

    /**
     * Connects and then checks state at once; if the printer is not yet enabled the job fails
     * rather than waiting.
     */
    private void printIminPrinter(Bitmap bitmap) {
        IminPrinterManager printer = new IminPrinterManager(mContext);
        printer.startConnectPrinter();
        if (printer.isPrinterEnabled()) {
            printer.printBitmap(bitmap, listener);
        } else {
            listener.onPrintFailed();
        }
    }

    /**
     * Hàm dùng để chuyển chuỗi json chứa dữ liệu kết nối máy in thành model
     *
     * @param setting là chuỗi json
     * @return một đối tượng PrintModelDb
     */
    PrintModelDb convertJsonToPrintModelDb(String setting) {
        // Parse errors are swallowed and return an empty model, so callers get null only when Gson
        // returns null, as it does for JSON that is just null.
        Gson gson = new Gson();
        try {
            return gson.fromJson(setting, PrintModelDb.class);
        } catch (Exception e) {
            return new PrintModelDb();
        }
    }
}
