/*
 * Renders a customer-facing bill on a secondary display: the shop name, a fixed thank-you line,
 * the current time, the total price, the total item count and a scrolling list of ordered items.
 * importData must run before the first show so that onCreate can fill the header and attach the
 * adapter to listItems. changeData later refills that same list in place and refreshes the header
 * and count, so it needs onCreate to have run first. A down arrow hints at more rows when the list
 * is long and hides once the list scrolls.
 */
package vn.valbetia.servicepos.task.dual_screen.display;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vn.valbetia.servicepos.R;
import vn.valbetia.servicepos.data.CommonFunction;
import vn.valbetia.servicepos.data.DataItemModel;
import vn.valbetia.servicepos.data.DataPrintModel;
import vn.valbetia.servicepos.task.dual_screen.AdapterProductPayment;
import vn.valbetia.servicepos.task.dual_screen.utils.BasePresentation;

public class PaymentDisplay extends BasePresentation {
    @BindView(R.id.tv_payment_display_name_shop)
    TextView tvNameShop;
    @BindView(R.id.tv_payment_display_shop_thank)
    TextView tvThanks;
    @BindView(R.id.tv_payment_display_date)
    TextView tvDateTime;
    @BindView(R.id.imv_payment_display_logo)
    ImageView imvLogoShop;
    @BindView(R.id.tv_payment_display_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_product)
    TextView tvTotalProduct;
    @BindView(R.id.tv_payment_displayt_label_total)
    TextView tvLabelTotal;
    @BindView(R.id.tv_payment_display_label_total_price)
    TextView tvLabelTotalPrice;
    @BindView(R.id.imv_payment_display_down)
    ImageView imvDown;
    @BindView(R.id.rv_payment_display_list)
    RecyclerView rvListItem;
    @BindView(R.id.iv_layout_payment_display_qr_code)
    ImageView ivQrcode;
    @BindView(R.id.iv_layout_payment_display_background)
    ImageView backgroundBill;

    Context mContext;
    DataPrintModel dataPrint;
    List<DataItemModel> listItems;
    AdapterProductPayment adapterProductPayment;

    private DecimalFormat priceFormat;


    public PaymentDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        this.mContext = outerContext;
    }

    public void importData(DataPrintModel dataPrintModel){
        this.dataPrint = dataPrintModel;
        // This list instance is later handed to the adapter, so later updates must change its
        // contents rather than replace it.
        listItems = CommonFunction.INSTANCE.convertJsonToListDataItem(dataPrint.getListItems());
    }
    public void changeData(DataPrintModel dataPrintModel){
        this.dataPrint = dataPrintModel;
        // Clearing and refilling keeps the adapter's reference valid; assigning a new list would
        // leave the adapter showing the old rows.
        listItems.clear();
        listItems.addAll(CommonFunction.INSTANCE.convertJsonToListDataItem(dataPrint.getListItems()));
        setData();
        coutNumberProduct();
        adapterProductPayment.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before anything touches them, and setControl creates priceFormat before
        // setData formats the total.
        setContentView(R.layout.layout_payment_display);
        ButterKnife.bind(this);
        setControl();
        setLanguage();
        setData();
        getAllOrderItems();
        // View.setOnScrollChangeListener exists only from API 23, so older devices do not get the
        // listener that hides the arrow.
        if (Build.VERSION.SDK_INT >= 23) {
            setEvent();
        }
    }


    private void setControl() {
        // The background is decoded at 300x550 and center-cropped, so the bitmap stays small
        // whatever the drawable's size.
        Picasso.get().load(R.drawable.bacground_bill).resize(300, 550).centerCrop().into(backgroundBill);
        priceFormat = CommonFunction.INSTANCE.getFormatCurrency("#,###đ");
    }

    public void setEvent() {
        rvListItem.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll change, in either direction, hides the arrow.
                imvDown.setVisibility(View.GONE);
            }
        });
    }

    private void getAllOrderItems() {
        adapterProductPayment = new AdapterProductPayment(mContext, listItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvListItem.setLayoutManager(linearLayoutManager);
        rvListItem.setAdapter(adapterProductPayment);
        // An empty list skips the count, leaving tvTotalProduct with its layout text; the arrow
        // appears only above six rows, so seven items show it and six do not.
        if (listItems.size() > 0) {
            coutNumberProduct();
            if (listItems.size() > 6) {
                imvDown.setVisibility(View.VISIBLE);
            }
        }
    }

    public void coutNumberProduct() {
        // Raw quantities are summed and rounded once, so two items of 1.4 give 2.8, shown as 3,
        // while each row shows 1.
        float total = 0;
        for (int i = 0; i < listItems.size(); i++) {
            total = (float) (total + listItems.get(i).getItemQuantity());
        }
        tvTotalProduct.setText("" + Math.round(total));
    }

    @Override
    public void onSelect(boolean show) {

    }

    public void setLanguage() {
        tvLabelTotal.setText("Tổng món: ");
        tvLabelTotalPrice.setText("Tổng tiền: ");
    }

    public void setData() {
        // A null or empty shop name falls back to a fixed name.
        if(!TextUtils.isEmpty(dataPrint.getShopName())){
            tvNameShop.setText(dataPrint.getShopName());
        }else{
            tvNameShop.setText("Posapp");
        }
        tvThanks.setText("Cảm ơn và hẹn gặp lại quý khách!");
        // The timestamp is the device's current time at each setData call, not a value from the
        // order, formatted as day/month/year hours:minutes in the default locale.
        Date today = new Date();
        SimpleDateFormat toSdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String date = toSdf.format(today);
        tvDateTime.setText(date);
        tvTotalPrice.setText(priceFormat.format(dataPrint.getTotalPay()));
    }
}
