/*
 * Before each test, grants the Bluetooth permissions, bonds two named devices and builds
 * BluetoothDeviceList over them. The tests check the single listed row and the hidden empty-state
 * text, that back finishes with RESULT_CANCELED, and that tapping the row puts its address and
 * name in the result extras.
 */
package com.galvevik.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvevik.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.HashSet;
import java.util.Set;

/** The printer picker lists the paired S85/ID231 printers and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BluetoothDeviceListTest {
    private ListView list;
    private BluetoothDeviceList activity;

    @Before
    public void openWithTwoPairedDevices() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        // A HashSet keeps no order, but only one device passes the list's filter, so position 0 is
        // that device either way.
        Set<BluetoothDevice> paired = new HashSet<>();
        paired.add(device("00:11:22:33:44:55", "s85-01"));
        paired.add(device("66:77:88:99:AA:BB", "Headset"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        // Built after the bonded set is in place, so setup() runs the list's lifecycle with both
        // devices present.
        activity = Robolectric.buildActivity(BluetoothDeviceList.class).setup().get();
        list = activity.findViewById(R.id.paired_devices);
    }

    private static BluetoothDevice device(String address, String name) {
        // newInstance makes a device with the address; the name is set through its shadow.
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
        shadowOf(d).setName(name);
        return d;
    }

    @Test
    public void showsOnlyThePrinterAndBackCancels() {
        // Two devices are paired, but one row is listed.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("s85-01", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The empty-state text is hidden, because the list has a row.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_not_devices_bt).getVisibility());

        activity.findViewById(R.id.btn_back_printer).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void tappingThePrinterReturnsItsAddressAndName() {
        // Clicks position 0 with a null view and id 0, as the list's item listener receives them.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("00:11:22:33:44:55", shadowOf(activity).getResultIntent()
                .getStringExtra(BluetoothDeviceList.EXTRA_DEVICE_ADDRESS));
        assertEquals("s85-01", shadowOf(activity).getResultIntent()
                .getStringExtra(BluetoothDeviceList.EXTRA_DEVICE_NAME));
    }
}
