/*
 * Prints a receipt bitmap on a Bluetooth printer through a printer SDK. checkBluetooth starts the
 * flow: with Bluetooth on, it either reuses a saved printer address or opens a device-list
 * activity, whose result intent the caller hands back through handlerDeviceSelected.
 * connect2BlueToothDevice builds a PrinterInstance tied to HandlerStatusPrintS85 and opens the
 * connection on a background thread. The SDK reports status to that handler, which, on success,
 * saves the address and posts PRINTER_PRINT to draw the bitmap. setCbResult, setTypePrint and
 * setBmReceipt therefore must be called before that message runs, or nothing is printed or
 * reported.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.util.UtilsSystem;
import com.galvevik.sdk.view.BluetoothDeviceList;
import com.galvevik.sdk.view.MyProgressDialog;
import com.printer.sdk.CanvasPrint;
import com.printer.sdk.PrinterConstants;
import com.printer.sdk.PrinterInstance;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class LibPrinterS85 {
    private String TAG = "LibPrinter";
    /**
     * Request codes for the enable-Bluetooth prompt and for the device-list activity; the device
     * list's result intent is what handlerDeviceSelected reads.
     */
    public static final int REQUEST_ENABLE_BT = 55;
    public static final int REQUEST_CONNECT_DEVICE = 56;
    /**
     * Name of the device
     */
    private String devicesName;
    /**
     * MAC Address of the device
     */
    private String devicesAddress;
    /**
     * Written both by ConnectThread, from openConnection's return value, and by the handler on the
     * main thread, from status messages.
     */
    private boolean isConnected;
    /**
     * Member object for the services
     */
    private PrinterInstance mPrinter;
    private BluetoothDevice mDevice;
    /**
     * Created on the first connection and reused for later ones, so the SDK keeps posting status
     * to the same handler.
     */
    HandlerStatusPrintS85 mHandler;
    private Bitmap bmReceipt;
    private boolean isRePrint = false;
    private Context context;
    /**
     * Shown when a connection starts and hidden after the handler processes any message.
     */
    private MyProgressDialog mPgdl;
    private ItfResultPrint cbResult;
    /**
     * The handler prints only when this equals TYPE_PRINT_RECEIPT and a bitmap is set.
     */
    private int typePrint;
    /**
     * Message codes this class posts to its own handler; they differ from the SDK status codes
     * (101 to 104, -1 to -3) that the handler also switches on.
     */
    public static final int PRINTER_CLOSE = 0x72;
    public static final int PRINTER_PRINT = 0x71;
    public static final int TYPE_PRINT_RECEIPT = 1;
    /**
     * Stage values passed to ItfResultPrint.updateStageProcessing: 1 when Bluetooth is off, 2 when
     * the device list opens, 3 when connecting starts and 4 when the image is sent.
     */
    public static final int PRINT_OPEN_BLUETOOTH = 1;
    public static final int PRINT_SELECT_DEVICE = 2;
    public static final int PRINT_CONNECTTING = 3;
    public static final int PRINT_PRINTING = 4;
    public static final int PRINT_END = 5;

    /**
     * Callback for the caller: onResultPrint(true) after the receipt image is sent, and false when
     * Bluetooth is off or unsupported, the connection fails or no printer is connected.
     */
    public interface ItfResultPrint {
        void onResultPrint(boolean isSuss);
        void updateStageProcessing(int stage);
    }

    public void setCbResult(ItfResultPrint cbResult) {
        this.cbResult = cbResult;
    }

    public void setTypePrint(int typePrint) {
        this.typePrint = typePrint;
    }

    public LibPrinterS85(Context mContext) {
        this.context = mContext;
    }

    public void checkBluetooth() {
        Utils.LOGD(TAG, "checkBluetooth: ");
        // A null default adapter means the device has no Bluetooth hardware.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If the adapter is null, then Bluetooth is not supported
        if (mBluetoothAdapter != null) {
            // If BT is not on, request that it be enabled.
            if (mBluetoothAdapter.isEnabled()) {
                String bluetoothAddress = PrefLibTV.getInstance(context).getBluetoothAddressPrinter();
                Utils.LOGD(TAG, "checkBluetooth: bluetoothAddress=" + bluetoothAddress);
                // The address is saved only after a successful connection, so the first run, or
                // any run with no saved address, goes through device selection.
                if (TextUtils.isEmpty(bluetoothAddress)) {
                    showDeviceList();
                } else {
                    this.devicesAddress = bluetoothAddress;
                    connect2BlueToothDevice();
                }
            } else {
                // The flow stops here with a failure result; nothing in this class resumes it
                // after the user turns Bluetooth on, so the caller has to call checkBluetooth
                // again.
                updateStageProcessing(PRINT_OPEN_BLUETOOTH);
                UtilsSystem.enableBluetooth(context, REQUEST_ENABLE_BT);
                callbackResult(false);
            }
        } else {
            Toast.makeText(context, context.getString(R.string.msg_bluetooth_is_not_supported),
                    Toast.LENGTH_SHORT).show();
            callbackResult(false);
        }
    }

    public void showDeviceList() {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        updateStageProcessing(PRINT_SELECT_DEVICE);
        // Launch the device list to see devices and do scan
        Intent serverIntent = new Intent(context, BluetoothDeviceList.class);
        ((Activity) context).startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
    }

    private void connect2BlueToothDevice() {
        Utils.LOGD(TAG, "connect2BlueToothdevice: ");
        // Reuses one progress dialog across attempts, so repeated connections don't stack dialogs.
        if (mPgdl == null) {
            mPgdl = new MyProgressDialog(context);
        }
        mPgdl.showLoading();
        // devicesAddress must be a valid Bluetooth MAC string; getRemoteDevice throws
        // IllegalArgumentException otherwise.
        mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(devicesAddress);
        devicesName = mDevice.getName();
        if (mHandler == null) {
            mHandler = new HandlerStatusPrintS85(this);
        }
        mPrinter = PrinterInstance.getPrinterInstance(mDevice, mHandler, 1, null);
        mPrinter.setCharsetName("UTF-8");
        pairOrConnect();
    }

    public void handlerDeviceSelected(Intent data) {
        // A cancelled or empty selection is ignored, with no stage update and no result callback.
        if (data != null && data.getExtras() != null) {
            devicesAddress = data.getExtras().getString(BluetoothDeviceList.EXTRA_DEVICE_ADDRESS);
            devicesName = data.getExtras().getString(BluetoothDeviceList.EXTRA_DEVICE_NAME);
            connect2BlueToothDevice();
        }
    }

    private void pairOrConnect() {
        Utils.LOGD(TAG, "pairOrConnect: ");
        updateStageProcessing(PRINT_CONNECTTING);
        new ConnectThread().start();
    }

    /**
     * openConnection blocks, so it runs off the main thread; the outcome also arrives as a handler
     * message, which is what drives printing.
     */
    private class ConnectThread extends Thread {

        @Override
        public void run() {
            Utils.LOGD(TAG, "run: ------>");
            if (mPrinter != null) {
                isConnected = mPrinter.openConnection();
                Utils.LOGD(TAG, "run: ------>" + isConnected);
            }
        }
    }

    public boolean isConnected() {
        Utils.LOGD(TAG, "get: isConnected ------>" + isConnected);
        return isConnected;
    }

    public PrinterInstance getmPrinter() {
        return mPrinter;
    }

    /**
     * Case-insensitive substring test, e.g. "PaidLink" gives true, while "card", null or "" give
     * false.
     */
    private boolean isPaidLink(String paidOnline) {
        if (!TextUtils.isEmpty(paidOnline) && paidOnline.toLowerCase().contains("link")) {
            return true;
        }
        return false;
    }

    private String getTextResource(int id) {
        return context.getString(id);
    }

    private void setPrinter(int command, int value) {
        if (mPrinter != null) {
            mPrinter.setPrinter(command, value);
        }
    }

    private void setFont(int command, int size, int charSpace, int lineSpace, int align) {
        if (mPrinter != null) {
            mPrinter.setFont(command, size, charSpace, lineSpace, align);
        }
    }

    public void printText(String text) {
        if (mPrinter != null) {
            // Every line gets a trailing newline; the text is logged even when no printer exists.
            mPrinter.printText(String.format("%s\n", text));
        }
        Utils.LOGD(TAG, "p->" + text);
    }

    /**
     * Prints numLine newlines; zero or a negative count prints nothing.
     */
    private void printEmptyLine(int numLine) {
        if (mPrinter != null) {
            while (numLine > 0) {
                mPrinter.printText("\n");
                numLine--;
            }
        }
    }

    private void printTextBold(String text) {
        if (mPrinter != null) {
            // Changes the font only for this line, then zeroes every setting, so later text uses
            // the zeroed font rather than whatever was set before.
            mPrinter.setFont(0, 0, 0, 1, 0);
            printText(text);
            mPrinter.setFont(0, 0, 0, 0, 0);
        }
        Utils.LOGD(TAG, "p->" + text);
    }

    private void printTextRightBold(String value1, String value2) {
        if (mPrinter != null) {
            mPrinter.setFont(0, 0, 0, 0, 0);
            // value1 is sent without a newline, so bold value2 follows on the same line and
            // printText ends it.
            mPrinter.printText(value1);
            printTextBold(value2);
        }
        Utils.LOGD(TAG, "p->" + value1 + value2);
    }


    public void printReceipt(PrinterInstance printer, Bitmap bmReceipt) {
        printReceipt(printer, bmReceipt, PrinterConstants.PAlign.NONE);
    }

    /**
     * Sets up the printer, draws the bitmap at the top-left of a canvas initialised for the TIII
     * printer type, prints it with the given alignment and feeds two blank lines. Success is
     * reported as soon as these calls return; paper or cover problems arrive separately as -2 or
     * -3 messages.
     */
    private void printReceipt(PrinterInstance printer, Bitmap addrData, PrinterConstants.PAlign align) {
        updateStageProcessing(PRINT_PRINTING);
        if (printer != null) {
            printer.initPrinter();
        }
        CanvasPrint cp = new CanvasPrint();
        cp.init(PrinterConstants.PrinterType.TIII);
        cp.drawImage(0, 0, addrData);
        printer.printImage(cp.getCanvasImage(), align, 0, false);
        printEmptyLine(2);
        callbackResult(true);
    }

    /**
     * Closing also leads the SDK to post status 103, which shows the closed toast.
     */
    public void disconnectPrinter() {
        if (mPrinter != null) {
            mPrinter.closeConnection();
        }
    }

    /**
     * Prints four spaces and a newline as spacing.
     */
    private void printerLineSpace(PrinterInstance printer) {
        if (printer != null) {
            printer.printText("    \n");
        }
    }

    /**
     * Keeps the first six and last four characters and replaces each word character between them
     * with '*': "1234567890123456" becomes "123456******3456". Strings of ten characters or fewer
     * come back unchanged, and a null pan throws inside the try and is returned as null.
     */
    private String createMaskPan(String pan) {
        try {
            if (pan.length() > 10) {
                StringBuilder maskedPan = new StringBuilder();
                maskedPan.append(pan.substring(0, 6));
                maskedPan.append(pan.substring(6, pan.length() - 4).replaceAll("\\w", "*"));
                maskedPan.append(pan.substring(pan.length() - 4));
                return maskedPan.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return pan;
    }

    /**
     * Returns its argument unchanged.
     */
    private String getAddressPrint(String typePrint) {
        return typePrint;
    }

    /**
     * Loads a bitmap from the app assets.
     */
    public Bitmap getImageViaAssets(String imgAssetsLocal) {
        // imgAssetsLocal is a path relative to the app's assets folder; when opening fails the
        // stream stays null.
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        try {
            is = assetManager.open(imgAssetsLocal);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeStream(is);
    }

    /**
     * Shown after a failed connection when an address is saved: the positive button retries
     * devicesAddress, and the negative one opens the device list. With Bluetooth off, it only
     * starts the system enable prompt, without a request code and without retrying.
     */
    private void showDialogConnectVivaBluetooth() {
        new AlertDialog.Builder(context).
                setMessage(R.string.connect_last_device)
                .setPositiveButton(R.string.bluetooth_connect, (dialog, which) -> {
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // If the adapter is null, then Bluetooth is not supported
                    if (mBluetoothAdapter != null) {
                        // If BT is not on, request that it be enabled.
                        if (mBluetoothAdapter.isEnabled()) {
                            connect2BlueToothDevice();
                        } else {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            context.startActivity(enableBtIntent);
                        }
                    }
                })
                .setNegativeButton(R.string.connect_new_printer, (dialog, which) -> {
                    showDeviceList();
                })
                .show();
    }

    public void setBmReceipt(Bitmap bmReceipt) {
        this.bmReceipt = bmReceipt;
    }

    /**
     * Both callback helpers do nothing until setCbResult has supplied a listener.
     */
    private void callbackResult(boolean isSuss) {
        if (cbResult != null) {
            cbResult.onResultPrint(isSuss);
        }
    }

    private void updateStageProcessing(int stage) {
        if (cbResult != null) {
            cbResult.updateStageProcessing(stage);
        }
    }

    // Handles connection and print status messages from the printer
    private static class HandlerStatusPrintS85 extends Handler {
        /**
         * A weak reference lets LibPrinterS85 and its context be collected even while delayed
         * messages such as PRINTER_PRINT are still queued.
         */
        private WeakReference<LibPrinterS85> libPrinterS85WeakReference;

        public HandlerStatusPrintS85(LibPrinterS85 libPrinterS85) {
            libPrinterS85WeakReference = new WeakReference<>(libPrinterS85);
        }

        @Override
        public void handleMessage(Message msg) {
            LibPrinterS85 libPrinterS85 = libPrinterS85WeakReference.get();
            // Drops messages once the owner is gone, so no toast or callback touches a dead
            // context.
            if (libPrinterS85 == null || libPrinterS85.context == null) {
                return;
            }

            switch (msg.what) {
                case 101: // connected to the printer
                    libPrinterS85.isConnected = true;
                    // The address is saved only here, so the next checkBluetooth connects straight
                    // to this printer.
                    PrefLibTV.getInstance(libPrinterS85.context).createBluetoothAddressPrinter(libPrinterS85.devicesAddress);
                    // Printing is posted to this same handler 500 ms later instead of running
                    // inline.
                    sendEmptyMessageDelayed(PRINTER_PRINT, 500);
                    break;
                case 102: // connection failed
                    libPrinterS85.isConnected = false;
                    String bluetoothAddress = PrefLibTV.getInstance(libPrinterS85.context).getBluetoothAddressPrinter();
                    // With a saved address the user is offered a retry or a new printer; without
                    // one only a toast appears. Either way the caller gets a failure result.
                    if (!TextUtils.isEmpty(bluetoothAddress)) {
                        libPrinterS85.showDialogConnectVivaBluetooth();
                    } else {
                        Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.err_printer_connect), Toast.LENGTH_SHORT).show();
                    }
                    libPrinterS85.callbackResult(false);
                    break;
                // A closed connection updates the flag and shows a toast but sends no result
                // callback.
                case 103: // connection closed
                    libPrinterS85.isConnected = false;
                    Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.conn_closed), Toast.LENGTH_SHORT).show();
                    break;
                case 104: // no printer connected
                    libPrinterS85.isConnected = false;
                    Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.err_none_printer), Toast.LENGTH_SHORT).show();
                    libPrinterS85.callbackResult(false);
                    break;
                // Printer errors, out-of-paper and open-cover states only show a toast; the
                // caller's result is unchanged.
                case -1: // printer error
                    Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.err_connect_printerr_abnormal), Toast.LENGTH_SHORT).show();
                    break;
                case -2: // out of paper
                    Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.error_printer_out_of_paper), Toast.LENGTH_SHORT).show();
                    break;
                case -3: // printer cover opened
                    Toast.makeText(libPrinterS85.context, libPrinterS85.context.getString(R.string.err_print_opened), Toast.LENGTH_SHORT).show();
                    break;
                case PRINTER_PRINT:
                    Utils.LOGD(libPrinterS85.TAG, "handleMessage: typePrint=" + libPrinterS85.typePrint);
                    if (libPrinterS85.typePrint == TYPE_PRINT_RECEIPT) {
                        if (libPrinterS85.bmReceipt != null) {
                            // A null bitmap or another print type skips printing, and no result is
                            // reported.
                            libPrinterS85.printReceipt(libPrinterS85.mPrinter, libPrinterS85.bmReceipt);
                        }
                    }
                    break;
                case PRINTER_CLOSE:
                    if (libPrinterS85.mPrinter != null) {
                        libPrinterS85.mPrinter.closeConnection();
                    }
                    break;
                default:
                    break;
            }
            // Runs after every message, including the self-posted PRINTER_PRINT, so the loading
            // dialog closes on success and on failure.
            if (libPrinterS85.mPgdl != null) {
                libPrinterS85.mPgdl.hideLoading();
            }
        }
    }
}
