/*
 * Two Robolectric tests of receipt printing. The first drives the Bluetooth printer class through
 * its device picker. It grants the Bluetooth permissions, seeds one bonded device and resets the
 * saved printer address, so that checkBluetooth starts the picker. The picker's result is then
 * handed back through handlerDeviceSelected, and the main looper is stepped until the result
 * callback fires. The second resets the smart-POS API singletons, binds a PrinterService object
 * under the print component and prints on it, then sets its status to 1 to reach the out-of-paper
 * dialog.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cylalix.smartpos.typrintermanager.PrinterService;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MposPrinterListener;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.view.BluetoothDeviceList;
import com.printer.sdk.PrinterInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

/** B9: a receipt printed on the picked S85 Bluetooth printer, and on the SP01's own printer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReceiptPrintTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Host activity that starts the picker for a result and shows the printer dialogs.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A 300 by 120 receipt; the sizes asserted below are compared with these numbers.
     */
    private final Bitmap receipt = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);

    @Test
    public void s85PrintsOnThePrinterPickedFromTheBondedDevices() {
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothDevice s85 = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(s85).setName("S85-01");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Exactly one bonded device, so the picker's list holds a single row at position 0.
        shadowOf(adapter).setBondedDevices(Collections.singleton(s85));
        // Resets the saved printer address; the last assertion checks that the picked device's
        // address replaces it.
        PrefLibTV.getInstance(app).createBluetoothAddressPrinter("");

        // One-element array, so the anonymous callback can write to it; null means no result yet,
        // which the wait loop below tests.
        Boolean[] result = {null};
        LibPrinterS85 printer = new LibPrinterS85(host);
        printer.setTypePrint(LibPrinterS85.TYPE_PRINT_RECEIPT);
        printer.setBmReceipt(receipt);
        printer.setCbResult(new LibPrinterS85.ItfResultPrint() {
            public void onResultPrint(boolean isSuss) { result[0] = isSuss; }
            public void updateStageProcessing(int stage) { }
        });
        // Starts the picker activity for a result on host; the next line takes that intent.
        printer.checkBluetooth();

        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities, so the picker is built from the very
        // intent checkBluetooth started.
        BluetoothDeviceList list = Robolectric.buildActivity(BluetoothDeviceList.class, pick).setup().get();
        ListView devices = list.findViewById(R.id.paired_devices);
        assertEquals("S85-01", ((TextView) devices.getAdapter().getView(0, null, devices)
                .findViewById(R.id.tv_content)).getText().toString());
        // Tapping row 0 sets the picker's result intent, which is passed to handlerDeviceSelected
        // here in place of the host's onActivityResult.
        devices.performItemClick(null, 0, 0);
        printer.handlerDeviceSelected(shadowOf(list).getResultIntent());

        // Steps the main looper by 100 ms up to 100 times, about 10 s of looper time, and stops
        // early once the callback has set a result.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(result[0]);
        // PrinterInstance.mPrinter is static, so it is read after the print has finished to see
        // what reached the printer.
        PrinterInstance s85Printer = PrinterInstance.mPrinter;
        assertEquals("00:11:22:33:44:55", s85Printer.device.getAddress());
        assertEquals(1, s85Printer.images.size());
        // The 300-wide receipt reaches the printer 384 wide, while its height stays 120.
        assertEquals(384, s85Printer.images.get(0).getWidth());
        assertEquals(120, s85Printer.images.get(0).getHeight());
        assertEquals("\n\n", s85Printer.sent.toString());
        // The picked device's address is stored as the printer address.
        assertEquals("00:11:22:33:44:55", PrefLibTV.getInstance(app).getBluetoothAddressPrinter());
    }

    @Test
    public void sp01PrintsOnTheDevicePrinterAndTellsWhenPaperIsOut() throws Exception {
        // The API singleton and printService are static, so they are cleared by reflection;
        // otherwise an instance left over from an earlier test would be reused instead of binding
        // to the device below.
        Field api = ITYSmartPosApi.class.getDeclaredField("smartPosApi");
        api.setAccessible(true);
        api.set(null, null);
        TYSmartPosApi.printService = null;
        // Set before the printer is constructed, so that construction sees this model.
        ShadowBuild.setModel("P20L");
        PrinterService device = new PrinterService();
        // Binding to this component yields the device object, whose printed list records each call
        // the printer class makes.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.cylalix.smartpos.typrintermanager", "PrintService"), device);

        LibPrinterSp01 printer = new LibPrinterSp01(host, new MposPrinterListener(host));
        // Lets the service-connection callback run before printBitmap is called.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(printer.printBitmap(receipt));
        // After this call, printed holds the bitmap at index 0 and "feed 5000" at index 2.
        printer.pushPage(2);
        assertEquals(300, ((Bitmap) device.printed.get(0)).getWidth());
        assertEquals("feed 5000", device.printed.get(2));

        // A status of 1 makes printBitmap return false and show the out-of-paper error dialog.
        device.status = 1;
        assertFalse(printer.printBitmap(receipt));
        Dialog outOfPaper = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.error_printer_out_of_paper),
                ((TextView) outOfPaper.findViewById(R.id.tv_des_dialog_error)).getText().toString());
        outOfPaper.findViewById(R.id.btn_close).performClick();
        assertFalse(outOfPaper.isShowing());
        printer.disconnectPrinter();
    }
}
