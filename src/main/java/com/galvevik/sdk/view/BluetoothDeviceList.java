/*
 * Activity that lets the user pick one already-paired Bluetooth device and returns its address and
 * name to the caller as an activity result. On creation it fills a list from the adapter's bonded
 * devices, keeping only names with certain prefixes. A button opens the system Bluetooth settings,
 * and on the next resume the list is rebuilt so newly paired devices appear. Tapping a row sets
 * RESULT_OK with the extras and finishes; any other exit leaves the RESULT_CANCELED set at
 * creation.
 */
package com.galvevik.sdk.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.PrinterObj;
import com.galvevik.sdk.databinding.ActivityBluetoothDeviceListBinding;

import java.util.Set;

public class BluetoothDeviceList extends AppCompatActivity {
  /**
   * Keys under which the chosen device is put into the result Intent; the caller reads the extras
   * back with these same names.
   */
  public static String EXTRA_DEVICE_ADDRESS = "device_address";
  public static String EXTRA_DEVICE_NAME = "device_name";
  public static String EXTRA_RE_PAIR = "re_pair";
  private static final String TAG = "DeviceListActivity";
  ActivityBluetoothDeviceListBinding binding;
  private BluetoothAdapter mBtAdapter;
  private PrinterAdapter mPairedDevicesArrayAdapter;

  /**
   * When true, a device with a non-empty name is listed only if its upper-cased name starts with
   * one of the accepted prefixes; a device with a null or empty name skips that test and is always
   * listed.
   */
  private boolean filterByName = true;

  @Override
  protected void onCreate(Bundle mostRecentState) {
    super.onCreate(mostRecentState);

    // A window feature has to be requested before setContentView adds content, otherwise the
    // window rejects the request.
    requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    binding = ActivityBluetoothDeviceListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setFinishOnTouchOutside(false);
    // Default result, so leaving through the back key or the back button reports cancellation to
    // the caller.
    setResult(Activity.RESULT_CANCELED);
    initView();
  }

  private void initView(){
    binding.btnScanPrinter.setOnClickListener(v -> {
      final Intent scanIntent = new Intent();
      scanIntent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
      startActivity(scanIntent);
      // Set right after launching the settings screen, so the following onResume knows to reload
      // the bonded list.
      isScanDeviceConnected = true;
    });
    binding.btnBackPrinter.setOnClickListener(view -> finish());
    mPairedDevicesArrayAdapter = new PrinterAdapter(this);
    binding.pairedDevices.setAdapter(mPairedDevicesArrayAdapter);
    binding.pairedDevices.setOnItemClickListener(mDeviceClickListener);

    // Can be null on a device without Bluetooth; getBTDevide then shows the empty-list label.
    mBtAdapter = BluetoothAdapter.getDefaultAdapter();
    getBTDevide();
  }

  @Override
  protected void onStop() {
    // The adapter is null on hardware without Bluetooth, so it is checked before asking about
    // discovery.
    if (mBtAdapter != null) {
      if (mBtAdapter.isDiscovering()) {
        mBtAdapter.cancelDiscovery();
      }
    }
    super.onStop();
  }

  /**
   * Raised only by the scan button and cleared by onResume, so resumes that don't follow a trip to
   * settings, including the first one after onCreate, don't rebuild the list.
   */
  boolean isScanDeviceConnected = false;
  @Override
  protected void onResume() {
    super.onResume();
    // reload paired devices after returning from the Bluetooth settings
    if (isScanDeviceConnected){
      isScanDeviceConnected = false;
      getBTDevide();
    }
  }

  /**
   * Rebuilds the list from scratch, clearing it first so repeated calls don't duplicate rows. The
   * empty label appears only when there are no bonded devices at all; if every bonded device is
   * filtered out, the list is empty and the label stays hidden.
   */
  private void getBTDevide(){
    Set<BluetoothDevice> pairedDevices = mBtAdapter != null ? mBtAdapter.getBondedDevices() : null;
    mPairedDevicesArrayAdapter.clear();
    if (pairedDevices != null && pairedDevices.size() > 0) {
      binding.tvNotDevicesBt.setVisibility(View.GONE);
      for (BluetoothDevice device : pairedDevices) {
        PrinterObj prs = new PrinterObj(device.getName(), device.getAddress());
        if (filterByName && !TextUtils.isEmpty(prs.name)) {
          // For example, "s85 printer" becomes "S85 PRINTER" and is kept, while a device named
          // "Headset" is dropped.
          if (prs.name.toUpperCase().startsWith("S85") || prs.name.toUpperCase().startsWith("ID231")) {
            mPairedDevicesArrayAdapter.add(prs);
          }
        } else {
          mPairedDevicesArrayAdapter.add(prs);
        }
      }
    } else {
      binding.tvNotDevicesBt.setVisibility(View.VISIBLE);
    }
  }

  private void doDiscovery() {
    setProgressBarIndeterminateVisibility(true);
    if (mBtAdapter.isDiscovering()) {
      mBtAdapter.cancelDiscovery();
    }
    mPairedDevicesArrayAdapter.clear();
    mBtAdapter.startDiscovery();
  }

  /**
   * Row adapter whose rows show only the device name; the address stays in the item and is read by
   * the click listener.
   */
  private class PrinterAdapter extends ArrayAdapter<PrinterObj> {

    public PrinterAdapter(Context context) {
      super(context, R.layout.item_list_printer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View v = inf.inflate(R.layout.item_list_printer, parent, false);
      TextView tv = (TextView) v.findViewById(R.id.tv_content);
      PrinterObj prs = mPairedDevicesArrayAdapter.getItem(position);
      tv.setText(prs.name);
      return v;
    }
  }

  /**
   * Sends back the tapped row's address and name, with the re-pair flag passed as false.
   */
  private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      PrinterObj prs = mPairedDevicesArrayAdapter.getItem(position);
      returnToPreviousActivity(prs.addr, false, prs.name);
    }
  };

  /**
   * Any running discovery is stopped first. The result Intent then carries the address, re-pair
   * flag and name under the EXTRA_ keys before the activity finishes.
   */
  private void returnToPreviousActivity(String address, boolean repair, String name) {
    if (mBtAdapter.isDiscovering()) {
      mBtAdapter.cancelDiscovery();
    }
    Intent retIntent = new Intent();
    retIntent.putExtra(EXTRA_DEVICE_ADDRESS, address);
    retIntent.putExtra(EXTRA_RE_PAIR, repair);
    retIntent.putExtra(EXTRA_DEVICE_NAME, name);
    setResult(Activity.RESULT_OK, retIntent);
    finish();
  }
}
