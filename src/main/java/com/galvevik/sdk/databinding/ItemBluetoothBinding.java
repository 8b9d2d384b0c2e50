/*
 * Binds the item_bluetooth layout, a ConstraintLayout holding a connect control and name and
 * address text views, all typed as AppCompatTextView. inflate builds the tree and passes its root
 * to bind. bind looks up the three child ids and reuses the root itself as layoutListItemParent.
 * Any missing id makes bind throw a NullPointerException that names it.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConnect;

  /**
   * The same object as the root; changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutListItemParent;

  @NonNull
  public final AppCompatTextView tvAddrBluetooth;

  @NonNull
  public final AppCompatTextView tvNameBluetooth;

  private ItemBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConnect, @NonNull ConstraintLayout layoutListItemParent,
      @NonNull AppCompatTextView tvAddrBluetooth, @NonNull AppCompatTextView tvNameBluetooth) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.layoutListItemParent = layoutListItemParent;
    this.tvAddrBluetooth = tvAddrBluetooth;
    this.tvNameBluetooth = tvNameBluetooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookup order decides the reported id: btn_connect first, then tvAddrBluetooth, then
      // tvNameBluetooth.
      id = R.id.btn_connect;
      AppCompatTextView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      // No lookup here; a root that is not a ConstraintLayout throws ClassCastException at this
      // cast, before the address and name lookups run.
      ConstraintLayout layoutListItemParent = (ConstraintLayout) rootView;

      id = R.id.tvAddrBluetooth;
      AppCompatTextView tvAddrBluetooth = rootView.findViewById(id);
      if (tvAddrBluetooth == null) {
        break missingId;
      }

      id = R.id.tvNameBluetooth;
      AppCompatTextView tvNameBluetooth = rootView.findViewById(id);
      if (tvNameBluetooth == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutListItemParent.
      return new ItemBluetoothBinding((ConstraintLayout) rootView, btnConnect, layoutListItemParent,
          tvAddrBluetooth, tvNameBluetooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
