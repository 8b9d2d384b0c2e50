/*
 * Gives typed access to the v_anim_pr_guide layout: five images, two text labels and one plain
 * view under a ConstraintLayout root. inflate creates the tree from the layout resource and then
 * calls bind. bind can also be used alone on an inflated tree. bind searches the root for each ID
 * in turn, throws on the first one it cannot find and otherwise builds the binding from the eight
 * children.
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

public final class VAnimPrGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowRightPr;

  @NonNull
  public final ImageView imgArrowUpPr;

  @NonNull
  public final ImageView imgCardChipPr;

  @NonNull
  public final ImageView imgCardMagPr;

  @NonNull
  public final ImageView imgHandPosFloor1Pr;

  @NonNull
  public final TextView tvDesChipCardPr;

  @NonNull
  public final TextView tvDesMagCardPr;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class the layout uses for
   * this ID.
   */
  @NonNull
  public final View viewMaskForChipCardPr;

  /**
   * Stores the references only. The only caller is bind, which has checked each one.
   */
  private VAnimPrGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowRightPr, @NonNull ImageView imgArrowUpPr,
      @NonNull ImageView imgCardChipPr, @NonNull ImageView imgCardMagPr,
      @NonNull ImageView imgHandPosFloor1Pr, @NonNull TextView tvDesChipCardPr,
      @NonNull TextView tvDesMagCardPr, @NonNull View viewMaskForChipCardPr) {
    this.rootView = rootView;
    this.imgArrowRightPr = imgArrowRightPr;
    this.imgArrowUpPr = imgArrowUpPr;
    this.imgCardChipPr = imgCardChipPr;
    this.imgCardMagPr = imgCardMagPr;
    this.imgHandPosFloor1Pr = imgHandPosFloor1Pr;
    this.tvDesChipCardPr = tvDesChipCardPr;
    this.tvDesMagCardPr = tvDesMagCardPr;
    this.viewMaskForChipCardPr = viewMaskForChipCardPr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimPrGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimPrGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional addView below does the attaching. A true
    // attachToParent with a null parent cannot be added.
    View root = inflater.inflate(R.layout.v_anim_pr_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimPrGuideBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.imgArrowRightPr;
      // findViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView imgArrowRightPr = rootView.findViewById(id);
      if (imgArrowRightPr == null) {
        break missingId;
      }

      id = R.id.imgArrowUpPr;
      ImageView imgArrowUpPr = rootView.findViewById(id);
      if (imgArrowUpPr == null) {
        break missingId;
      }

      id = R.id.imgCardChipPr;
      ImageView imgCardChipPr = rootView.findViewById(id);
      if (imgCardChipPr == null) {
        break missingId;
      }

      id = R.id.imgCardMagPr;
      ImageView imgCardMagPr = rootView.findViewById(id);
      if (imgCardMagPr == null) {
        break missingId;
      }

      id = R.id.imgHandPosFloor1Pr;
      ImageView imgHandPosFloor1Pr = rootView.findViewById(id);
      if (imgHandPosFloor1Pr == null) {
        break missingId;
      }

      id = R.id.tvDesChipCardPr;
      TextView tvDesChipCardPr = rootView.findViewById(id);
      if (tvDesChipCardPr == null) {
        break missingId;
      }

      id = R.id.tvDesMagCardPr;
      TextView tvDesMagCardPr = rootView.findViewById(id);
      if (tvDesMagCardPr == null) {
        break missingId;
      }

      id = R.id.viewMaskForChipCardPr;
      View viewMaskForChipCardPr = rootView.findViewById(id);
      if (viewMaskForChipCardPr == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new VAnimPrGuideBinding((ConstraintLayout) rootView, imgArrowRightPr, imgArrowUpPr,
          imgCardChipPr, imgCardMagPr, imgHandPosFloor1Pr, tvDesChipCardPr, tvDesMagCardPr,
          viewMaskForChipCardPr);
    }
    // getResourceName turns the failed ID into a readable name, for example one ending in
    // :id/viewMaskForChipCardPr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
