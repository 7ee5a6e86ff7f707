/*
 * Shows a list of price ranges as tappable rows in a RecyclerView, each with a name and a tick.
 * Selection lives in each Price object's own flag. Binding reads that flag, and a tap flips it in
 * the shared list. After a tap the adapter repaints that row and passes the whole list to the
 * listener, which can then read every flag at once.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Price;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class PriceCategoryAdapter extends RecyclerView.Adapter<PriceCategoryAdapter.ViewHolder> {

    /**
     * Receives the full price list after every tap; if it is null, the first tap throws.
     */
    private ListAdapterListener catListener;

    public PriceCategoryAdapter(Context context, ListAdapterListener listener, List<Price> priceFilterList) {
        this.context = context;
        this.priceFilterList = priceFilterList;
        this.catListener = listener;
    }

    /**
     * The constructor replaces this empty list with the caller's list, so flags set here are
     * visible to the caller.
     */
    List<Price> priceFilterList = new ArrayList<>();

    Context context;
    int position;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Price price = priceFilterList.get(position);
        holder.tvSubCategoryName.setText(price.getPriceRangeName());
        // Colour and tick must be set on every bind because a recycled row may still show another
        // price's state.
        setPriceIsSelected(price, holder.imgSelected, holder.tvSubCategoryName);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Price clicked = priceFilterList.get(position);
                // Only this holder's views are repainted and no notify call is made, so other rows
                // keep their current look.
                priceFilterList.get(position).setSelected(!clicked.isSelected());
                setPriceIsSelected(priceFilterList.get(position), holder.imgSelected, holder.tvSubCategoryName);
                catListener.onPriceFilterClickListener(priceFilterList);
            }
        });
    }

    private void setPriceIsSelected(Price price, ImageView imgPriceSelected, TextView tvPriceName) {
        if (price.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvPriceName);
            imgPriceSelected.setVisibility(View.VISIBLE);
        } else {
            tvPriceName.setTextColor(context.getResources().getColor(R.color.black));
            imgPriceSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return priceFilterList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sub_category_name)
        TextView tvSubCategoryName;
        @BindView(R.id.img_selected)
        ImageView imgSelected;
        View parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView;
            // The cast requires the row layout's root to be a ViewGroup; the font is applied
            // before ButterKnife fills the bound fields.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onPriceFilterClickListener(List<Price> priceFilterList);
    }
}
