/*
 * RecyclerView adapter that shows Bluetooth reader entries, each with its name and address, in
 * rows with alternating odd and even backgrounds. A tap on a row's connect button passes that
 * row's position and entry to the supplied listener. The list given to the constructor is kept by
 * reference, and swapData and clear change it in place, then redraw every row.
 */
package com.galvevik.sdk.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.mposinterface.ItemListeners;
import com.galvevik.sdk.databinding.ItemBluetoothBinding;

import java.util.ArrayList;

public class BluetoothReaderAdapter extends RecyclerView.Adapter<BluetoothReaderAdapter.DeviceHolder> {
  Context context;
  /**
   * The caller's own list object: swapData and clear mutate it directly, so the caller sees the
   * same contents.
   */
  ArrayList<BluetoothReaderPair> arrayList;
  ItemListeners<BluetoothReaderPair> itemListeners;

  public BluetoothReaderAdapter(Context context, ArrayList<BluetoothReaderPair> arrayList, ItemListeners<BluetoothReaderPair> itemListeners) {
    this.context = context;
    this.arrayList = arrayList;
    this.itemListeners = itemListeners;
  }

  @Override
  public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DeviceHolder(ItemBluetoothBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(DeviceHolder holder, int position) {
    BluetoothReaderPair rp = arrayList.get(position);
    holder.binding.tvNameBluetooth.setText(rp.name);
    holder.binding.tvAddrBluetooth.setText(rp.addr);
    // Position 0 gets the even drawable, 1 the odd one, 2 the even one again, which gives striped
    // rows.
    if (position % 2 != 0){
      holder.binding.layoutListItemParent.setBackgroundResource(R.drawable.listitem_odd_selector);
    } else {
      holder.binding.layoutListItemParent.setBackgroundResource(R.drawable.listitem_even_selector);
    }
    // The lambda captures the position and entry at bind time; because swapData and clear call
    // notifyDataSetChanged, visible rows are rebound and the captured values stay current.
    holder.binding.btnConnect.setOnClickListener(view -> itemListeners.onClick(position, rp));
  }

  /**
   * Replaces the contents instead of the reference, so the list passed to the constructor remains
   * the backing list.
   */
  public void swapData(ArrayList<BluetoothReaderPair> datas){
    arrayList.clear();
    arrayList.addAll(datas);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return arrayList == null ? 0 : arrayList.size();
  }

  public void clear() {
    arrayList.clear();
    notifyDataSetChanged();
  }

  class DeviceHolder extends RecyclerView.ViewHolder{
    ItemBluetoothBinding binding;
    DeviceHolder(ItemBluetoothBinding itemView) {
      super(itemView.getRoot());
      this.binding = itemView;
    }
  }
}
