/*
 * Gives typed access to the v_anim_sp01_guide layout: six images, three text views and one plain
 * view under a ConstraintLayout root. Several IDs, such as imgArrowRightPr and
 * viewMaskForChipCardPr, are the same R.id constants used by VAnimPrGuideBinding. findViewById on
 * this root searches only its own tree, so the two bindings do not conflict. inflate builds the
 * tree and passes it to bind. bind checks each ID in declaration order and throws on the first
 * missing one.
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

public final class VAnimSp01GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowRightPr;

  @NonNull
  public final ImageView imgArrowUpPr;

  @NonNull
  public final ImageView imgCardChipSp01;

  @NonNull
  public final ImageView imgCardMagSp01;

  @NonNull
  public final ImageView imgHandPosFloor1Pr;

  /**
   * Found by the underscored ID imv_logo_custom_smartpos. The field name is that ID in camel case.
   */
  @NonNull
  public final ImageView imvLogoCustomSmartpos;

  @NonNull
  public final TextView tvDesChipCardPr;

  @NonNull
  public final TextView tvDesMagCardPr;

  /**
   * A TextView found by the ID v_fake. bind requires it like every other field, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView vFake;

  /**
   * Plain View type, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewMaskForChipCardPr;

  /**
   * Assigns the ten child views and the root. No null checks are made here, because bind has
   * already made them.
   */
  private VAnimSp01GuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowRightPr, @NonNull ImageView imgArrowUpPr,
      @NonNull ImageView imgCardChipSp01, @NonNull ImageView imgCardMagSp01,
      @NonNull ImageView imgHandPosFloor1Pr, @NonNull ImageView imvLogoCustomSmartpos,
      @NonNull TextView tvDesChipCardPr, @NonNull TextView tvDesMagCardPr, @NonNull TextView vFake,
      @NonNull View viewMaskForChipCardPr) {
    this.rootView = rootView;
    this.imgArrowRightPr = imgArrowRightPr;
    this.imgArrowUpPr = imgArrowUpPr;
    this.imgCardChipSp01 = imgCardChipSp01;
    this.imgCardMagSp01 = imgCardMagSp01;
    this.imgHandPosFloor1Pr = imgHandPosFloor1Pr;
    this.imvLogoCustomSmartpos = imvLogoCustomSmartpos;
    this.tvDesChipCardPr = tvDesChipCardPr;
    this.tvDesMagCardPr = tvDesMagCardPr;
    this.vFake = vFake;
    this.viewMaskForChipCardPr = viewMaskForChipCardPr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimSp01GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimSp01GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.v_anim_sp01_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimSp01GuideBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here, leaving id set to the ID that failed so the message below can
    // name it.
    missingId: {
      id = R.id.imgArrowRightPr;
      ImageView imgArrowRightPr = rootView.findViewById(id);
      if (imgArrowRightPr == null) {
        break missingId;
      }

      id = R.id.imgArrowUpPr;
      ImageView imgArrowUpPr = rootView.findViewById(id);
      if (imgArrowUpPr == null) {
        break missingId;
      }

      id = R.id.imgCardChipSp01;
      ImageView imgCardChipSp01 = rootView.findViewById(id);
      if (imgCardChipSp01 == null) {
        break missingId;
      }

      id = R.id.imgCardMagSp01;
      ImageView imgCardMagSp01 = rootView.findViewById(id);
      if (imgCardMagSp01 == null) {
        break missingId;
      }

      id = R.id.imgHandPosFloor1Pr;
      ImageView imgHandPosFloor1Pr = rootView.findViewById(id);
      if (imgHandPosFloor1Pr == null) {
        break missingId;
      }

      id = R.id.imv_logo_custom_smartpos;
      ImageView imvLogoCustomSmartpos = rootView.findViewById(id);
      if (imvLogoCustomSmartpos == null) {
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

      // This ID is underscored like imv_logo_custom_smartpos, while the remaining IDs are camel
      // case.
      id = R.id.v_fake;
      TextView vFake = rootView.findViewById(id);
      if (vFake == null) {
        break missingId;
      }

      id = R.id.viewMaskForChipCardPr;
      View viewMaskForChipCardPr = rootView.findViewById(id);
      if (viewMaskForChipCardPr == null) {
        break missingId;
      }

      // The root is cast without checking, so a root of another type fails with
      // ClassCastException.
      return new VAnimSp01GuideBinding((ConstraintLayout) rootView, imgArrowRightPr, imgArrowUpPr,
          imgCardChipSp01, imgCardMagSp01, imgHandPosFloor1Pr, imvLogoCustomSmartpos,
          tvDesChipCardPr, tvDesMagCardPr, vFake, viewMaskForChipCardPr);
    }
    // The failed ID is shown by resource name, for example one ending in :id/v_fake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
