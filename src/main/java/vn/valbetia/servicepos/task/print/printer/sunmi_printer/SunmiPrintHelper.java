/*
 * A single eager instance keeps the bound printer service in sunmiPrinterService. The
 * ServiceConnection sets it when the binding arrives and clears it when the service's process goes
 * away. printBitmap and openCashBox read it once and return whether they could send their
 * commands, and SunmiPrinterManager turns that into a callback.
 */
package vn.valbetia.servicepos.task.print.printer.sunmi_printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.sunmi.printer.SunmiPrinterService;

/**
 * Holds the connection to the Sunmi built-in printer's service, bound once at start. On a device
 * without that service nothing connects, and each call reports that no printer is there.
 */
public class SunmiPrintHelper {
    private static final SunmiPrintHelper helper = new SunmiPrintHelper();

    private SunmiPrinterService sunmiPrinterService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sunmiPrinterService = SunmiPrinterService.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sunmiPrinterService = null;
        }
    };

    public static SunmiPrintHelper getInstance() {
        return helper;
    }

    public void initSunmiPrinterService(Context context) {
        // setPackage makes the intent explicit, which bindService requires from Android 5.0 on.
        Intent intent = new Intent(SunmiPrinterService.ACTION).setPackage(SunmiPrinterService.PACKAGE);
        // Binding is asynchronous, so calls made before onServiceConnected return false.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** @return false when no printer service is bound */
    public boolean printBitmap(Bitmap bitmap) {
        // Copied once, so the null check and both calls use the same reference even if a
        // disconnect clears the field in between.
        SunmiPrinterService service = sunmiPrinterService;
        if (service == null) {
            return false;
        }
        service.printBitmap(bitmap);
        service.lineWrap(3);
        // true only means both calls returned without throwing.
        return true;
    }

    /** @return false when no printer service is bound */
    public boolean openCashBox() {
        SunmiPrinterService service = sunmiPrinterService;
        if (service == null) {
            return false;
        }
        service.openDrawer();
        return true;
    }
}
