/*
 * Binds the twelve annotated views of the payment display and clears them again on unbind. The
 * one-argument constructor searches the dialog window's decor view, so it only works after
 * setContentView, which is why onCreate binds right after setting the layout. ButterKnife.bind
 * finds this class from PaymentDisplay's name plus _ViewBinding.
 */
package vn.valbetia.servicepos.task.dual_screen.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.valbetia.servicepos.R;

public class PaymentDisplay_ViewBinding implements Unbinder {
  private PaymentDisplay target;

  public PaymentDisplay_ViewBinding(PaymentDisplay target) {
    // The decor view holds the layout set by setContentView, so every id below resolves only after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDisplay_ViewBinding(PaymentDisplay target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another type,
    // so a layout that drops one of these ids makes binding fail inside onCreate.
    target.tvNameShop = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_name_shop, "field 'tvNameShop'", TextView.class);
    target.tvThanks = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_shop_thank, "field 'tvThanks'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_date, "field 'tvDateTime'", TextView.class);
    target.imvLogoShop = Utils.findRequiredViewAsType(source, R.id.imv_payment_display_logo, "field 'imvLogoShop'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalProduct = Utils.findRequiredViewAsType(source, R.id.tv_total_product, "field 'tvTotalProduct'", TextView.class);
    target.tvLabelTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_displayt_label_total, "field 'tvLabelTotal'", TextView.class);
    target.tvLabelTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_label_total_price, "field 'tvLabelTotalPrice'", TextView.class);
    target.imvDown = Utils.findRequiredViewAsType(source, R.id.imv_payment_display_down, "field 'imvDown'", ImageView.class);
    target.rvListItem = Utils.findRequiredViewAsType(source, R.id.rv_payment_display_list, "field 'rvListItem'", RecyclerView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_layout_payment_display_qr_code, "field 'ivQrcode'", ImageView.class);
    target.backgroundBill = Utils.findRequiredViewAsType(source, R.id.iv_layout_payment_display_background, "field 'backgroundBill'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentDisplay target = this.target;
    // Unbinding twice throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the display's references to its views once they are unbound.
    target.tvNameShop = null;
    target.tvThanks = null;
    target.tvDateTime = null;
    target.imvLogoShop = null;
    target.tvTotalPrice = null;
    target.tvTotalProduct = null;
    target.tvLabelTotal = null;
    target.tvLabelTotalPrice = null;
    target.imvDown = null;
    target.rvListItem = null;
    target.ivQrcode = null;
    target.backgroundBill = null;
  }
}
