/*
 * Lists an order's delivery statuses in a RecyclerView, one row per entry of the given Realm list,
 * in list order. Each bound row shows the status text and its date. It then compares the row's
 * status id with the order's status id: the match gets bold blue text and every other row gets
 * normal gray text. The order object is read only for that id, and the activity supplies both the
 * inflater and the color lookup.
 */
package com.galnevel.warehouse_package.Orders;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrderDeliverystatus;

import io.realm.RealmList;

/**
 * An order's status timeline: each status reached and when; the order's current status stands out.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.ViewHolder> {

    private final RealmList<ListOrderDeliverystatus> statuses;
    /**
     * Read only through getOrderStatusId during binding, so the highlighted row follows whatever
     * id this object reports when each row is bound.
     */
    private final ListOrder order;
    private final Activity activity;

    public OrderStatusAdapter(RealmList<ListOrderDeliverystatus> statuses, ListOrder order, Activity activity) {
        this.statuses = statuses;
        this.order = order;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_date)
        TextView tvStatusDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.order_status_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListOrderDeliverystatus status = statuses.get(position);
        // Example: with the order at status id 4, the row whose status id is 4 is current and all
        // other rows are not. If no row matches, no row is highlighted.
        boolean current = status.getOrderStatusId() == order.getOrderStatusId();
        holder.tvStatus.setText(status.getOrderStatus());
        // Style and color are both set in each branch, because a recycled holder that was current
        // for an earlier row would otherwise keep its bold blue text.
        holder.tvStatus.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        holder.tvStatus.setTextColor(ContextCompat.getColor(activity, current ? R.color.pdlg_color_blue : android.R.color.darker_gray));
        holder.tvStatusDate.setText(status.getStatusDate());
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }
}
