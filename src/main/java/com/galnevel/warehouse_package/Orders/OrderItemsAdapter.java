/*
 * Feeds a RecyclerView one row per entry of a Realm list of order items. onCreateViewHolder
 * inflates the order_item_row layout through the activity's inflater, the ViewHolder binds its
 * three text views by id, and onBindViewHolder fills them from the item at the given position. The
 * adapter keeps the list it was given, and getItemCount reads that list's size on each call.
 */
package com.galnevel.warehouse_package.Orders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrderItem;

import io.realm.RealmList;

/**
 * An order's lines: product and size, quantity, price.
 */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {

    /**
     * The caller's list itself. Nothing here listens for changes to it, so its owner must notify
     * the adapter before changed rows are redrawn.
     */
    private final RealmList<ListOrderItem> items;
    private final Activity activity;

    public OrderItemsAdapter(RealmList<ListOrderItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view once per holder; recycled holders keep
            // these references.
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.order_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListOrderItem item = items.get(position);
        // Joins name and size, so name Milk with size 1 L shows as "Milk (1 L)". A quantity of 3
        // shows as "x 3".
        holder.tvProductName.setText(item.getProductName() + " (" + item.getUnitSize() + ")");
        holder.tvQuantity.setText("x " + item.getQuantity());
        // The price text is shown exactly as the item supplies it; no formatting happens here.
        holder.tvPrice.setText(item.getPriceDisplay());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
