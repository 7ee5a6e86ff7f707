/*
 * Shows FilterCateogoryModel entries as a multi-select list, with a name and a selection image per
 * row. Each tap toggles that model's selected flag, redraws only the tapped row through
 * setCategorySelected, and then passes the whole model list to ListAdapterListener. The owner
 * therefore gets the current selection state of every category after each tap.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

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
import com.galnevel.warehouse_package.Filters.FilterCateogoryModel;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryModelAdapter extends RecyclerView.Adapter<FilterCategoryModelAdapter.ViewHolder> {
    Context context;
    private ListAdapterListener catListener;
    List<FilterCateogoryModel> filterCateogoryModelList = new ArrayList<>();

    public FilterCategoryModelAdapter(Context context, ListAdapterListener listener, List<FilterCateogoryModel> filterCateogoryModels) {
        this.context = context;
        // Stored by reference, so the toggled flags change the caller's own model objects.
        this.filterCateogoryModelList = filterCateogoryModels;
        this.catListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final FilterCateogoryModel cateogoryModel = filterCateogoryModelList.get(position);

        holder.tvSubCategoryName.setText(cateogoryModel.getCategotyName());

        // Called on every bind as well as on tap, because a recycled holder would otherwise keep
        // the last category's check state.
        setCategorySelected(cateogoryModel, holder.imgSelected, holder.tvSubCategoryName);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Negates the current flag. Example: an unselected category becomes selected and
                // its image turns visible, and tapping it again clears both.
                FilterCateogoryModel clicked = filterCateogoryModelList.get(position);
                filterCateogoryModelList.get(position).setSelected(!clicked.isSelected());

                // Repaints just this row directly; the other rows stay as they are, so no notify
                // call is made.
                setCategorySelected(filterCateogoryModelList.get(position), holder.imgSelected, holder.tvSubCategoryName);

                // The listener receives the complete list after the flag has changed, so it reads
                // the updated state.
                catListener.onCateoforyFilterClickListner(filterCateogoryModelList);
            }
        });
    }


    /**
     * Selected shows theme-colored text and a visible image; unselected shows black text and an
     * INVISIBLE image that keeps its layout space.
     */
    private void setCategorySelected(FilterCateogoryModel cateogoryModel , ImageView imgSelceted, TextView tvSubCategoryName) {

        if (cateogoryModel.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvSubCategoryName);
            imgSelceted.setVisibility(View.VISIBLE);
        } else {
            tvSubCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            imgSelceted.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return  filterCateogoryModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        @BindView(R.id.tv_sub_category_name)
        TextView tvSubCategoryName;
        @BindView(R.id.img_selected)
        ImageView imgSelected;

        public ViewHolder(View v) {
            super(v);
            parentView = v;
            Utility.setAppFontWithType((ViewGroup) parentView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void  onCateoforyFilterClickListner(List<FilterCateogoryModel> cateogoryModels);
    }
}
