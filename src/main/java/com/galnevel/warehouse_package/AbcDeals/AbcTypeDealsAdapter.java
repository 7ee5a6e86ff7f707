/*
 * Shows deal groups as buttons labelled with each group's name, and a tap calls openGroup to open
 * SearchResultActivity for that group. openGroup is static so that AbcDealsAdapter's rows open
 * groups the same way. It resets AppConstants.SCAN_RESULTS, then passes the group id and name
 * under the keys group_id and group_name. AbcDealsTypeFragment builds a new instance for every
 * list it receives.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.warehouse_package.Search.SearchResultActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

public class AbcTypeDealsAdapter extends RecyclerView.Adapter<AbcTypeDealsAdapter.ViewHolder> {
    boolean isFeaturedList;
    /**
     * Kept by reference; the fragment passes the response's list after sorting it.
     */
    List<AbcTypeDealsList> arrayList;
    Context context;

    public AbcTypeDealsAdapter(Context context, List<AbcTypeDealsList> arrayList, boolean isFeaturedList) {
        this.context = context;
        this.arrayList = arrayList;
        this.isFeaturedList = isFeaturedList;
    }

    @Override
    public AbcTypeDealsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abcdeals_type_row, parent, false);
        return new AbcTypeDealsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AbcTypeDealsList litItem = arrayList.get(position);
        Utility.customDialogConfig(context);
        // Only the button gets the listener, so the tap target is the button and not the whole row
        // view.
        holder.btn_deals.setText(litItem.getGroupName());
        holder.btn_deals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGroup(context, litItem);
            }
        });
    }

    /** The search results of a deal group (the Deals screen's rows open them too). */
    static void openGroup(Context context, AbcTypeDealsList litItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("group_id", litItem.getGroupId());
        bundle.putString("group_name", litItem.getGroupName());
        // Reset before every navigation to search results, as the All Deals button also does.
        AppConstants.SCAN_RESULTS = "";
        Utility.gotoActivity(context, SearchResultActivity.class, false, bundle);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;

        @BindView(R.id.btn_deals)
        Button btn_deals;

        public ViewHolder(View view) {
            super(view);
            parentView = view;
            // The row layout must contain a Button with id btn_deals, or the matching binding
            // class throws.
            ButterKnife.bind(this, parentView);
        }
    }
}
