/*
 * Shows a Realm list of orders in a RecyclerView, one row per order in list order.
 * onCreateViewHolder inflates orders_list_row with the parent's context, and the ViewHolder binds
 * its views and sets the app font once. onBindViewHolder fills the texts, shows or hides the
 * reorder button, and attaches two click listeners for that row's order. A reorder tap goes to the
 * OrderReorderInterface passed in. A row tap starts OrderDetailsActivity through the stored
 * activity, with the order id in the extras.
 */
package com.galnevel.warehouse_package.Orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import io.realm.RealmList;

/**
 * The customer's orders: number, date, status and total. A tap opens the order's details; the
 * reorder button (for orders that can be reordered, as on the details screen) asks the listener.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private final RealmList<ListOrder> orders;
    private final Activity activity;
    /**
     * Receives every reorder tap. It must not be null, because the click handler calls it without
     * a check.
     */
    private final OrderReorderInterface reorderInterface;

    public OrdersAdapter(RealmList<ListOrder> orders, Activity activity, OrderReorderInterface reorderInterface) {
        this.orders = orders;
        this.activity = activity;
        this.reorderInterface = reorderInterface;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_total)
        TextView tvOrderTotal;
        @BindView(R.id.btn_reorder)
        Button btnReorder;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs once per holder, so recycled rows keep the font without reapplying it. The cast
            // requires the row layout's root to be a ViewGroup.
            Utility.setAppFont((ViewGroup) view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listeners below can capture this row's order.
        final ListOrder order = orders.get(position);
        // An order number of 1052 shows as "Order 1052".
        holder.tvOrderNo.setText("Order " + order.getOrderNo());
        holder.tvOrderDate.setText(order.getOrderedDate());
        holder.tvOrderStatus.setText(order.getOrderStatus());
        holder.tvOrderTotal.setText(order.getTotalValueDisplay());
        int status = order.getOrderStatusId();
        // Visible only for status ids 3, 4 and 6, and only while AppConstants.InStoreOnly is
        // false. For example, status 5, or any status with InStoreOnly true, gives GONE.
        // Visibility is set in both cases so a recycled row does not keep the previous order's
        // value.
        holder.btnReorder.setVisibility((status == 3 || status == 4 || status == 6) && !AppConstants.InStoreOnly
                ? View.VISIBLE : View.GONE);
        // Both listeners are replaced on every bind, so a recycled holder never fires for the
        // order it showed before.
        holder.btnReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, since the bound position can shift after inserts
                // or removals. getAdapterPosition returns RecyclerView.NO_POSITION when the holder
                // has no current position, and that value is passed on as it is.
                reorderInterface.orrderReoreder(order.getOrderId(), holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id travels in the extras under the key "order_id", so any reader of these
                // extras must use that same key.
                bundle.putString("order_id", order.getOrderId());
                Utility.gotoActivity(activity, OrderDetailsActivity.class, false, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
