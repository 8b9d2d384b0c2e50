/*
 * Sends output to a USB printer chosen by vendor and product id: either a cash-drawer command or
 * raster image data built by BitmapToByte. Each public call first asks UsbUtils.checkPermission.
 * Then findUsbConnected stores the device, its printer interface and its bulk OUT endpoint in
 * fields, and a connection is opened and the interface claimed. sndByte writes through that shared
 * connection and ending closes it. openCashDrawer does all of this on the calling thread, while
 * print converts and sends on an AsyncTask and reports from onPostExecute after closing. The
 * connection fields are shared by both paths and overwritten by each call.
 */
package vn.valbetia.servicepos.task.print.printer.usb_printer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import vn.valbetia.servicepos.app_interface.OnPrintListener;
import vn.valbetia.servicepos.task.print.tool.BitmapToByte;

public class GeneralUsbPrinter {
    private Context mContext;

    /**
     * findUsbConnected sets the device, interface and endpoint, and the open step sets the
     * connection; ending clears only the connection.
     */
    private UsbDeviceConnection mConnection;
    private UsbDevice mDevice;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpoint;

    private UsbManager mUsbManager;
    private PendingIntent mPending;

    /**
     * With both ids zero, findUsbConnected skips the search entirely.
     */
    private int product_id = 0;
    private int vendor_id = 0;
    OnPrintListener listener;
    /**
     * print sends mBitmap when it is non-null and then ignores images; images is used only when
     * mBitmap is null.
     */
    private Bitmap mBitmap;
    List<Bitmap> images;

