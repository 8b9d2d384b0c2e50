/*
 * Binds the activity_bluetooth_device_list layout to typed final fields, so callers reach its two
 * buttons, ListView, two TextViews and LinearLayout without their own lookups. Both inflate
 * overloads end in bind. bind finds each of the six children by id and builds the object only when
 * all are present; otherwise it throws with the name of the absent id.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ActivityBluetoothDeviceListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackPrinter;

  @NonNull
  public final Button btnScanPrinter;

  @NonNull
  public final ListView pairedDevices;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNotDevicesBt;

  @NonNull
  public final LinearLayout vButton;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivityBluetoothDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackPrinter, @NonNull Button btnScanPrinter,
      @NonNull ListView pairedDevices, @NonNull TextView tvGuide, @NonNull TextView tvNotDevicesBt,
      @NonNull LinearLayout vButton) {
    this.rootView = rootView;
    this.btnBackPrinter = btnBackPrinter;
    this.btnScanPrinter = btnScanPrinter;
    this.pairedDevices = pairedDevices;
    this.tvGuide = tvGuide;
    this.tvNotDevicesBt = tvNotDevicesBt;
    this.vButton = vButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that at a break it still holds the failing id; the
      // checks run in field order, so only the first absent view is reported even if several are
      // missing.
      id = R.id.btn_back_printer;
      Button btnBackPrinter = rootView.findViewById(id);
      if (btnBackPrinter == null) {
        break missingId;
      }

      id = R.id.btn_scan_printer;
      Button btnScanPrinter = rootView.findViewById(id);
      if (btnScanPrinter == null) {
        break missingId;
      }

      id = R.id.paired_devices;
      ListView pairedDevices = rootView.findViewById(id);
      if (pairedDevices == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_not_devices_bt;
      TextView tvNotDevicesBt = rootView.findViewById(id);
      if (tvNotDevicesBt == null) {
        break missingId;
      }

      id = R.id.v_button;
      LinearLayout vButton = rootView.findViewById(id);
      if (vButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBluetoothDeviceListBinding((ConstraintLayout) rootView, btnBackPrinter,
          btnScanPrinter, pairedDevices, tvGuide, tvNotDevicesBt, vButton);
    }
    // getResourceName gives the full form package:id/entry, so a missing tv_guide ends the message
    // with id/tv_guide rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
