/*
 * A RecyclerView adapter that shows each discount's title and saved amount in a row. It reuses the
 * charges row layout, and its rows take no taps.
 */
package com.galnevel.warehouse_package.Cart;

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
import com.galnevel.warehouse_package.Pojo.Response.Cart.ListDiscount;

import java.util.List;

/**
 * Discounts: title and amount saved.
 */
public class CartDiscountAdapter extends RecyclerView.Adapter<CartDiscountAdapter.ViewHolder> {

    /**
     * Held by reference; a caller that changes the list must notify the adapter.
     */
    private final List<ListDiscount> discounts;
    private final Activity activity;

    public CartDiscountAdapter(List<ListDiscount> discounts, Activity activity) {
        this.discounts = discounts;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as the charges list, inflated without attaching so that the RecyclerView
        // places it.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.cart_charges_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows map one to one onto list indices, in list order.
        ListDiscount discount = discounts.get(position);
        holder.tvTitle.setText(discount.getDiscountTitle());
        holder.tvAmount.setText(discount.getDiscountAmountDisplay());
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, and no rows are shown.
        return discounts.size();
    }
}
