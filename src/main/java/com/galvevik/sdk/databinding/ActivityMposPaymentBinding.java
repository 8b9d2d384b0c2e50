/*
 * Holds typed references to the views of the activity_mpos_payment layout, so callers reach each
 * widget through a public final field instead of repeated lookups. Both inflate overloads inflate
 * that layout and pass the resulting tree to bind, which is the only caller of the private
 * constructor. bind looks up each view by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. As a result, every field except vConnectDevice is non-null
 * on any instance that exists. The root view is cast to ConstraintLayout and stored twice, as
 * rootView and vRoot, and getRoot returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still obtain this layout's
 * root through getRoot.
 */
public final class ActivityMposPaymentBinding implements ViewBinding {
  /**
   * The object bind receives, cast to ConstraintLayout; it is the same instance stored in vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions against the views it references and draws nothing itself, yet bind still
   * requires it, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier brr1;

  @NonNull
  public final Barrier brr2;

  @NonNull
  public final ImageView icBackLite;

  @NonNull
  public final AppCompatImageView iconStatusConnect;

  @NonNull
  public final AppCompatImageView imvBluetooth;

  @NonNull
  public final ImageView imvReaderInputPin;

  @NonNull
  public final AppCompatTextView insertCardBtnCancel;

  @NonNull
  public final AppCompatImageView insertCardImgAcceptPayment;

  @NonNull
  public final AppCompatTextView insertCardLabelBankPayment;

  @NonNull
  public final AppCompatTextView insertCardLabelGuideSwipeCard;

  @NonNull
  public final AppCompatTextView insertCardLabelGuideSwipeCard1;

  @NonNull
  public final AppCompatTextView insertCardLabelGuideSwipeCard2;

  @NonNull
  public final AppCompatTextView insertCardLabelGuideSwipeCard3;

  @NonNull
  public final View insertCardSpace;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayTitleAtm;

  @NonNull
  public final AppCompatTextView insertCardTvAmountPayTitleInter;

  @NonNull
  public final AppCompatTextView insertCardTvBillCode;

  @NonNull
  public final AppCompatTextView insertCardTvCurrency;

  @NonNull
  public final AppCompatTextView insertCardTvOpenDevice;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ProgressBar pgbProcess;

  @NonNull
  public final ProgressBar progressBluetooth;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextSwitcher tsStage;

  @NonNull
  public final AppCompatTextView tvAmountAtm;

  @NonNull
  public final AppCompatTextView tvAmountInter;

  @NonNull
  public final AppCompatTextView tvAmountPay;

  @NonNull
  public final TextView tvDetailProgress;

  @NonNull
  public final AppCompatTextView tvDeviceNameConnect;

  @NonNull
  public final TextView tvGuideCustomerPin;

  @NonNull
  public final TextView tvGuidePin;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final AppCompatTextView tvReconnectReader;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final AppCompatTextView tvStatusConnect;

  @NonNull
  public final TextView tvTimePin;

  @NonNull
  public final TextView tvTitleTimeRemaining;

  @NonNull
  public final LinearLayout vAnim;

  @NonNull
  public final View vBgAmount;

  /**
   * Declared as TextView despite its prefix; if the layout gives this ID a view that is not a
   * TextView, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vBottomCenterHori;

  /**
   * The only field that may be null: bind stores whatever the lookup returns without failing, so
   * callers must check it before each use.
   */
  @Nullable
  public final ConstraintLayout vConnectDevice;

  @NonNull
  public final NestedScrollView vDetailPayment;

  @NonNull
  public final ConstraintLayout vProgress;

