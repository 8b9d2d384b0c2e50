/*
 * Binds the four text views of one product row: the constructor looks each id up in the row view
 * and stores it in the holder's fields, and unbind clears them again. ButterKnife.bind finds this
 * class from the holder's class name plus _ViewBinding, so renaming either class breaks the
 * lookup.
 */
package vn.valbetia.servicepos.task.dual_screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.valbetia.servicepos.R;

public class AdapterProductPayment$ProductPaymentViewHolder_ViewBinding implements Unbinder {
  private AdapterProductPayment.ProductPaymentViewHolder target;

  public AdapterProductPayment$ProductPaymentViewHolder_ViewBinding(
      AdapterProductPayment.ProductPaymentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, when the id is absent from the row or the
    // view is not a TextView.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_orded_payment_display_amount, "field 'tvAmount'", TextView.class);
    target.tvNameProduct = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_name_product, "field 'tvNameProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_display_price, "field 'tvPrice'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_item_payment_display_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterProductPayment.ProductPaymentViewHolder target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvNameProduct = null;
    target.tvPrice = null;
    target.tvNote = null;
  }
}
