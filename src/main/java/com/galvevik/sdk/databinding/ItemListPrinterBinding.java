/*
 * Binds item_list_printer, whose layout is a single TextView. That one view is returned by getRoot
 * and exposed as tvContent. No child lookups occur, so bind fails only on a null root or a root
 * that is not a TextView.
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

public final class ItemListPrinterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemListPrinterBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPrinterBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path; this null test is the only guard on
    // the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes tvContent and the root the same object; a root of another type throws
    // ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemListPrinterBinding((TextView) rootView, tvContent);
  }
}
