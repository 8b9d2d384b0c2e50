/*
 * Shows a list of ordered items in a vertical RecyclerView on the customer screen, one row per
 * item with name, price, rounded quantity and an optional note. The list is stored by reference,
 * not copied, so its owner can refill the same list and call notifyDataSetChanged to refresh the
 * rows.
 */
package vn.valbetia.servicepos.task.dual_screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import vn.valbetia.servicepos.R;
import vn.valbetia.servicepos.data.CommonFunction;
import vn.valbetia.servicepos.data.DataItemModel;

public class AdapterProductPayment extends RecyclerView.Adapter<AdapterProductPayment.ProductPaymentViewHolder> {

    Context context;
    List<DataItemModel> listOrderedItem;
    LayoutInflater inflater;
    private DecimalFormat priceFormat;

    public AdapterProductPayment(Context ct,List<DataItemModel> itemList ) {
        this.context = ct;
        this.listOrderedItem = itemList;
        this.inflater = LayoutInflater.from(ct);
        // The pattern groups digits in threes and appends đ; the separator characters come from
        // whatever symbols getFormatCurrency supplies.
        priceFormat = CommonFunction.INSTANCE.getFormatCurrency("#,###đ");
    }

    @Override
    public ProductPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_odered_payment_display, parent,false);
        ProductPaymentViewHolder paymentViewHolder = new ProductPaymentViewHolder(view);

        return paymentViewHolder;
    }

    @Override
    public void onBindViewHolder(ProductPaymentViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is the list size.
        DataItemModel dataItemModel = listOrderedItem.get(position);
        holder.tvNameProduct.setText(dataItemModel.getItemName());
        holder.tvPrice.setText(priceFormat.format(dataItemModel.getItemPrice()));
        // The quantity is rounded half up for display, so 2.5 shows as 3 and 2.4 shows as 2;
        // concatenating with an empty string turns the rounded number into text.
        holder.tvAmount.setText(""+Math.round(dataItemModel.getItemQuantity()));

        // Rows are recycled, so both branches must set visibility; otherwise a note made visible
        // for one item would linger on a reused row whose item has no note.
        if(!TextUtils.isEmpty(dataItemModel.getNote())){
            String note = dataItemModel.getNote();
            if(!TextUtils.isEmpty(note)){
                holder.tvNote.setVisibility(View.VISIBLE);
                holder.tvNote.setText(note);
            }
        }else{
            holder.tvNote.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listOrderedItem.size();
    }

    /**
     * Non-static inner holder whose annotated fields ButterKnife.bind fills from the row view
     * through the matching _ViewBinding class.
     */
    public class ProductPaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_display_name_product)
        TextView tvNameProduct;
        @BindView(R.id.tv_payment_display_price)
        TextView tvPrice;
        @BindView(R.id.tv_item_orded_payment_display_amount)
        TextView tvAmount;
        @BindView(R.id.tv_item_payment_display_note)
        TextView tvNote;

        public ProductPaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
