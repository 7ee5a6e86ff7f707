/*
 * Lists brand filter options as rows with a name and a tick, and toggles a brand's selected flag
 * when its row is tapped. The adapter works on the list passed in by the caller, so flags change
 * on the caller's Brand objects. After every toggle the whole list goes back through
 * ListAdapterListener. setCategorySelected turns the flag into a text color and tick visibility,
 * and both binding and clicks use it so a row always matches its item.
 */
package com.galnevel.warehouse_package.Receipe.Filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.Brand;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterBrandsAdapter extends RecyclerView.Adapter<FilterBrandsAdapter.ViewHolder> {
    Context context;
    /**
     * This initial list is overwritten by the constructor, so the adapter reads and changes the
     * caller's list by reference.
     */
    List<Brand> brandList = new ArrayList<>();
    private ListAdapterListener listAdapterListener;

    public interface ListAdapterListener {
        void onBrandClickListner(List<Brand> brandList);

    }

    public FilterBrandsAdapter(Context context, ListAdapterListener listAdapterListener, List<Brand> brands) {
        this.context = context;
        this.brandList = brands;
        this.listAdapterListener = listAdapterListener;

    }

    @Override
    public FilterBrandsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new FilterBrandsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Brand brand = brandList.get(position);
        // Brands show getBrandName; the row layout is the same one the base liquor filter uses.
        holder.tvSubCategoryName.setText(brand.getBrandName());

        // Applied on each bind so a recycled row drops the selection look of its previous item.
        setCategorySelected(brand, holder.imgSelected, holder.tvSubCategoryName);
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the item's flag and repaints only this row without notifying the
                // adapter. A selected brand tapped once becomes unselected, with black text and a
                // hidden tick.
                Brand brand = brandList.get(position);
                brandList.get(position).setSelected(!brand.isSelected());
                setCategorySelected(brandList.get(position), holder.imgSelected, holder.tvSubCategoryName);

                // The listener gets the entire list and has to find the selected brands in it.
                listAdapterListener.onBrandClickListner(brandList);

            }
        });
    }

    private void setCategorySelected(Brand brand, ImageView imgSelected, TextView tv) {
        if (brand.isSelected()) {
            Utility.setTextViewTextColorToTheme(tv);
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.black));
            // INVISIBLE keeps the tick's layout space, so hiding it does not move other views.
            imgSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sub_category_name)
        TextView tvSubCategoryName;
        @BindView(R.id.img_selected)
        ImageView imgSelected;
        View parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            // Sets the font across the row before ButterKnife binds the fields. The row root must
            // be a ViewGroup for this cast.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(FilterBrandsAdapter.ViewHolder.this, parentView);
        }
    }
}
