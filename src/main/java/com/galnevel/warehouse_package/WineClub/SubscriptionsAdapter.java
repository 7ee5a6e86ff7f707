/*
 * Shows cart items as subscription rows, each with an image, a name and a display price. The list
 * first comes from the constructor. Later, every cart update published by the shared
 * `CartUpdateObserver` passes its `CartResponse` to `update`, which swaps in the new item list
 * through `refreshData` and redraws all rows. Rows are inflated from `subscriptions_row`, and
 * their views are bound by the nested `ViewHolder`.
 */
package com.galnevel.warehouse_package.WineClub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.Item;
import com.galnevel.warehouse_package.ShoppingCart.CartUpdateListner;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder> implements Observer {

    View view;
    Context context;
    private PopupWindow pw;
    /**
     * The empty list set here is replaced by the constructor's argument, so it is only used if
     * that step changes.
     */
    List<Item> arrayList = new ArrayList<>();
    Item item;
    CartResponse cartResponse;
    CartUpdateListner cartUpdateListner;

    public SubscriptionsAdapter(Context context, List<Item> arrayList, CartResponse cartResponse, CartUpdateListner cartUpdateListner) {

        this.context = context;
        this.cartResponse = cartResponse;
        this.cartUpdateListner = cartUpdateListner;

        // Registering on the shared observable means any cart update elsewhere in the app reaches
        // `update` below for as long as this adapter stays registered.
        CartUpdateObserver.getSharedInstance().addObserver(this);
        // The caller's list object is kept as is, so later changes the caller makes to it show up
        // here after a notify.
        this.arrayList = arrayList;


    }

    @Override
    public SubscriptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscriptions_row, parent, false);
        return new SubscriptionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubscriptionsAdapter.ViewHolder holder, int position) {
        // The `item` field is overwritten on every bind and only holds the row bound most
        // recently.
        item = arrayList.get(position);
        // Glide loads the image with the application context rather than the activity context.
        Glide.with(context.getApplicationContext()).load(item.getProductImage()).into(holder.imgProduct);
        holder.tvProductName.setText(item.getProductName());

        // Concatenating with an empty string turns the price into a String, so the text overload
        // of `setText` is used for any value type.
        holder.tvProductPrice.setText("" + item.getPriceDisplay());
        Utility.customDialogConfig(context);

    }

    @Override
    public void update(Observable o, Object arg) {

        Utility.showORHideDialog(false, "");
        try {

            if (o instanceof CartUpdateObserver) {
                // A null argument passes the cast but skips the refresh, so the current rows stay.
                CartResponse cartResponse = (CartResponse) arg;
                Utility.showORHideDialog(false, "");
                if (arg != null) {
                    refreshData(cartResponse.getListCartItem());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_frequency_header)
        TextView tvFrequencyHeader;
        View parentView;

        /**
         * The font is applied to the whole row before binding; binding then fills the four
         * annotated fields from the same view.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.parentView = itemView;
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The new list replaces the reference without copying, and `notifyDataSetChanged` redraws
     * every row, because no item positions are tracked.
     */
    public void refreshData(List<Item> listCartItems) {
        this.arrayList = listCartItems;
        notifyDataSetChanged();
    }

}
