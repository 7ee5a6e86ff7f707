/*
 * Shows base liquor filter options as rows, each with a name and a tick, and lets the user toggle
 * each one. The adapter works on the caller's own list and flips the selected flag on those
 * BaseLiquor objects in place. After each tap it passes the whole list back through
 * ListAdapterListener, so the caller can read which options are on. setCategorySelected is the one
 * place that turns the flag into a text color and tick visibility, and both binding and tapping
 * use it.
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
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.BaseLiquor;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterBaseLiquorAdapter extends RecyclerView.Adapter<FilterBaseLiquorAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's reference, so selections made
     * here change the caller's objects.
     */
    List<BaseLiquor> baseLiquorList = new ArrayList<>();
    private ListAdapterListener listAdapterListener;

    public interface ListAdapterListener {
        void onBaseLiquorClickListner(List<BaseLiquor> baseLiquorList);

    }

    public FilterBaseLiquorAdapter(Context context, ListAdapterListener listAdapterListener, List<BaseLiquor> baseLiquors) {
        this.context = context;
        this.baseLiquorList = baseLiquors;
        this.listAdapterListener = listAdapterListener;

    }

    @Override
    public FilterBaseLiquorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new FilterBaseLiquorAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseLiquor baseLiquor = baseLiquorList.get(position);
        holder.tvSubCategoryName.setText(baseLiquor.getName());

        // Runs on every bind because a recycled row still carries the tick and color of the item
        // it showed before.
        setCategorySelected(baseLiquor, holder.imgSelected, holder.tvSubCategoryName);
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Toggles the item at the bound position and repaints only this row, with no
                  // adapter notify. For example, an unselected item tapped once shows the tick and
                  // theme color, and a second tap brings back black text and a hidden tick.
                  BaseLiquor baseLiquor = baseLiquorList.get(position);
                    baseLiquorList.get(position).setSelected(!baseLiquor.isSelected());
                    setCategorySelected(baseLiquorList.get(position), holder.imgSelected, holder.tvSubCategoryName);

                // Reports the full list, not just the tapped item, so the listener must scan it
                // for selected entries.
                listAdapterListener.onBaseLiquorClickListner(baseLiquorList);

            }
        });
    }

    private void setCategorySelected(BaseLiquor baseLiquor, ImageView imgSelected, TextView tv) {
        if (baseLiquor.isSelected()) {
            Utility.setTextViewTextColorToTheme(tv);
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tick's space in the layout, unlike GONE.
            tv.setTextColor(context.getResources().getColor(R.color.black));
            imgSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return baseLiquorList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sub_category_name)
        TextView tvSubCategoryName;
        @BindView(R.id.img_selected)
        ImageView imgSelected;
        /**
         * The whole row is the click target. It is set by hand because ButterKnife only binds the
         * two annotated fields.
         */
        View parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            // The font is applied to the row's children before binding. The cast requires the row
            // layout's root to be a ViewGroup.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(ViewHolder.this, parentView);
        }
    }
}
