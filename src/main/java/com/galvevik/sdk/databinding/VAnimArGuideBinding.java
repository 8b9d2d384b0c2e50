/*
 * Gives typed access to the seven child views of the v_anim_ar_guide layout, five images and two
 * text labels, under a ConstraintLayout root. inflate builds the tree from the layout resource and
 * passes it to bind, and bind can also be called on a tree that is already inflated. bind looks up
 * each child by ID in declaration order and throws on the first missing one, naming it by its
 * resource name.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class VAnimArGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowDownAr;

  @NonNull
  public final ImageView imgArrowRightAr;

  @NonNull
  public final ImageView imgCardChipAr;

  @NonNull
  public final ImageView imgCardMagenticAr;

  @NonNull
  public final ImageView imgHandAr;

  @NonNull
  public final TextView tvDesChipCardAr;

  @NonNull
  public final TextView tvDesMagenticCardAr;

  /**
   * Stores the views as given. Only bind calls this, after it has rejected any null lookup.
   */
  private VAnimArGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrowDownAr,
      @NonNull ImageView imgArrowRightAr, @NonNull ImageView imgCardChipAr,
      @NonNull ImageView imgCardMagenticAr, @NonNull ImageView imgHandAr,
      @NonNull TextView tvDesChipCardAr, @NonNull TextView tvDesMagenticCardAr) {
    this.rootView = rootView;
    this.imgArrowDownAr = imgArrowDownAr;
    this.imgArrowRightAr = imgArrowRightAr;
    this.imgCardChipAr = imgCardChipAr;
    this.imgCardMagenticAr = imgCardMagenticAr;
    this.imgHandAr = imgHandAr;
    this.tvDesChipCardAr = tvDesChipCardAr;
    this.tvDesMagenticCardAr = tvDesMagenticCardAr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimArGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimArGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.v_anim_ar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimArGuideBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the ID of the missing view.
    missingId: {
      id = R.id.imgArrowDownAr;
      ImageView imgArrowDownAr = rootView.findViewById(id);
      if (imgArrowDownAr == null) {
        break missingId;
      }

      id = R.id.imgArrowRightAr;
      ImageView imgArrowRightAr = rootView.findViewById(id);
      if (imgArrowRightAr == null) {
        break missingId;
      }

      id = R.id.imgCardChipAr;
      ImageView imgCardChipAr = rootView.findViewById(id);
      if (imgCardChipAr == null) {
        break missingId;
      }

      id = R.id.imgCardMagenticAr;
      ImageView imgCardMagenticAr = rootView.findViewById(id);
      if (imgCardMagenticAr == null) {
        break missingId;
      }

      id = R.id.imgHandAr;
      ImageView imgHandAr = rootView.findViewById(id);
      if (imgHandAr == null) {
        break missingId;
      }

      id = R.id.tvDesChipCardAr;
      TextView tvDesChipCardAr = rootView.findViewById(id);
      if (tvDesChipCardAr == null) {
        break missingId;
      }

      id = R.id.tvDesMagenticCardAr;
      TextView tvDesMagenticCardAr = rootView.findViewById(id);
      if (tvDesMagenticCardAr == null) {
        break missingId;
      }

      // The unchecked cast assumes the root of the layout is a ConstraintLayout. Any other root
      // type throws ClassCastException here.
      return new VAnimArGuideBinding((ConstraintLayout) rootView, imgArrowDownAr, imgArrowRightAr,
          imgCardChipAr, imgCardMagenticAr, imgHandAr, tvDesChipCardAr, tvDesMagenticCardAr);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, when
    // the hand image is absent, the name ends in :id/imgHandAr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
