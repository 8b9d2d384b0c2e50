/*
 * Binds a signature screen built on a relative-layout root that holds a SignatureView, clear and
 * continue buttons, several text views and the layouts grouping them. Both inflate overloads hand
 * the new root to bind, which looks up eleven children by id in a fixed order. The first absent
 * child stops the lookups with an error naming its id. vRoot and getRoot both return the root.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.SignatureView;

public final class ViewNewSignatureBinding implements ViewBinding {
  /**
   * Same object as vRoot; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button clear;

  @NonNull
  public final SignatureView signatureView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvApplicationlabelPan;

  /**
   * Typed as the AppCompat text view, so the view under tv_currency must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vAmount;

  @NonNull
  public final Button vContinue;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final RelativeLayout vRoot;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewNewSignatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull Button clear, @NonNull SignatureView signatureView1, @NonNull TextView textView2,
      @NonNull TextView tvApplicationlabelPan, @NonNull AppCompatTextView tvCurrency,
      @NonNull TextView tvHolderName, @NonNull TextView tvTitle, @NonNull RelativeLayout vAmount,
      @NonNull Button vContinue, @NonNull LinearLayout vInfo, @NonNull RelativeLayout vRoot) {
    this.rootView = rootView;
    this.amount = amount;
    this.clear = clear;
    this.signatureView1 = signatureView1;
    this.textView2 = textView2;
    this.tvApplicationlabelPan = tvApplicationlabelPan;
    this.tvCurrency = tvCurrency;
    this.tvHolderName = tvHolderName;
    this.tvTitle = tvTitle;
    this.vAmount = vAmount;
    this.vContinue = vContinue;
    this.vInfo = vInfo;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root itself is
    // returned; addView attaches it on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewSignatureBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error names the missing view; for example, if amount
    // and clear are found but signatureView1 is absent, id still holds R.id.signatureView1 when
    // the block is left.
    int id;
    missingId: {
      id = R.id.amount;
      // Each lookup searches the whole tree under the root; if an id appears more than once,
      // whichever match findViewById returns first is used.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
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

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_amount;
      RelativeLayout vAmount = rootView.findViewById(id);
      if (vAmount == null) {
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

      // vRoot is the root itself, not a lookup; a root that is not a RelativeLayout fails with
      // ClassCastException, but only after every child check has passed.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      return new ViewNewSignatureBinding((RelativeLayout) rootView, amount, clear, signatureView1,
          textView2, tvApplicationlabelPan, tvCurrency, tvHolderName, tvTitle, vAmount, vContinue,
          vInfo, vRoot);
    }
    // Reached only through a break; getResourceName turns the saved id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
