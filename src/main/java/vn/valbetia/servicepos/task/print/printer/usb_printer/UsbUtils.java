/*
 * Static permission and lookup helpers over UsbManager's attached-device list. Each method builds
 * a broadcast PendingIntent for the package-scoped permission action and passes it to
 * UsbManager.requestPermission, whose answer arrives later as a broadcast, so none of these
 * methods sees the user's decision. checkPermission and requestPermission report whether a
 * matching device is already permitted and ask for permission otherwise. requireAllPermisions asks
 * for every attached device, and getUsbDefine returns the first match. When several devices match,
 * which one is seen first follows HashMap iteration order.
 */
package vn.valbetia.servicepos.task.print.printer.usb_printer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Every lookup matches a device when both its vendor id and its product id equal the given ones.
 */
public class UsbUtils {

    /**
     * Unlike checkPermission, it keeps going past a matching device that lacks permission and
     * stops at the first permitted one. Example: with two matching printers, the first unpermitted
     * and the second permitted, a request goes out for the first and true is returned.
     */
    public static boolean requestPermission(Context context, int product_id, int vendor_id) {
        boolean next = false;

        String ACTION_USB_PERMISSION = context.getPackageName() + ".action.USB_PERMISSION";
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);

        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

        UsbDevice usbDevice;

        while (deviceIterator.hasNext()) {
            usbDevice = deviceIterator.next();
            if (usbDevice.getVendorId() == vendor_id && usbDevice.getProductId() == product_id) {

                if (!manager.hasPermission(usbDevice))
                {
                    // The request is asynchronous; this pass still returns false unless a later
                    // matching device is already permitted.
                    manager.requestPermission(usbDevice, mPermissionIntent);
                } else {
                    next = true;
                    break;
                }
            }
        }
        return next;
    }

    /**
     * Asks for permission on each attached device that lacks it, whatever its ids, and reports
     * nothing about the outcome.
     */
    public static void requireAllPermisions(Context context) throws Exception {

        String ACTION_USB_PERMISSION = context.getPackageName() + ".action.USB_PERMISSION";
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);

        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

        UsbDevice usbDevice;

        while (deviceIterator.hasNext()) {
            usbDevice = deviceIterator.next();

            if (!manager.hasPermission(usbDevice))
            {
                manager.requestPermission(usbDevice, mPermissionIntent);
            }
        }
    }

    /**
     * Looks only at the first matching device: true if it is permitted, otherwise a request is
     * sent and false is returned.
     */
    public static boolean checkPermission(Context context, int product_id, int vendor_id) {
        boolean next = false;

        String ACTION_USB_PERMISSION = context.getPackageName() + ".action.USB_PERMISSION";
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);

        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

        UsbDevice usbDevice;

        while (deviceIterator.hasNext()) {
            usbDevice = deviceIterator.next();
            if (usbDevice.getVendorId() == vendor_id && usbDevice.getProductId() == product_id) {

                if (!manager.hasPermission(usbDevice))
                {
                    manager.requestPermission(usbDevice, mPermissionIntent);
                } else {
                    next = true;
                }
                break;
            }
        }
        return next;
    }

    /**
     * Compares vendor id with vendor_id and product id with product_id, like the other
     * lookups. It requests permission for every device it visits, including non-matching ones.
     */
    public static UsbDevice getUsbDefine(Context context, int product_id, int vendor_id) {
        String ACTION_USB_PERMISSION = context.getPackageName() + ".action.USB_PERMISSION";
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);

        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

        UsbDevice usbDevice;

        while (deviceIterator.hasNext()) {
            usbDevice = deviceIterator.next();

            manager.requestPermission(usbDevice, mPermissionIntent);

            if (usbDevice.getVendorId() == vendor_id && usbDevice.getProductId() == product_id) {
                // Returns on the first match, so devices iterated after it get no request; null
                // when nothing matches or nothing is attached.
                return usbDevice;
            }
        }
        return null;
    }
}
