/*
 * Binds a layout whose root is a Toolbar that must contain a title text view; vToolbar and getRoot
 * return the same root object. ViewMultiTrxPendingBinding also runs this bind on its v_toolbar
 * child, so these checks apply there too.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ViewMpToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar vToolbar;

  private ViewMpToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle,
      @NonNull Toolbar vToolbar) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_title;
      // findViewById searches the root and all its descendants, so the title may sit at any depth
      // under the toolbar.
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root itself serves as vToolbar, so a root that is not a Toolbar fails with
      // ClassCastException rather than with the missing-id error.
      Toolbar vToolbar = (Toolbar) rootView;

      return new ViewMpToolbarBinding((Toolbar) rootView, toolbarTitle, vToolbar);
    }
    // getResourceName gives the full name in package:type/entry form, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
