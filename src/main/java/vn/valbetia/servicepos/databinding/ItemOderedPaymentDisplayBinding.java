/*
 * Inflates item_odered_payment_display and holds its root LinearLayout plus four TextViews for
 * amount, note, product name and price. bind looks them up in a fixed order and builds the holder
 * only when all four exist. The first missing one aborts with an exception naming its resource, so
 * the later lookups never run.
 */
package vn.valbetia.servicepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.valbetia.servicepos.R;

/**
 * Fields are final and set once in the private constructor, so a holder can only be obtained
 * through inflate or bind.
 */
public final class ItemOderedPaymentDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOrdedPaymentDisplayAmount;

  @NonNull
  public final TextView tvItemPaymentDisplayNote;

  @NonNull
  public final TextView tvPaymentDisplayNameProduct;

  @NonNull
  public final TextView tvPaymentDisplayPrice;

  private ItemOderedPaymentDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemOrdedPaymentDisplayAmount,
      @NonNull TextView tvItemPaymentDisplayNote, @NonNull TextView tvPaymentDisplayNameProduct,
      @NonNull TextView tvPaymentDisplayPrice) {
    this.rootView = rootView;
    this.tvItemOrdedPaymentDisplayAmount = tvItemOrdedPaymentDisplayAmount;
    this.tvItemPaymentDisplayNote = tvItemPaymentDisplayNote;
    this.tvPaymentDisplayNameProduct = tvPaymentDisplayNameProduct;
    this.tvPaymentDisplayPrice = tvPaymentDisplayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOderedPaymentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOderedPaymentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_odered_payment_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOderedPaymentDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so on a break id names exactly the absent view.
    // For example, if the note view is missing, id is tv_item_payment_display_note and the price
    // lookup is skipped.
    missingId: {
      id = R.id.tv_item_orded_payment_display_amount;
      TextView tvItemOrdedPaymentDisplayAmount = rootView.findViewById(id);
      if (tvItemOrdedPaymentDisplayAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_display_note;
      TextView tvItemPaymentDisplayNote = rootView.findViewById(id);
      if (tvItemPaymentDisplayNote == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_name_product;
      TextView tvPaymentDisplayNameProduct = rootView.findViewById(id);
      if (tvPaymentDisplayNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_payment_display_price;
      TextView tvPaymentDisplayPrice = rootView.findViewById(id);
      if (tvPaymentDisplayPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemOderedPaymentDisplayBinding((LinearLayout) rootView,
          tvItemOrdedPaymentDisplayAmount, tvItemPaymentDisplayNote, tvPaymentDisplayNameProduct,
          tvPaymentDisplayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
