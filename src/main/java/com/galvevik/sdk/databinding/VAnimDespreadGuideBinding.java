/*
 * Gives typed access to the v_anim_despread_guide layout: a ConstraintLayout root holding five
 * images and two text labels. A caller either inflates the layout resource through inflate, which
 * then calls bind, or calls bind directly on an existing tree. bind resolves each child by ID,
 * stops at the first one not found and throws a NullPointerException naming that ID. Otherwise it
 * passes all seven children to the private constructor.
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

public final class VAnimDespreadGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the underscored ID despread_img_device, unlike the camel-case IDs of the other
   * fields, so a renamed ID in the layout must be renamed in bind as well.
   */
  @NonNull
  public final ImageView despreadImgDevice;

  @NonNull
  public final ImageView imgArrowChip;

  @NonNull
  public final ImageView imgArrowRightPr;

  @NonNull
  public final ImageView imgCardChipPrDspread;

  @NonNull
  public final ImageView imgCardMagPrDspread;

  @NonNull
  public final TextView tvDesChipCardPrDspread;

  @NonNull
  public final TextView tvDesMagCardPrDspread;

  /**
   * Plain field assignment. The values have already been checked by bind.
   */
  private VAnimDespreadGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView despreadImgDevice, @NonNull ImageView imgArrowChip,
      @NonNull ImageView imgArrowRightPr, @NonNull ImageView imgCardChipPrDspread,
      @NonNull ImageView imgCardMagPrDspread, @NonNull TextView tvDesChipCardPrDspread,
      @NonNull TextView tvDesMagCardPrDspread) {
    this.rootView = rootView;
    this.despreadImgDevice = despreadImgDevice;
    this.imgArrowChip = imgArrowChip;
    this.imgArrowRightPr = imgArrowRightPr;
    this.imgCardChipPrDspread = imgCardChipPrDspread;
    this.imgCardMagPrDspread = imgCardMagPrDspread;
    this.tvDesChipCardPrDspread = tvDesChipCardPrDspread;
    this.tvDesMagCardPrDspread = tvDesMagCardPrDspread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimDespreadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimDespreadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.v_anim_despread_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimDespreadGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this label skips the return and lands on the throw, where id still names the
    // view that was not found.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.despread_img_device;
      ImageView despreadImgDevice = rootView.findViewById(id);
      if (despreadImgDevice == null) {
        break missingId;
      }

      id = R.id.imgArrowChip;
      ImageView imgArrowChip = rootView.findViewById(id);
      if (imgArrowChip == null) {
        break missingId;
      }

      id = R.id.imgArrowRightPr;
      ImageView imgArrowRightPr = rootView.findViewById(id);
      if (imgArrowRightPr == null) {
        break missingId;
      }

      id = R.id.imgCardChipPrDspread;
      ImageView imgCardChipPrDspread = rootView.findViewById(id);
      if (imgCardChipPrDspread == null) {
        break missingId;
      }

      id = R.id.imgCardMagPrDspread;
      ImageView imgCardMagPrDspread = rootView.findViewById(id);
      if (imgCardMagPrDspread == null) {
        break missingId;
      }

      id = R.id.tvDesChipCardPrDspread;
      TextView tvDesChipCardPrDspread = rootView.findViewById(id);
      if (tvDesChipCardPrDspread == null) {
        break missingId;
      }

      id = R.id.tvDesMagCardPrDspread;
      TextView tvDesMagCardPrDspread = rootView.findViewById(id);
      if (tvDesMagCardPrDspread == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new VAnimDespreadGuideBinding((ConstraintLayout) rootView, despreadImgDevice,
          imgArrowChip, imgArrowRightPr, imgCardChipPrDspread, imgCardMagPrDspread,
          tvDesChipCardPrDspread, tvDesMagCardPrDspread);
    }
    // Reports the view by resource name rather than by numeric ID, such as a name ending in
    // :id/imgArrowChip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
