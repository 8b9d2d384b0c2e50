/*
 * Binds a constraint-layout screen with a recycler view and an included toolbar. bind finds
 * rcv_content, then the v_toolbar view, and passes that view to ViewMpToolbarBinding.bind, so the
 * toolbar's own children are checked as well. The nested binding, not the raw view, is stored in
 * vToolbar.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class ViewMultiTrxPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final ViewMpToolbarBinding vToolbar;

  private ViewMultiTrxPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull ViewMpToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiTrxPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiTrxPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multi_trx_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiTrxPendingBinding bind(@NonNull View rootView) {
    // id tracks the last lookup so the message names the missing view; for example, it is
    // R.id.v_toolbar when only the recycler view is found.
    int id;
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // Looked up as a plain View because its real type is checked later by the nested bind.
      View vToolbar = rootView.findViewById(id);
      if (vToolbar == null) {
        break missingId;
      }
      // The nested bind throws its own errors: a v_toolbar that is not a Toolbar fails the cast
      // there, and a missing toolbar_title reports that id rather than one from this layout.
      ViewMpToolbarBinding binding_vToolbar = ViewMpToolbarBinding.bind(vToolbar);

      return new ViewMultiTrxPendingBinding((ConstraintLayout) rootView, rcvContent, binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
