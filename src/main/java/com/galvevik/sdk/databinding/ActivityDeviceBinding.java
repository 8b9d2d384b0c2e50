/*
 * Binds the activity_device layout to twelve typed final fields: TextViews, ImageViews, a
 * RecyclerView and LinearLayouts. Callers get the object from one of the inflate overloads, which
 * produce the view and pass it to bind, or they call bind directly on a view that already exists.
 * bind resolves every id under the given root and constructs the binding only when none is
 * missing. Once constructed, the fields are fixed references into that one view tree.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to ConstraintLayout; getRoot returns it for use as an
   * activity's content view or a parent's child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so the matching layout element only has to be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView btnBluetooth;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final ImageView imvLogo;

  /**
   * A RecyclerView despite its name, so it needs an adapter and a layout manager set elsewhere
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvAutoConnectInfo;

  @NonNull
  public final TextView tvRetryAutoConnect;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vAutoConnect;

  @NonNull
  public final LinearLayout vButton;

  @NonNull
  public final LinearLayout vTop;

  /**
   * Only bind calls this, after every one of the twelve lookups has returned a view.
   */
  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBluetooth, @NonNull TextView cancel, @NonNull ImageView imvInfo,
      @NonNull ImageView imvLogo, @NonNull RecyclerView listView,
      @NonNull TextView tvAutoConnectInfo, @NonNull TextView tvRetryAutoConnect,
      @NonNull TextView tvSelectDevice, @NonNull TextView tvTitle,
      @NonNull LinearLayout vAutoConnect, @NonNull LinearLayout vButton,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.btnBluetooth = btnBluetooth;
    this.cancel = cancel;
    this.imvInfo = imvInfo;
    this.imvLogo = imvLogo;
    this.listView = listView;
    this.tvAutoConnectInfo = tvAutoConnectInfo;
    this.tvRetryAutoConnect = tvRetryAutoConnect;
    this.tvSelectDevice = tvSelectDevice;
    this.tvTitle = tvTitle;
    this.vAutoConnect = vAutoConnect;
    this.vButton = vButton;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root, with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate always returns the layout's own root; with true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each findViewById searches the root and all its descendants, so a view nested inside vTop
      // or vButton is still found.
      id = R.id.btn_bluetooth;
      TextView btnBluetooth = rootView.findViewById(id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imv_info;
      ImageView imvInfo = rootView.findViewById(id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView imvLogo = rootView.findViewById(id);
      if (imvLogo == null) {
        break missingId;
      }

      // This id is written listView in the layout, unlike the snake_case ids around it, and the
      // field takes the same name.
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_auto_connect_info;
      TextView tvAutoConnectInfo = rootView.findViewById(id);
      if (tvAutoConnectInfo == null) {
        break missingId;
      }

      id = R.id.tv_retry_auto_connect;
      TextView tvRetryAutoConnect = rootView.findViewById(id);
      if (tvRetryAutoConnect == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_auto_connect;
      LinearLayout vAutoConnect = rootView.findViewById(id);
      if (vAutoConnect == null) {
        break missingId;
      }

      id = R.id.v_button;
      LinearLayout vButton = rootView.findViewById(id);
      if (vButton == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast is unchecked until here: a root of another type passes every lookup and then
      // fails with ClassCastException.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, btnBluetooth, cancel, imvInfo,
          imvLogo, listView, tvAutoConnectInfo, tvRetryAutoConnect, tvSelectDevice, tvTitle,
          vAutoConnect, vButton, vTop);
    }
    // Only a break reaches this point, and id then holds the first of the twelve ids whose lookup
    // returned null, for example R.id.tv_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
