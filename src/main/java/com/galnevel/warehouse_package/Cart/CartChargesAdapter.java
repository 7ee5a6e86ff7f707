/*
 * A RecyclerView adapter that shows cart charges, one inflated row per charge with its title and
 * display amount. Only when built as selectable does a tapped row report its current position to
 * the given listener.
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
import com.galnevel.warehouse_package.Pojo.Response.Cart.Charge;

import java.util.List;

/**
 * Charges (taxes, fees): title and amount. When selectable, a tapped row is told to the listener.
 */
public class CartChargesAdapter extends RecyclerView.Adapter<CartChargesAdapter.ViewHolder> {

    /**
     * The list is held by reference; after changing it, the caller must call one of the adapter's
     * notify methods, since getItemCount reads its size directly.
     */
    private final List<Charge> charges;
    private final Activity activity;
    private final CartChargesListner listner;
    private final boolean selectable;

    public CartChargesAdapter(List<Charge> charges, Activity activity, CartChargesListner listner, boolean selectable) {
        this.charges = charges;
        this.activity = activity;
        this.listner = listner;
        this.selectable = selectable;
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
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params and the RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.cart_charges_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Charge charge = charges.get(position);
        holder.tvTitle.setText(charge.getChargeTitle());
        holder.tvAmount.setText(charge.getChargeAmountDisplay());
        // Rows are given a null listener when the adapter is not selectable, so they ignore taps;
        // the listener is set on every bind, so recycled rows follow the same rule.
        holder.itemView.setOnClickListener(!selectable ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so it stays right after
                // rows move; it is NO_POSITION (-1) if the row has just been removed.
                listner.onChageSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }
}
