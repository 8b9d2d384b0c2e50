/*
 * Wraps the v_anim_sp01_lite_guide layout, whose root is a single TextView with no children to
 * look up. bind does no ID search: it casts the root to TextView and stores it twice, as the root
 * and as animationView, so both fields refer to the same view.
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

public final class VAnimSp01LiteGuideBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView animationView;

  private VAnimSp01LiteGuideBinding(@NonNull TextView rootView, @NonNull TextView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimSp01LiteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimSp01LiteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.v_anim_sp01_lite_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimSp01LiteGuideBinding bind(@NonNull View rootView) {
    // The root is used directly instead of through findViewById. A null root is rejected here with
    // the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView animationView = (TextView) rootView;
    return new VAnimSp01LiteGuideBinding((TextView) rootView, animationView);
  }
}
