/*
 * Adapts a RealmList of CSOrder items to RecyclerView rows, one row per order showing number,
 * status, date and total. Each row's button starts Imhereactivity for that order's id and then
 * tells the SelectImhereInterface passed in, so the host can react, such as closing a dialog. The
 * activity is used for fonts, colors and starting the next screen.
 */
package com.galnevel.warehouse_package.Orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Filters.FiltersActivity;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CSOrder;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import io.realm.RealmList;

public class CurbsideOrdersAdapter extends RecyclerView.Adapter<CurbsideOrdersAdapter.MyViewHolder> {

    /**
     * The list is read directly by position and size, so it must be non-null and match what the
     * RecyclerView was told.
     */
    private RealmList<CSOrder> ordersList;
    private Activity activity;
    SelectImhereInterface selectImhereInterface;

    public CurbsideOrdersAdapter(RealmList<CSOrder> ordersList, Activity activity, SelectImhereInterface selectImhereInterface) {
        this.activity = activity;
        this.ordersList = ordersList;
        this.selectImhereInterface = selectImhereInterface;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.img_order_status)
        ImageView imgOrderStatus;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_ordered_time)
        TextView tvOrderedTime;
        @BindView(R.id.tv_order_amt)
        TextView tvOrderAmt;

        @BindView(R.id.btn_im_here)
        Button btn_im_here;

        public MyViewHolder(View view) {
            super(view);
            // Fonts are applied once when a row view is created, before the fields are bound.
            Utility.setAppFont((ViewGroup) view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public CurbsideOrdersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.curbside_orders_list_row, parent, false);
        return new CurbsideOrdersAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CurbsideOrdersAdapter.MyViewHolder holder, int position) {
        Utility.setAppFontWithType(holder.root_layout, AppConstants.AppFont_Medium);
        Utility.setFont(activity, holder.tvOrderId, null, AppConstants.AppFont_Semi_Bold);

        final CSOrder order = ordersList.get(position);

        // Concatenating with an empty string turns the value into text, so a numeric order number
        // is not passed to setText(int), which would treat it as a resource id.
        holder.tvOrderId.setText("" + order.getOrderNo());
        holder.tvOrderStatus.setText(order.getOrderStatus());
        holder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_blue));
        // Set on every bind because holders are reused, so a state left on a recycled row does not
        // carry over.
        holder.btn_im_here.setVisibility(View.VISIBLE);
        holder.btn_im_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The order id travels as a string, with a flag marking that the screen was opened
                // from this list.
                bundle.putString("OrderId", ""+order.getOrderId());
                bundle.putBoolean("from_curbside_home", true);
                Utility.startActivityForResult(activity, Imhereactivity.class, bundle,
                        FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE);
                // Called after the activity is started, so the host may dismiss itself without
                // cancelling the launch.
                selectImhereInterface.selectedImHere();
            }
        });
        holder.tvOrderedTime.setText("" + order.getOrderDate());
        holder.tvOrderAmt.setText(""+order.getOrderTotalDisplay());
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly; an empty list shows no rows.
        return ordersList.size();
    }
}
