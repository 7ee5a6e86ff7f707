/*
 * Shows deal groups as a one-column list of names, and each row opens that group's search results
 * through AbcTypeDealsAdapter.openGroup. The adapter reads the list it was given on every bind and
 * size call. A caller can therefore refill that same list and call notifyDataSetChanged, as
 * AbcDealsListActivity does, without building a new adapter.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

public class AbcDealsAdapter extends RecyclerView.Adapter<AbcDealsAdapter.ViewHolder> {
    boolean isFeaturedList;
    /**
     * This is the caller's list itself, not a copy, so changes its owner makes show up once the
     * owner notifies the adapter.
     */
    List<AbcTypeDealsList> arrayList;
    Context context;

    public AbcDealsAdapter(Context context, List<AbcTypeDealsList> arrayList, boolean isFeaturedList) {
        this.context = context;
        this.arrayList = arrayList;
        this.isFeaturedList = isFeaturedList;
    }

    @Override
    public AbcDealsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abcdeals_row, parent, false);
        return new AbcDealsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener captures this item, so a tap opens the group bound here. When the holder is
        // reused for another row, the rebind replaces the listener.
        final AbcTypeDealsList litItem = arrayList.get(position);
        Utility.customDialogConfig(context);
        holder.tv_group_name.setText(litItem.getGroupName());
        // A row opens its group's results, as the Deals tab's buttons do.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbcTypeDealsAdapter.openGroup(context, litItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row root (the click target) and the group's name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;

        TextView tv_group_name;

        public ViewHolder(View view) {
            super(view);
            this.parentView = view;
            this.tv_group_name = view.findViewById(R.id.tv_group_name);
        }
    }
}
