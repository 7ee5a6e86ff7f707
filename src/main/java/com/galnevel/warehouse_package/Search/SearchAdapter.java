/*
 * Lists the category names of the store filters in a RecyclerView. It reads those filters once,
 * when constructed, from the store home saved through RealmUitlity. The adapter keeps no selection
 * state. Each tap goes to the ListAdapterListener given to the constructor, with the row's index
 * and category id.
 */
package com.galnevel.warehouse_package.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.ArrayList;
import java.util.List;

/**
 * The search tab's browse list: one row per filter category of the saved store home (Wine, Beer...).
 * A tap reports the row's position (the index into getStoreFilters()) and its category id.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final ListAdapterListener listener;
    private final List<StoreFilter> storeFilters;

    /**
     * A missing saved home, or a home with a null filter list, gives an empty list, so
     * getItemCount returns 0 instead of throwing.
     */
    public SearchAdapter(Context context, ListAdapterListener listener) {
        this.listener = listener;
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        storeFilters = home == null || home.getStoreFilters() == null ? new ArrayList<StoreFilter>() : home.getStoreFilters();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured as final for the click listener, so it is the position at bind
        // time.
        final StoreFilter storeFilter = storeFilters.get(position);
        holder.tvCategoryName.setText(storeFilter.getCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are passed on. The listener can index the saved filters again with
                // the position, or use the category id directly.
                listener.onClickAtCategoryButton(position, storeFilter.getCategoryId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeFilters.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. The font is set on the row before
     * ButterKnife binds the name view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_category_name)
        TextView tvCategoryName;

        public ViewHolder(View v) {
            super(v);
            Utility.setAppFontWithType((ViewGroup) v, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Implemented by whoever hosts the list. position indexes the same saved filter list this
     * adapter shows.
     */
    public interface ListAdapterListener {
        void onClickAtCategoryButton(int position, int categoryId);
    }
}
