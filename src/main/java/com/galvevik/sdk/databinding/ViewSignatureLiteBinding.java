/*
 * Binds a signature screen on a constraint-layout root holding a SignatureView, clear and continue
 * buttons, several text views, plain views and a constraint Barrier. Both inflate overloads end in
 * bind, which checks fourteen ids in a fixed order and throws an error naming the first one
 * missing. vRoot and getRoot both return the root.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.SignatureView;

public final class ViewSignatureLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Held only as a View, so any view class under bg is accepted and only its absence can fail.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final Button clear;

  @NonNull
  public final SignatureView signatureView1;

  @NonNull
  public final TextView tvApplicationlabelPan;

  /**
   * Typed as the AppCompat text view, so the view under tv_currency must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvDescSign;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvSignHere;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button vContinue;

  @NonNull
  public final LinearLayout vInfo;

  /**
   * A plain View too, so its lookup checks only that it is present, not its class.
   */
  @NonNull
  public final View vLine1;

  /**
   * Typed as a ConstraintLayout Barrier, unlike vLine1; the view under v_line_2 must be a Barrier
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Barrier vLine2;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private; only bind calls it, once every lookup has returned a non-null view.
   */
  private ViewSignatureLiteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull View bg, @NonNull Button clear, @NonNull SignatureView signatureView1,
      @NonNull TextView tvApplicationlabelPan, @NonNull AppCompatTextView tvCurrency,
      @NonNull TextView tvDescSign, @NonNull TextView tvHolderName, @NonNull TextView tvSignHere,
      @NonNull TextView tvTitle, @NonNull Button vContinue, @NonNull LinearLayout vInfo,
      @NonNull View vLine1, @NonNull Barrier vLine2, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.amount = amount;
    this.bg = bg;
    this.clear = clear;
    this.signatureView1 = signatureView1;
    this.tvApplicationlabelPan = tvApplicationlabelPan;
    this.tvCurrency = tvCurrency;
    this.tvDescSign = tvDescSign;
    this.tvHolderName = tvHolderName;
    this.tvSignHere = tvSignHere;
    this.tvTitle = tvTitle;
    this.vContinue = vContinue;
    this.vInfo = vInfo;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vRoot = vRoot;
  }

  /**
   * Returns the ConstraintLayout root, the same object as vRoot and the view inflate adds to the
   * parent on request.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignatureLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignatureLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root is what
    // reaches bind; addView attaches it only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_signature_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignatureLiteBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the missing view; for example, with amount
    // and bg present and clear absent, id is R.id.clear when the block ends.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.signatureView1;
      SignatureView signatureView1 = rootView.findViewById(id);
      if (signatureView1 == null) {
        break missingId;
      }

      id = R.id.tv_applicationlabel_pan;
      TextView tvApplicationlabelPan = rootView.findViewById(id);
      if (tvApplicationlabelPan == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_desc_sign;
      TextView tvDescSign = rootView.findViewById(id);
      if (tvDescSign == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_sign_here;
      TextView tvSignHere = rootView.findViewById(id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_continue;
      Button vContinue = rootView.findViewById(id);
      if (vContinue == null) {
        break missingId;
      }

      id = R.id.v_info;
      LinearLayout vInfo = rootView.findViewById(id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      // Barrier is a helper View inside ConstraintLayout, so findViewById finds it like any other
      // child.
      Barrier vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Cast only after all fourteen lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ViewSignatureLiteBinding((ConstraintLayout) rootView, amount, bg, clear,
          signatureView1, tvApplicationlabelPan, tvCurrency, tvDescSign, tvHolderName, tvSignHere,
          tvTitle, vContinue, vInfo, vLine1, vLine2, vRoot);
    }
    // Reached only through a break; the saved id becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
