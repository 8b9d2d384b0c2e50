/*
 * Binds a signature layout on a relative-layout root with a SignatureView, a clear button, image
 * views, several text views and the linear and relative layouts around them. bind looks up sixteen
 * children by id in a fixed order, and the first absent child stops it with an error naming that
 * id. Here vContinue is an ImageView and vInfo a RelativeLayout, where the other signature
 * bindings use a Button and a LinearLayout. No field other than rootView refers to the root.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.SignatureView;

public final class ViewSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly as the layout id TextView03, capital letter included, so the field matches
   * R.id.TextView03.
   */
  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final Button clear;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imvBottom;

  @NonNull
  public final SignatureView signatureView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvApplicationlabelPan;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * An ImageView, not a Button as in ViewNewSignatureBinding and ViewSignatureLiteBinding, so
   * callers must handle it as an image view.
   */
  @NonNull
  public final ImageView vContinue;

  /**
   * A RelativeLayout here, while the other signature bindings hold vInfo as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout vInfo;

  @NonNull
  public final LinearLayout vLine;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ViewSignatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView03,
      @NonNull TextView amount, @NonNull TextView bottom, @NonNull Button clear,
      @NonNull LinearLayout container, @NonNull ImageView imvBottom,
      @NonNull SignatureView signatureView1, @NonNull TextView textView2,
      @NonNull TextView tvApplicationlabelPan, @NonNull TextView tvHolderName,
      @NonNull TextView tvMoreInfo, @NonNull TextView tvTitle, @NonNull LinearLayout vBottom,
      @NonNull ImageView vContinue, @NonNull RelativeLayout vInfo, @NonNull LinearLayout vLine) {
    this.rootView = rootView;
    this.TextView03 = TextView03;
    this.amount = amount;
    this.bottom = bottom;
    this.clear = clear;
    this.container = container;
    this.imvBottom = imvBottom;
    this.signatureView1 = signatureView1;
    this.textView2 = textView2;
    this.tvApplicationlabelPan = tvApplicationlabelPan;
    this.tvHolderName = tvHolderName;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vContinue = vContinue;
    this.vInfo = vInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which is the view inflate adds to the parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static ViewSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attach stays false, so the inflated root comes back
    // rather than the parent; addView attaches it only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignatureBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error names the missing view; for example, if the first
    // eight lookups succeed and tv_applicationlabel_pan is absent, id is still
    // R.id.tv_applicationlabel_pan when the block is left.
    int id;
    missingId: {
      id = R.id.TextView03;
      // The findViewById result is cast on assignment, so a view of the wrong class under a listed
      // id fails with ClassCastException instead of the missing-id error.
      TextView TextView03 = rootView.findViewById(id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imv_bottom;
      ImageView imvBottom = rootView.findViewById(id);
      if (imvBottom == null) {
        break missingId;
      }

      id = R.id.signatureView1;
      SignatureView signatureView1 = rootView.findViewById(id);
      if (signatureView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_applicationlabel_pan;
      TextView tvApplicationlabelPan = rootView.findViewById(id);
      if (tvApplicationlabelPan == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_continue;
      ImageView vContinue = rootView.findViewById(id);
      if (vContinue == null) {
        break missingId;
      }

      id = R.id.v_info;
      RelativeLayout vInfo = rootView.findViewById(id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      LinearLayout vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all sixteen checks, so a wrong root
      // type shows up last.
      return new ViewSignatureBinding((RelativeLayout) rootView, TextView03, amount, bottom, clear,
          container, imvBottom, signatureView1, textView2, tvApplicationlabelPan, tvHolderName,
          tvMoreInfo, tvTitle, vBottom, vContinue, vInfo, vLine);
    }
    // getResourceName gives the package:type/entry form of the id that was saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
