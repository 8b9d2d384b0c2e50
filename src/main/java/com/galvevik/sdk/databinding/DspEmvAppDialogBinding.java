/*
 * Binds the dsp_emv_app_dialog layout: a LinearLayout root holding a ListView named appList, a
 * cancel button and a title. inflate builds the tree and passes its root to bind. bind looks up
 * the three ids and throws, naming the first missing id, if any of them is absent.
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
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class DspEmvAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView appList;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView tvTitle;

  private DspEmvAppDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView appList,
      @NonNull Button cancelButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appList = appList;
    this.cancelButton = cancelButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DspEmvAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DspEmvAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root for bind; attachment to a given parent
    // is done explicitly below.
    View root = inflater.inflate(R.layout.dsp_emv_app_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DspEmvAppDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checked first, so when the list is missing the error names appList even if the other two
      // views are also missing.
      id = R.id.appList;
      ListView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new DspEmvAppDialogBinding((LinearLayout) rootView, appList, cancelButton, tvTitle);
    }
    // Reached only through a break, with id holding the first id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
