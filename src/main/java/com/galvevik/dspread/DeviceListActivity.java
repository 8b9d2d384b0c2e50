package com.galvevik.dspread;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.databinding.ActivityDeviceBinding;
import com.galvevik.sdk.databinding.ItemListDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Bluetooth card readers (bonded ones, then those a scan finds) and returns the one
 * picked, by address and name, to the caller's activity result.
 */
public class DeviceListActivity extends AppCompatActivity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DEVICE_NAME = "device_name";
    /** Only readers whose name starts with "MPOS". */
    public static final String EXTRA_FILTER_NAME = "filter_name";
    public static final String EXTRA_SHOW_IMG_INFO = "show_img_info";
    /** Picks the reader by itself when a scan finds exactly one. */
    public static final String EXTRA_AUTO_CONNECT = "auto_connect";
    public static final String EXTRA_DISCONNECT_WHEN_DESTROY = "disconnect_when_destroy";
    public static final String EXTRA_IS_CONNECT_DEVICE = "is_connect_device";

    private ActivityDeviceBinding binding;
    private BluetoothAdapter btAdapter;
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final DeviceAdapter adapter = new DeviceAdapter();
    private boolean filterName, autoConnect;
    private String lastAddress;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                binding.vAutoConnect.setVisibility(View.GONE);
                if (autoConnect && devices.size() == 1) returnDevice(devices.get(0));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResult(Activity.RESULT_CANCELED);
        Intent intent = getIntent();
        filterName = intent.getBooleanExtra(EXTRA_FILTER_NAME, false);
        autoConnect = intent.getBooleanExtra(EXTRA_AUTO_CONNECT, false);
        lastAddress = intent.getStringExtra("btAddress");
        if (!TextUtils.isEmpty(intent.getStringExtra("mp.it.V_TITLE"))) {
            binding.tvTitle.setText(intent.getStringExtra("mp.it.V_TITLE"));
        }
        binding.imvInfo.setVisibility(intent.getBooleanExtra(EXTRA_SHOW_IMG_INFO, false) ? View.VISIBLE : View.GONE);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        binding.cancel.setOnClickListener(v -> finish());
        binding.btnBluetooth.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        binding.tvRetryAutoConnect.setOnClickListener(v -> scan());

        btAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
        scan();
    }

    @SuppressWarnings("MissingPermission")
    private void scan() {
        devices.clear();
        adapter.notifyDataSetChanged();
        if (btAdapter == null) return;
        try {
            for (BluetoothDevice device : btAdapter.getBondedDevices()) addDevice(device);
            if (btAdapter.isDiscovering()) btAdapter.cancelDiscovery();
            if (btAdapter.startDiscovery() && autoConnect) binding.vAutoConnect.setVisibility(View.VISIBLE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void addDevice(BluetoothDevice device) {
        if (device == null || devices.contains(device)) return;
        String name = device.getName();
        if (filterName && (TextUtils.isEmpty(name) || !name.toUpperCase().startsWith("MPOS"))) return;
        devices.add(device);
        adapter.notifyItemInserted(devices.size() - 1);
    }

    @SuppressWarnings("MissingPermission")
    private void returnDevice(BluetoothDevice device) {
        Intent data = new Intent();
        data.putExtra(EXTRA_DEVICE_ADDRESS, device.getAddress());
        data.putExtra(EXTRA_DEVICE_NAME, device.getName());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @SuppressWarnings("MissingPermission")
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        try {
            if (btAdapter != null && btAdapter.isDiscovering()) btAdapter.cancelDiscovery();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemListDeviceBinding item;

            Holder(ItemListDeviceBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemListDeviceBinding.inflate(getLayoutInflater(), parent, false));
        }

        @SuppressWarnings("MissingPermission")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BluetoothDevice device = devices.get(position);
            holder.item.name.setText(device.getName());
            holder.item.address.setText(device.getAddress());
            holder.item.icon.setImageResource(device.getAddress().equals(lastAddress)
                    ? R.drawable.ic_bluetooth_cennect : R.drawable.ic_bluetooth_waiting_connect);
            holder.itemView.setOnClickListener(v -> returnDevice(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
