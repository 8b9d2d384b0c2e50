/*
 * Binds item_autotext, whose root view is itself the only bound view: one TextView exposed both
 * through getRoot and as tvTag. No child lookups take place, so bind checks only the root for null
 * and for its type.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ItemAutotextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemAutotextBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autotext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutotextBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit null test on the root is
    // the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and the root are the same object; a root of any type other than TextView throws
    // ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new ItemAutotextBinding((TextView) rootView, tvTag);
  }
}