  /**
   * Not looked up by ID; bind fills it from the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final Toolbar vToolbar;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so the
   * argument order in bind's call must match this list exactly, because a swap would still
   * compile.
   */
  private ActivityMposPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brr1,
      @NonNull Barrier brr2, @NonNull ImageView icBackLite,
      @NonNull AppCompatImageView iconStatusConnect, @NonNull AppCompatImageView imvBluetooth,
      @NonNull ImageView imvReaderInputPin, @NonNull AppCompatTextView insertCardBtnCancel,
      @NonNull AppCompatImageView insertCardImgAcceptPayment,
      @NonNull AppCompatTextView insertCardLabelBankPayment,
      @NonNull AppCompatTextView insertCardLabelGuideSwipeCard,
      @NonNull AppCompatTextView insertCardLabelGuideSwipeCard1,
      @NonNull AppCompatTextView insertCardLabelGuideSwipeCard2,
      @NonNull AppCompatTextView insertCardLabelGuideSwipeCard3, @NonNull View insertCardSpace,
      @NonNull AppCompatTextView insertCardTvAmountPayTitleAtm,
      @NonNull AppCompatTextView insertCardTvAmountPayTitleInter,
      @NonNull AppCompatTextView insertCardTvBillCode,
      @NonNull AppCompatTextView insertCardTvCurrency,
      @NonNull AppCompatTextView insertCardTvOpenDevice, @NonNull LinearLayout layoutGuide,
      @NonNull ProgressBar pgbProcess, @NonNull ProgressBar progressBluetooth,
      @NonNull TextView toolbarTitle, @NonNull TextSwitcher tsStage,
      @NonNull AppCompatTextView tvAmountAtm, @NonNull AppCompatTextView tvAmountInter,
      @NonNull AppCompatTextView tvAmountPay, @NonNull TextView tvDetailProgress,
      @NonNull AppCompatTextView tvDeviceNameConnect, @NonNull TextView tvGuideCustomerPin,
      @NonNull TextView tvGuidePin, @NonNull TextView tvPercent,
      @NonNull AppCompatTextView tvReconnectReader, @NonNull TextView tvStage,
      @NonNull AppCompatTextView tvStatusConnect, @NonNull TextView tvTimePin,
      @NonNull TextView tvTitleTimeRemaining, @NonNull LinearLayout vAnim, @NonNull View vBgAmount,
      @NonNull TextView vBottomCenterHori, @Nullable ConstraintLayout vConnectDevice,
      @NonNull NestedScrollView vDetailPayment, @NonNull ConstraintLayout vProgress,
      @NonNull ConstraintLayout vRoot, @NonNull Toolbar vToolbar) {
    // Plain assignments with no checks: the @NonNull annotations are not enforced at run time, so
    // non-nullness rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.brr1 = brr1;
    this.brr2 = brr2;
    this.icBackLite = icBackLite;
    this.iconStatusConnect = iconStatusConnect;
    this.imvBluetooth = imvBluetooth;
    this.imvReaderInputPin = imvReaderInputPin;
    this.insertCardBtnCancel = insertCardBtnCancel;
    this.insertCardImgAcceptPayment = insertCardImgAcceptPayment;
    this.insertCardLabelBankPayment = insertCardLabelBankPayment;
    this.insertCardLabelGuideSwipeCard = insertCardLabelGuideSwipeCard;
    this.insertCardLabelGuideSwipeCard1 = insertCardLabelGuideSwipeCard1;
    this.insertCardLabelGuideSwipeCard2 = insertCardLabelGuideSwipeCard2;
    this.insertCardLabelGuideSwipeCard3 = insertCardLabelGuideSwipeCard3;
    this.insertCardSpace = insertCardSpace;
    this.insertCardTvAmountPayTitleAtm = insertCardTvAmountPayTitleAtm;
    this.insertCardTvAmountPayTitleInter = insertCardTvAmountPayTitleInter;
    this.insertCardTvBillCode = insertCardTvBillCode;
    this.insertCardTvCurrency = insertCardTvCurrency;
    this.insertCardTvOpenDevice = insertCardTvOpenDevice;
    this.layoutGuide = layoutGuide;
    this.pgbProcess = pgbProcess;
    this.progressBluetooth = progressBluetooth;
    this.toolbarTitle = toolbarTitle;
    this.tsStage = tsStage;
    this.tvAmountAtm = tvAmountAtm;
    this.tvAmountInter = tvAmountInter;
    this.tvAmountPay = tvAmountPay;
    this.tvDetailProgress = tvDetailProgress;
    this.tvDeviceNameConnect = tvDeviceNameConnect;
    this.tvGuideCustomerPin = tvGuideCustomerPin;
    this.tvGuidePin = tvGuidePin;
    this.tvPercent = tvPercent;
    this.tvReconnectReader = tvReconnectReader;
    this.tvStage = tvStage;
    this.tvStatusConnect = tvStatusConnect;
    this.tvTimePin = tvTimePin;
    this.tvTitleTimeRemaining = tvTitleTimeRemaining;
    this.vAnim = vAnim;
    this.vBgAmount = vBgAmount;
    this.vBottomCenterHori = vBottomCenterHori;
    this.vConnectDevice = vConnectDevice;
    this.vDetailPayment = vDetailPayment;
    this.vProgress = vProgress;
    this.vRoot = vRoot;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMposPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied and the caller must place the detached tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMposPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_mpos_payment, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent.addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the root has already
    // been added to parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityMposPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // the break.
    int id;
    // Each lookup records its ID in id before searching and breaks out on null, skipping the
    // constructor call. Because lookups run in a fixed order, only the first missing ID is
    // reported, even when several are absent.
    missingId: {
      id = R.id.brr_1;
      Barrier brr1 = rootView.findViewById(id);
      if (brr1 == null) {
        break missingId;
      }

      id = R.id.brr_2;
      Barrier brr2 = rootView.findViewById(id);
      // Example: with brr_1 present and brr_2 absent, this break fires while id holds R.id.brr_2,
      // and execution jumps to the message built after the block.
      if (brr2 == null) {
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

      id = R.id.imv_bluetooth;
      AppCompatImageView imvBluetooth = rootView.findViewById(id);
      if (imvBluetooth == null) {
        break missingId;
      }

      id = R.id.imv_reader_input_pin;
      ImageView imvReaderInputPin = rootView.findViewById(id);
      if (imvReaderInputPin == null) {
        break missingId;
      }

      id = R.id.insert_card_btn_cancel;
      AppCompatTextView insertCardBtnCancel = rootView.findViewById(id);
      if (insertCardBtnCancel == null) {
        break missingId;
      }

      id = R.id.insert_card_img_accept_payment;
      AppCompatImageView insertCardImgAcceptPayment = rootView.findViewById(id);
      if (insertCardImgAcceptPayment == null) {
        break missingId;
      }

      id = R.id.insert_card_label_bank_payment;
      AppCompatTextView insertCardLabelBankPayment = rootView.findViewById(id);
      if (insertCardLabelBankPayment == null) {
        break missingId;
      }

      id = R.id.insert_card_label_guide_swipe_card;
      AppCompatTextView insertCardLabelGuideSwipeCard = rootView.findViewById(id);
      if (insertCardLabelGuideSwipeCard == null) {
        break missingId;
      }

      id = R.id.insert_card_label_guide_swipe_card_1;
      AppCompatTextView insertCardLabelGuideSwipeCard1 = rootView.findViewById(id);
      if (insertCardLabelGuideSwipeCard1 == null) {
        break missingId;
      }

      id = R.id.insert_card_label_guide_swipe_card_2;
      AppCompatTextView insertCardLabelGuideSwipeCard2 = rootView.findViewById(id);
      if (insertCardLabelGuideSwipeCard2 == null) {
        break missingId;
      }

      id = R.id.insert_card_label_guide_swipe_card_3;
      AppCompatTextView insertCardLabelGuideSwipeCard3 = rootView.findViewById(id);
      if (insertCardLabelGuideSwipeCard3 == null) {
        break missingId;
      }

      id = R.id.insert_card_space;
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View insertCardSpace = rootView.findViewById(id);
      if (insertCardSpace == null) {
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

      id = R.id.insert_card_tv_open_device;
      AppCompatTextView insertCardTvOpenDevice = rootView.findViewById(id);
      if (insertCardTvOpenDevice == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      LinearLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.pgb_process;
      ProgressBar pgbProcess = rootView.findViewById(id);
      if (pgbProcess == null) {
        break missingId;
      }

      id = R.id.progress_bluetooth;
      ProgressBar progressBluetooth = rootView.findViewById(id);
      if (progressBluetooth == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ts_stage;
      // A TextSwitcher, separate from the TextView tvStage looked up below; both are required, so
      // the layout must contain each ID.
      TextSwitcher tsStage = rootView.findViewById(id);
      if (tsStage == null) {
        break missingId;
      }

      id = R.id.tv_amount_atm;
      AppCompatTextView tvAmountAtm = rootView.findViewById(id);
      if (tvAmountAtm == null) {
        break missingId;
      }

      id = R.id.tv_amount_inter;
      AppCompatTextView tvAmountInter = rootView.findViewById(id);
      if (tvAmountInter == null) {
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

      id = R.id.tv_guide_customer_pin;
      TextView tvGuideCustomerPin = rootView.findViewById(id);
      if (tvGuideCustomerPin == null) {
        break missingId;
      }

      id = R.id.tv_guide_pin;
      TextView tvGuidePin = rootView.findViewById(id);
      if (tvGuidePin == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_reader;
      AppCompatTextView tvReconnectReader = rootView.findViewById(id);
      if (tvReconnectReader == null) {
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

      id = R.id.tv_time_pin;
      TextView tvTimePin = rootView.findViewById(id);
      if (tvTimePin == null) {
        break missingId;
      }

      id = R.id.tv_title_time_remaining;
      TextView tvTitleTimeRemaining = rootView.findViewById(id);
      if (tvTitleTimeRemaining == null) {
        break missingId;
      }

      id = R.id.v_anim;
      LinearLayout vAnim = rootView.findViewById(id);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.v_bg_amount;
      View vBgAmount = rootView.findViewById(id);
      if (vBgAmount == null) {
        break missingId;
      }

      id = R.id.v_bottom_center_hori;
      TextView vBottomCenterHori = rootView.findViewById(id);
      if (vBottomCenterHori == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant, so it may be null.
      ConstraintLayout vConnectDevice = rootView.findViewById(R.id.v_connect_device);

      // The vConnectDevice lookup above never assigns id, so a failure here reports
      // R.id.v_detail_payment, and R.id.v_connect_device can never appear in the message.
      id = R.id.v_detail_payment;
      NestedScrollView vDetailPayment = rootView.findViewById(id);
      if (vDetailPayment == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ConstraintLayout vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here, before the v_toolbar check, instead of producing the missing-ID
      // message.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // The last required lookup; once it passes, every non-null field has a value.
      id = R.id.v_toolbar;
      Toolbar vToolbar = rootView.findViewById(id);
      if (vToolbar == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. rootView is cast again and passed both
      // as the root and as vRoot.
      return new ActivityMposPaymentBinding((ConstraintLayout) rootView, brr1, brr2, icBackLite,
          iconStatusConnect, imvBluetooth, imvReaderInputPin, insertCardBtnCancel,
          insertCardImgAcceptPayment, insertCardLabelBankPayment, insertCardLabelGuideSwipeCard,
          insertCardLabelGuideSwipeCard1, insertCardLabelGuideSwipeCard2,
          insertCardLabelGuideSwipeCard3, insertCardSpace, insertCardTvAmountPayTitleAtm,
          insertCardTvAmountPayTitleInter, insertCardTvBillCode, insertCardTvCurrency,
          insertCardTvOpenDevice, layoutGuide, pgbProcess, progressBluetooth, toolbarTitle, tsStage,
          tvAmountAtm, tvAmountInter, tvAmountPay, tvDetailProgress, tvDeviceNameConnect,
          tvGuideCustomerPin, tvGuidePin, tvPercent, tvReconnectReader, tvStage, tvStatusConnect,
          tvTimePin, tvTitleTimeRemaining, vAnim, vBgAmount, vBottomCenterHori, vConnectDevice,
          vDetailPayment, vProgress, vRoot, vToolbar);
    }
    // Turns the recorded numeric ID back into its resource name, in package:type/entry form. For
    // example, a failed tv_percent lookup yields a name ending in id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure raises an unchecked NullPointerException instead of returning null, so the @NonNull
    // result holds on every normal return and callers need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
