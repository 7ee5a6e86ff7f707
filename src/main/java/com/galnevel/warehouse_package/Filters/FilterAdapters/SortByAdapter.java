/*
 * Lists sort options as rows in a RecyclerView, where only rows whose sort id equals sortyId show
 * the theme colour and a tick. Unlike the filter adapters, this one keeps the choice in the
 * adapter, not in the items. A tap stores the row's id, rebinds every row so the old tick
 * disappears, and then reports the id to the listener.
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
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreSortProducts;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.ViewHolder> {

    private ListAdapterListener catListener;
    /**
     * The chosen sort id, set from the constructor and replaced on each tap. If no option has this
     * id, no row shows a tick.
     */
    int sortyId;

    public SortByAdapter(Context context, ListAdapterListener listener, List<StoreSortProducts> storeSortProductsList, int sortyId) {
        this.context = context;
        this.storeSortProductsList = storeSortProductsList;
        this.catListener = listener;
        this.sortyId = sortyId;
    }

    List<StoreSortProducts> storeSortProductsList = new ArrayList<>();

    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_by_adapter_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        StoreSortProducts storeSortProducts = storeSortProductsList.get(position);
        holder.tv_sort_by_name.setText(storeSortProducts.getSortBy());
        // The last row hides its separator; e.g. with 3 options, position 2 equals size minus 1,
        // so that row shows none.
        if (position == (storeSortProductsList.size() - 1)) {
            holder.view_seperator.setVisibility(View.INVISIBLE);
        } else {
            holder.view_seperator.setVisibility(View.VISIBLE);
        }
        // Compared on every bind, so a recycled holder always repaints from the current sortyId;
        // with sortyId 5, only rows whose getSortId is 5 get the tick.
        if (storeSortProductsList.get(position).getSortId() == sortyId) {
            setSortIsSelected(true, holder.img_selected, holder.tv_sort_by_name);
        } else {
            setSortIsSelected(false, holder.img_selected, holder.tv_sort_by_name);
        }


        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortyId = storeSortProductsList.get(position).getSortId();
                // A full refresh is needed because the previously ticked row may be elsewhere in
                // the list and must lose its tick.
                notifyDataSetChanged();
                // The listener is called after the refresh is requested and receives the same id
                // just stored.
                catListener.onSortByCLiscListtner(storeSortProductsList.get(position).getSortId());
            }
        });
    }

    /**
     * Takes a boolean instead of an item because selection here comes from sortyId, not from a
     * flag on the item.
     */
    private void setSortIsSelected(boolean isSelect, ImageView img_selected, TextView tv_sort_by_name) {
        if (isSelect) {
            Utility.setTextViewTextColorToTheme(tv_sort_by_name);
            img_selected.setVisibility(View.VISIBLE);
        } else {
            tv_sort_by_name.setTextColor(context.getResources().getColor(R.color.black));
            img_selected.setVisibility(View.INVISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        return storeSortProductsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort_by_name)
        TextView tv_sort_by_name;
        @BindView(R.id.img_selected)
        ImageView img_selected;
        @BindView(R.id.view_seperator)
        View view_seperator;


        View parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView;
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onSortByCLiscListtner(int sortId);
    }
}