    /**
     * Leaves mBitmap and images null; the drawer path uses neither.
     */
    public GeneralUsbPrinter(Context mContext, int product_id, int vendor_id, OnPrintListener listener) {
        // Same package-scoped action string that UsbUtils builds for its permission requests.
        final String ACTION_USB_PERMISSION = mContext.getPackageName() + ".action.USB_PERMISSION";

        this.mContext = mContext;
        this.listener = listener;
        this.product_id = product_id;
        this.vendor_id = vendor_id;

        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mPending = PendingIntent.getBroadcast(this.mContext, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
    }

    public GeneralUsbPrinter(Context mContext, Bitmap mBitmap, List<Bitmap> images, int product_id, int vendor_id, OnPrintListener listener) {
        final String ACTION_USB_PERMISSION = mContext.getPackageName() + ".action.USB_PERMISSION";

        this.mContext = mContext;
        this.mBitmap = mBitmap;
        this.listener = listener;
        this.images = images;

        this.product_id = product_id;
        this.vendor_id = vendor_id;

        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mPending = PendingIntent.getBroadcast(this.mContext, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
    }

    public void openCashDrawer() {
        // checkPermission also asks the system for permission when the matching device lacks it,
        // so a call on a device without permission fails here and a later call can succeed once
        // the user grants it.
        boolean hasPermission = UsbUtils.checkPermission(mContext, product_id, vendor_id);
        if (!hasPermission) {
            listener.onPrintFailed();
            return;
        }


        // Fills mDevice, mInterface and mEndpoint on a match and never clears them, so a device
        // found by an earlier call remains in the fields.
        findUsbConnected();

        if (mDevice != null) {
            if (mUsbManager.hasPermission(mDevice)) {
                try {
                    mConnection = mUsbManager.openDevice(mDevice);
                    // Passing true lets the claim detach a kernel driver bound to the interface. A
                    // null connection from openDevice throws here and is reported as a failure.
                    mConnection.claimInterface(mInterface, true);
                } catch (Exception e) {
                    listener.onPrintFailed();
                    return;
                }
            } else {
                listener.onPrintFailed();
                return;
            }

            // Sent on the calling thread, not in the background. The connection opened here is
            // closed once the command has been sent.
            boolean sent = sndByte(BitmapToByte.FULL_COMMAND_OPEN_DRAWER);
            // The connection is closed before the listener runs, whatever sndByte returned.
            ending();
            if (!sent) {
                listener.onPrintFailed();
            } else {
                listener.onPrintSuccess();
            }
        } else
            listener.onPrintFailed();
    }

    public void print() {
        boolean hasPermission = UsbUtils.checkPermission(mContext, product_id, vendor_id);
        if (!hasPermission) {
            listener.onNoConnectPrinter();
            return;
        }

        findUsbConnected();

        if (mDevice != null) {
            if (mUsbManager.hasPermission(mDevice)) {
                try {
                    mConnection = mUsbManager.openDevice(mDevice);
                    mConnection.claimInterface(mInterface, true);
                } catch (Exception e) {
                    listener.onNoConnectPrinter();
                    return;
                }
            } else {
                listener.onNoConnectPrinter();
                return;
            }

            // Conversion and transfer run on a background thread; the connection opened above is
            // used there and closed in onPostExecute.
            printBackground = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    if (mBitmap != null) {
                        BitmapToByte convert = new BitmapToByte();
                        // Passing the bitmap's own width means no horizontal scaling; bands are
                        // 1000 rows and the cut trailer is appended.
                        ArrayList<byte[]> data = convert.initBitmapForUSB(mBitmap, mBitmap.getWidth(), 1000, false);

                        boolean next = true;

                        if (data != null) {
                            // A failed chunk does not stop the loop; later chunks are still sent
                            // and the overall result becomes false.
                            for (byte[] aData : data) {
                                if (!sndByte(aData))
                                    next = false;
                            }

                            return next;
                        } else return false;
                    }


                    if (images != null) {

                        boolean next = true;

                        int sizeImage = images.size();

                        for (int i = 0; i < sizeImage; i++) {

                            // only the last image gets a paper cut
                            boolean skipCut = true;

                            // With three images, indexes 0 and 1 end with feed and clear only, and
                            // index 2 ends with feed, cut and clear, so the pages come out as one
                            // strip cut once.
                            if (i == sizeImage - 1)
                                skipCut = false;

                            Bitmap bitmap = images.get(i);

                            BitmapToByte convert = new BitmapToByte();
                            ArrayList<byte[]> data = convert.initBitmapForUSB(bitmap, bitmap.getWidth(), 1000, skipCut);

                            if (data != null) {
                                for (byte[] aData : data) {
                                    if (!sndByte(aData))
                                        next = false;
                                }
                            } else {
                                // A conversion failure for one image marks the job failed, but the
                                // remaining images are still sent.
                                next = false;
                            }
                        }

                        return next;
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // Closes the connection, then pauses one second on the main thread before
                    // reporting the outcome.
                    ending();
                    SystemClock.sleep(1000);
                    if (aBoolean)
                        listener.onPrintSuccess();
                    else
                        listener.onPrintFailed();

                }
            };

            printBackground.execute();

        } else {
            listener.onNoConnectPrinter();
        }
    }

    /**
     * Holds the task started by the last print call.
     */
    AsyncTask<Void, Void, Boolean> printBackground;

    /**
     * A device is taken only when the app already holds permission for it and it exposes a
     * printer-class interface with subclass 1 and protocol 2.
     */
    private void findUsbConnected() {
        Context context = mContext;

        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        if (this.product_id == 0 && this.vendor_id == 0)
            return;

        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        UsbDevice usbDevice;

        boolean found = false;

        while (deviceIterator.hasNext()) {
            usbDevice = deviceIterator.next();

            // Devices without permission are skipped, so this search never triggers a permission
            // request.
            if (!mUsbManager.hasPermission(usbDevice))
            {
                continue;
            }

            // Matches only the device whose vendor and product ids both agree.
            if ((usbDevice.getVendorId() == this.vendor_id) && (usbDevice.getProductId() == this.product_id)) {
                // Tìm có cổng kết nối hay không
                int interfaceCount = usbDevice.getInterfaceCount();

                for (int iIf = 0; iIf < interfaceCount; iIf++) {

                    UsbInterface usbInterface = usbDevice.getInterface(iIf);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER &&
                            usbInterface.getInterfaceSubclass() == 1 &&
                            usbInterface.getInterfaceProtocol() == 2) {

                        this.mInterface = usbInterface;
                        this.mDevice = usbDevice;
                        found = true;
                        // The break only leaves the interface loop; the device loop continues, so
                        // if two attached devices share the ids, the last one iterated wins.
                        break;
                    }
                }
            }
        }

        if (found) {
            // Picks a bulk OUT endpoint. If several exist the last one wins, and if none exist
            // mEndpoint keeps its earlier value.
            for (int i = 0; i < mInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = mInterface.getEndpoint(i);

                //Tìm xem đây có phải là cổng kết nối gửi dữ liệu tới máy in hay không
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        //Có
                        mEndpoint = ep;
                    }
                }
            }
        }
    }

    /**
     * Writes the array in pieces of at most 16384 bytes and returns false only if an exception is
     * thrown. Example: 40000 bytes go out as 16384, 16384 and 7232.
     */
    private boolean sndByte(byte[] dataByte) {
        try {
            byte[] temp;
            int localStart = 0;

            while (localStart < dataByte.length) {
                int localLength = 16384;
                if (dataByte.length - localStart <= localLength)
                    localLength = dataByte.length - localStart;

                temp = copyOfRange(dataByte, localStart, localStart + localLength);

                // The loop advances by the count bulkTransfer returns, so a short write resends
                // the remainder from where it stopped.
                int result = mConnection.bulkTransfer(mEndpoint, temp, temp.length, 0);

                localStart += result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Nulling the field makes a second call a no-op.
     */
    private void ending() {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }
    }

    /**
     * Copies original[start, end). An end past the array length is not checked up front and fails
     * inside the loop; sndByte always passes an end within the length.
     */
    private byte[] copyOfRange(byte[] original, int start, int end) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, NullPointerException {
        if (original == null) {
            throw new NullPointerException();
        }

        if (start < 0 || start > original.length) {
            throw new ArrayIndexOutOfBoundsException();
        }

        if (start > end) {
            throw new IllegalArgumentException();
        }

        byte[] result = new byte[end - start];

        for (int i = start; i < end; i++) {
            result[i - start] = original[i];
        }

        return result;
    }
}
