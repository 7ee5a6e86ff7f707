/*
 * Shows unit sizes as multi-select rows with a name and a tick. The selected state is the flag on
 * each Size object: binding paints from it, and a tap inverts it in the caller's list. After each
 * tap the row is repainted and the full list goes to the listener, so the listener sees every
 * size's flag.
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
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Size;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SizeCategoryAdapter extends RecyclerView.Adapter<SizeCategoryAdapter.ViewHolder> {

    /**
     * Gets the whole size list after every tap; a null listener makes the first tap throw.
     */
    private ListAdapterListener catListener;

    public SizeCategoryAdapter(Context context, ListAdapterListener listener, List<Size> sizeFilterList) {
        this.context = context;
        this.sizeFilterList = sizeFilterList;
        this.catListener = listener;
    }

    /**
     * The constructor swaps in the caller's list, which taps then mutate directly.
     */
    List<Size> sizeFilterList = new ArrayList<>();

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
        final Size size = sizeFilterList.get(position);
        holder.tvSubCategoryName.setText(size.getUnitSize());
        // Repainting on bind resets any tick and colour that a recycled holder still shows.
        setSizeIsSelected(size, holder.imgSelected, holder.tvSubCategoryName);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Size clicked = sizeFilterList.get(position);
                // Only this row is repainted; e.g. tapping a selected size clears its tick and
                // turns its text black.
                sizeFilterList.get(position).setSelected(!clicked.isSelected());
                setSizeIsSelected(sizeFilterList.get(position), holder.imgSelected, holder.tvSubCategoryName);
                catListener.onSizeFilterClickListener(sizeFilterList);
            }
        });
    }

    private void setSizeIsSelected(Size size, ImageView imgSelected, TextView tvSubCategoryName) {
        if (size.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvSubCategoryName);
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            // Black text and an INVISIBLE tick mark the unselected state; INVISIBLE keeps the
            // tick's space in the row.
            tvSubCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            imgSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return sizeFilterList.size();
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
            // Requires a ViewGroup row root; the font is applied before ButterKnife binds the
            // fields.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onSizeFilterClickListener(List<Size> sizeFilterList);
    }
}
