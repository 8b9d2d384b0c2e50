/*
 * Binds the views of the activity_mpos_payment_lite layout to typed fields, so callers reach each
 * widget without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root to bind directly. bind
 * resolves every required view by id under the root in a fixed order, and only then calls the
 * private constructor, so a returned binding never holds a null field. A missing view stops
 * binding at the first absent id and raises an exception that names that id's resource.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

/**
 * All fields are final and set once in the constructor, so the binding reflects the view tree as
 * it was when bind ran; views added or replaced later are not picked up.
 */
public final class ActivityMposPaymentLiteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as vRoot, since bind
   * passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brr1;

  @NonNull
  public final ImageView icBackLite;

  @NonNull
  public final AppCompatImageView iconStatusConnect;

  @NonNull
  public final ImageView imvIcLoading;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayAtm;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayInter;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayTitleAtm;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayTitleInter;

  @NonNull
  public final AppCompatTextView insertCardTvBillCode;

  @NonNull
  public final AppCompatTextView insertCardTvCurrency;

  @NonNull
  public final ProgressBar pgbLoading;

  @NonNull
  public final ProgressBar pgbProcess;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextSwitcher tsStage;

  @NonNull
  public final AppCompatTextView tvAmountPay;

  @NonNull
  public final TextView tvDetailProgress;

  @NonNull
  public final AppCompatTextView tvDeviceNameConnect;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final AppCompatTextView tvStatusConnect;

  @NonNull
  public final LinearLayout vAnim;

  @NonNull
  public final TextView vBottomCenterHori;

  @NonNull
  public final ConstraintLayout vProgress;

  /**
   * Not looked up by id: bind uses the root view itself, cast to ConstraintLayout, so this always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final Toolbar vToolbar;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument; the
   * constructor itself only stores them.
   */
  private ActivityMposPaymentLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brr1, @NonNull ImageView icBackLite,
      @NonNull AppCompatImageView iconStatusConnect, @NonNull ImageView imvIcLoading,
      @NonNull AppCompatTextView insertCardTvAmountPayAtm,
      @NonNull AppCompatTextView insertCardTvAmountPayInter,
      @NonNull AppCompatTextView insertCardTvAmountPayTitleAtm,
      @NonNull AppCompatTextView insertCardTvAmountPayTitleInter,
      @NonNull AppCompatTextView insertCardTvBillCode,
      @NonNull AppCompatTextView insertCardTvCurrency, @NonNull ProgressBar pgbLoading,
      @NonNull ProgressBar pgbProcess, @NonNull TextView toolbarTitle,
      @NonNull TextSwitcher tsStage, @NonNull AppCompatTextView tvAmountPay,
      @NonNull TextView tvDetailProgress, @NonNull AppCompatTextView tvDeviceNameConnect,
      @NonNull TextView tvPercent, @NonNull TextView tvPleaseWait, @NonNull TextView tvStage,
      @NonNull AppCompatTextView tvStatusConnect, @NonNull LinearLayout vAnim,
      @NonNull TextView vBottomCenterHori, @NonNull ConstraintLayout vProgress,
      @NonNull ConstraintLayout vRoot, @NonNull Toolbar vToolbar) {
    this.rootView = rootView;
    this.brr1 = brr1;
    this.icBackLite = icBackLite;
    this.iconStatusConnect = iconStatusConnect;
    this.imvIcLoading = imvIcLoading;
    this.insertCardTvAmountPayAtm = insertCardTvAmountPayAtm;
    this.insertCardTvAmountPayInter = insertCardTvAmountPayInter;
    this.insertCardTvAmountPayTitleAtm = insertCardTvAmountPayTitleAtm;
    this.insertCardTvAmountPayTitleInter = insertCardTvAmountPayTitleInter;
    this.insertCardTvBillCode = insertCardTvBillCode;
    this.insertCardTvCurrency = insertCardTvCurrency;
    this.pgbLoading = pgbLoading;
    this.pgbProcess = pgbProcess;
    this.toolbarTitle = toolbarTitle;
    this.tsStage = tsStage;
    this.tvAmountPay = tvAmountPay;
    this.tvDetailProgress = tvDetailProgress;
    this.tvDeviceNameConnect = tvDeviceNameConnect;
    this.tvPercent = tvPercent;
    this.tvPleaseWait = tvPleaseWait;
    this.tvStage = tvStage;
    this.tvStatusConnect = tvStatusConnect;
    this.vAnim = vAnim;
    this.vBottomCenterHori = vBottomCenterHori;
    this.vProgress = vProgress;
    this.vRoot = vRoot;
    this.vToolbar = vToolbar;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone layout: with no parent, the root gets no layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityMposPaymentLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view; a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ActivityMposPaymentLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_mpos_payment_lite, parent, false);
    // Attaching by hand after inflation keeps root as the layout root, which bind requires to be a
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, including one inflated elsewhere; the
   * root itself must be a ConstraintLayout, or the cast near the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMposPaymentLiteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup so that, after a break,
    // it still names the view that was missing.
    int id;
    // Labeled block used as a single exit for every failed lookup: a break skips the remaining
    // lookups and the constructor call and falls through to the exception below, while success
    // returns from inside the block.
    missingId: {
      id = R.id.brr_1;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of taking the missing-view path.
      Barrier brr1 = rootView.findViewById(id);
      if (brr1 == null) {
        break missingId;
      }

      id = R.id.ic_back_lite;
      ImageView icBackLite = rootView.findViewById(id);
      if (icBackLite == null) {
        break missingId;
      }

      id = R.id.icon_status_connect;
      AppCompatImageView iconStatusConnect = rootView.findViewById(id);
      if (iconStatusConnect == null) {
        break missingId;
      }

      id = R.id.imv_ic_loading;
      ImageView imvIcLoading = rootView.findViewById(id);
      if (imvIcLoading == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_amount_pay_atm;
      AppCompatTextView insertCardTvAmountPayAtm = rootView.findViewById(id);
      if (insertCardTvAmountPayAtm == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_amount_pay_inter;
      AppCompatTextView insertCardTvAmountPayInter = rootView.findViewById(id);
      if (insertCardTvAmountPayInter == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_amount_pay_title_atm;
      AppCompatTextView insertCardTvAmountPayTitleAtm = rootView.findViewById(id);
      if (insertCardTvAmountPayTitleAtm == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_amount_pay_title_inter;
      AppCompatTextView insertCardTvAmountPayTitleInter = rootView.findViewById(id);
      if (insertCardTvAmountPayTitleInter == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_bill_code;
      AppCompatTextView insertCardTvBillCode = rootView.findViewById(id);
      if (insertCardTvBillCode == null) {
        break missingId;
      }

      id = R.id.insert_card_tv_currency;
      AppCompatTextView insertCardTvCurrency = rootView.findViewById(id);
      if (insertCardTvCurrency == null) {
        break missingId;
      }

      id = R.id.pgb_loading;
      ProgressBar pgbLoading = rootView.findViewById(id);
      if (pgbLoading == null) {
        break missingId;
      }

      id = R.id.pgb_process;
      ProgressBar pgbProcess = rootView.findViewById(id);
      if (pgbProcess == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ts_stage;
      TextSwitcher tsStage = rootView.findViewById(id);
      if (tsStage == null) {
        break missingId;
      }

      id = R.id.tv_amount_pay;
      AppCompatTextView tvAmountPay = rootView.findViewById(id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tv_detail_progress;
      TextView tvDetailProgress = rootView.findViewById(id);
      if (tvDetailProgress == null) {
        break missingId;
      }

      id = R.id.tv_device_name_connect;
      AppCompatTextView tvDeviceNameConnect = rootView.findViewById(id);
      if (tvDeviceNameConnect == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_please_wait;
      TextView tvPleaseWait = rootView.findViewById(id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_status_connect;
      AppCompatTextView tvStatusConnect = rootView.findViewById(id);
      if (tvStatusConnect == null) {
        break missingId;
      }

      id = R.id.v_anim;
      LinearLayout vAnim = rootView.findViewById(id);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.v_bottom_center_hori;
      TextView vBottomCenterHori = rootView.findViewById(id);
      if (vBottomCenterHori == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ConstraintLayout vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      // The root serves as vRoot directly, so no id is assigned and no null check is needed; if
      // the next lookup fails, id is overwritten with v_toolbar before the break.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.v_toolbar;
      Toolbar vToolbar = rootView.findViewById(id);
      if (vToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // vRoot, in the parameter order the constructor declares.
      return new ActivityMposPaymentLiteBinding((ConstraintLayout) rootView, brr1, icBackLite,
          iconStatusConnect, imvIcLoading, insertCardTvAmountPayAtm, insertCardTvAmountPayInter,
          insertCardTvAmountPayTitleAtm, insertCardTvAmountPayTitleInter, insertCardTvBillCode,
          insertCardTvCurrency, pgbLoading, pgbProcess, toolbarTitle, tsStage, tvAmountPay,
          tvDetailProgress, tvDeviceNameConnect, tvPercent, tvPleaseWait, tvStage, tvStatusConnect,
          vAnim, vBottomCenterHori, vProgress, vRoot, vToolbar);
    }
    // Turns the numeric id left by the failed step into its resource name; for example, if
    // pgb_loading is absent, id is R.id.pgb_loading and the message ends with that entry's full
    // package:type/entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later views are never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
