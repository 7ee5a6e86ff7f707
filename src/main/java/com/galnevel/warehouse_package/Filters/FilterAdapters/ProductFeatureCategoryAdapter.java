/*
 * Lists product features as selectable rows, each showing a feature name and a tick. Each
 * ProductFeature carries its own selected flag: binding paints from it, and a tap inverts it in
 * the list the caller supplied. Any number of features can be selected together. The listener gets
 * the entire list after each tap rather than the single changed item.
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
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ProductFeature;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ProductFeatureCategoryAdapter extends RecyclerView.Adapter<ProductFeatureCategoryAdapter.ViewHolder> {

    /**
     * Called once per tap with the whole list; the first tap throws if this is null.
     */
    private ListAdapterListener catListener;

    public ProductFeatureCategoryAdapter(Context context, ListAdapterListener listener, List<ProductFeature> productFeaturesList) {
        this.context = context;
        this.productFeaturesList=productFeaturesList;
        this.catListener = listener;
    }

    /**
     * Overwritten in the constructor by the caller's list; the adapter reads and mutates that same
     * list object.
     */
    List<ProductFeature> productFeaturesList = new ArrayList<>();

    Context context;
    int position;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ProductFeature productFeature = productFeaturesList.get(position);
        holder.tvSubCategoryName.setText(productFeature.getFeatureName());
        // Painting here on every bind resets views that a recycled holder kept from an earlier
        // feature.
        setFeatureIsSelected(productFeature, holder.imgSelected, holder.tvSubCategoryName);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProductFeature clicked = productFeaturesList.get(position);
                // Flipping the flag, e.g. from false to true, and then repainting makes the tick
                // appear at once without a notify call.
                productFeaturesList.get(position).setSelected(!clicked.isSelected());
                setFeatureIsSelected(productFeaturesList.get(position), holder.imgSelected, holder.tvSubCategoryName);
                // The listener runs after the repaint, so the row already reflects the new state
                // when the listener reacts.
                catListener.onProductFeatureFilterClickListener(productFeaturesList);
            }
        });
    }

    /**
     * Selected rows get the theme colour and a visible tick. Unselected rows turn black with an
     * INVISIBLE tick, which keeps the row's spacing unchanged.
     */
    private void setFeatureIsSelected(ProductFeature productFeature, ImageView imgFeatureSelected, TextView tvFeatureName) {
        if (productFeature.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvFeatureName);
            imgFeatureSelected.setVisibility(View.VISIBLE);
        } else {
            tvFeatureName.setTextColor(context.getResources().getColor(R.color.black));
            imgFeatureSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return productFeaturesList.size();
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
            // The root must be a ViewGroup for this cast; the font is applied before ButterKnife
            // fills the bound fields.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onProductFeatureFilterClickListener(List<ProductFeature> productFeaturesList);
    }
}
