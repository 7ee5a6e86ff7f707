/*
 * Presents regions as selectable rows with a name and tick in a RecyclerView. Each Region holds
 * its own selected flag, which binding paints from and a tap toggles in place. Unlike the
 * list-passing adapters, this one tells the listener about one region per tap. Any running set of
 * selected regions must therefore be kept by the listener.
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
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Region;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class RegionCategoryAdapter extends RecyclerView.Adapter<RegionCategoryAdapter.ViewHolder> {

    /**
     * Receives the single toggled region; it must be non-null before the first tap.
     */
    private ListAdapterListener catListener;

    public RegionCategoryAdapter(Context context, ListAdapterListener listener, List<Region> regionFilterList) {
        this.context = context;
        this.regionFilterList = regionFilterList;
        this.catListener = listener;
    }

    /**
     * Replaced by the caller's list in the constructor, so flags changed by taps land on the
     * caller's Region objects.
     */
    List<Region> regionFilterList = new ArrayList<>();

    Context context;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the shared filter_subcategory_row layout, with attachToRoot false so that
        // RecyclerView can add it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Region region = regionFilterList.get(position);
        holder.tvSubCategoryName.setText(region.getRegionName());
        // Called on each bind because a recycled holder may still show the previous region's
        // colour and tick.
        setRegionSeleted(region, holder.imgSelected, holder.tvSubCategoryName);
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here clicked and region come from the same position, so repainting with region shows
                // the new flag. The listener receives only the toggled region and must combine it
                // with earlier clicks itself.
                final Region clicked = regionFilterList.get(position);
                // For example, a region shown as unselected becomes selected, and a second tap
                // clears it again.
                clicked.setSelected(!clicked.isSelected());
                setRegionSeleted(region, holder.imgSelected, holder.tvSubCategoryName);
                catListener.onRegionFilterClickListener(clicked);
            }
        });
    }

    private void setRegionSeleted(Region region, ImageView imgSelected, TextView tvSubCategoryName) {

        if (region.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvSubCategoryName);
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            // The colour is read through the constructor's context each time a row is painted
            // unselected.
            tvSubCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            imgSelected.setVisibility(View.INVISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        return regionFilterList.size();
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
            // The cast needs a ViewGroup root; fonts are set before the @BindView fields are
            // filled.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onRegionFilterClickListener(Region region);
    }
}
