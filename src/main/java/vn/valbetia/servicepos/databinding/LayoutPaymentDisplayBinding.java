/*
 * Inflates layout_payment_display and holds its root RelativeLayout with twelve child views: four
 * ImageViews, one RecyclerView and seven TextViews. Both inflate overloads end in bind, which
 * resolves every view by id in declaration order. It constructs the holder only when all twelve
 * are present; otherwise it throws, naming the first absent id. Code reading these fields
 * therefore needs no null checks.
 */
package vn.valbetia.servicepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.valbetia.servicepos.R;

/**
 * One instance holds references into one inflated view tree; the fields are final and are never
 * re-resolved if that tree later changes.
 */
public final class LayoutPaymentDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvPaymentDisplayDown;

  @NonNull
  public final ImageView imvPaymentDisplayLogo;

  @NonNull
  public final ImageView ivLayoutPaymentDisplayBackground;

  @NonNull
  public final ImageView ivLayoutPaymentDisplayQrCode;

  /**
   * The only list container in this layout; it is stored as found, and this class sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentDisplayList;

  @NonNull
  public final TextView tvPaymentDisplayDate;

  @NonNull
  public final TextView tvPaymentDisplayLabelTotalPrice;

  @NonNull
  public final TextView tvPaymentDisplayNameShop;

  @NonNull
  public final TextView tvPaymentDisplayShopThank;

  @NonNull
  public final TextView tvPaymentDisplayTotalPrice;

  @NonNull
  public final TextView tvPaymentDisplaytLabelTotal;

  @NonNull
  public final TextView tvTotalProduct;

  /**
   * Parameter order must match the argument order in bind. With twelve view parameters of only
   * three types, swapping two TextViews or two ImageViews would still compile.
   */
  private LayoutPaymentDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvPaymentDisplayDown, @NonNull ImageView imvPaymentDisplayLogo,
      @NonNull ImageView ivLayoutPaymentDisplayBackground,
      @NonNull ImageView ivLayoutPaymentDisplayQrCode, @NonNull RecyclerView rvPaymentDisplayList,
      @NonNull TextView tvPaymentDisplayDate, @NonNull TextView tvPaymentDisplayLabelTotalPrice,
      @NonNull TextView tvPaymentDisplayNameShop, @NonNull TextView tvPaymentDisplayShopThank,
      @NonNull TextView tvPaymentDisplayTotalPrice, @NonNull TextView tvPaymentDisplaytLabelTotal,
      @NonNull TextView tvTotalProduct) {
    this.rootView = rootView;
    this.imvPaymentDisplayDown = imvPaymentDisplayDown;
    this.imvPaymentDisplayLogo = imvPaymentDisplayLogo;
    this.ivLayoutPaymentDisplayBackground = ivLayoutPaymentDisplayBackground;
    this.ivLayoutPaymentDisplayQrCode = ivLayoutPaymentDisplayQrCode;
    this.rvPaymentDisplayList = rvPaymentDisplayList;
    this.tvPaymentDisplayDate = tvPaymentDisplayDate;
    this.tvPaymentDisplayLabelTotalPrice = tvPaymentDisplayLabelTotalPrice;
    this.tvPaymentDisplayNameShop = tvPaymentDisplayNameShop;
    this.tvPaymentDisplayShopThank = tvPaymentDisplayShopThank;
    this.tvPaymentDisplayTotalPrice = tvPaymentDisplayTotalPrice;
    this.tvPaymentDisplaytLabelTotal = tvPaymentDisplaytLabelTotal;
    this.tvTotalProduct = tvTotalProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the view;
    // a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_payment_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the failed view. If, say, the QR
    // code ImageView is absent, id equals iv_layout_payment_display_qr_code and the eight later
    // lookups never run.
    missingId: {
      id = R.id.imv_payment_display_down;
      ImageView imvPaymentDisplayDown = rootView.findViewById(id);
      if (imvPaymentDisplayDown == null) {
        break missingId;
      }

      id = R.id.imv_payment_display_logo;
      ImageView imvPaymentDisplayLogo = rootView.findViewById(id);
      if (imvPaymentDisplayLogo == null) {
        break missingId;
      }

      id = R.id.iv_layout_payment_display_background;
      ImageView ivLayoutPaymentDisplayBackground = rootView.findViewById(id);
      if (ivLayoutPaymentDisplayBackground == null) {
        break missingId;
      }

      id = R.id.iv_layout_payment_display_qr_code;
      ImageView ivLayoutPaymentDisplayQrCode = rootView.findViewById(id);
      if (ivLayoutPaymentDisplayQrCode == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment fixes the type to RecyclerView; a view of
      // another class under this id would fail with ClassCastException.
      id = R.id.rv_payment_display_list;
      RecyclerView rvPaymentDisplayList = rootView.findViewById(id);
      if (rvPaymentDisplayList == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_date;
      TextView tvPaymentDisplayDate = rootView.findViewById(id);
      if (tvPaymentDisplayDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_label_total_price;
      TextView tvPaymentDisplayLabelTotalPrice = rootView.findViewById(id);
      if (tvPaymentDisplayLabelTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_name_shop;
      TextView tvPaymentDisplayNameShop = rootView.findViewById(id);
      if (tvPaymentDisplayNameShop == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_shop_thank;
      TextView tvPaymentDisplayShopThank = rootView.findViewById(id);
      if (tvPaymentDisplayShopThank == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_total_price;
      TextView tvPaymentDisplayTotalPrice = rootView.findViewById(id);
      if (tvPaymentDisplayTotalPrice == null) {
        break missingId;
      }

      // The id tv_payment_displayt_label_total is distinct from
      // tv_payment_display_label_total_price; the two resolve to separate views bound to separate
      // fields.
      id = R.id.tv_payment_displayt_label_total;
      TextView tvPaymentDisplaytLabelTotal = rootView.findViewById(id);
      if (tvPaymentDisplaytLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_product;
      TextView tvTotalProduct = rootView.findViewById(id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new LayoutPaymentDisplayBinding((RelativeLayout) rootView, imvPaymentDisplayDown,
          imvPaymentDisplayLogo, ivLayoutPaymentDisplayBackground, ivLayoutPaymentDisplayQrCode,
          rvPaymentDisplayList, tvPaymentDisplayDate, tvPaymentDisplayLabelTotalPrice,
          tvPaymentDisplayNameShop, tvPaymentDisplayShopThank, tvPaymentDisplayTotalPrice,
          tvPaymentDisplaytLabelTotal, tvTotalProduct);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message, and
    // the failure is reported as a NullPointerException rather than a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
