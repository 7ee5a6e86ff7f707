/*
 * Shows category names as a single-choice RecyclerView list and paints the row at selectedPosition
 * with a theme-colored marker, a white background and theme-colored text. Tapping a row stores its
 * index, reports that index through ListAdapterListener and rebinds every row, so one highlight
 * remains. Row text comes from types, and the store filter list is read from APICallSingleton at
 * construction.
 */
package com.galnevel.warehouse_package.Filters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    List<String> types;
    List<StoreFilter> storeFilters = new ArrayList<>();
    private ListAdapterListener catListener;
    /**
     * Index of the highlighted row; starting at 0 highlights the first row before any tap.
     */
    int selectedPosition = 0;

    public CategoryAdapter(Context context, List<String> types, ListAdapterListener listener) {
        this.context = context;
        this.types = types;
        storeFilters.clear();
        // The singleton is obtained with the context before its static home response is read on
        // the next line.
        APICallSingleton.getInstance(context);
        storeFilters = APICallSingleton.getStoreGetHomeResponse().getStoreFilters();
        this.catListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_category_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the marker, background and text color, because a recycled holder keeps
        // whatever the last bound row left on it.
        if (position == selectedPosition) {
            holder.view_selected.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
            holder.parentView.setBackgroundColor(context.getResources().getColor(R.color.white));
            Utility.setTextViewTextColorToTheme(holder.tvCategoryName);
        } else {
            holder.view_selected.setBackgroundColor(Color.TRANSPARENT);
            holder.parentView.setBackgroundColor(Color.TRANSPARENT);
            holder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.black));

        }

        holder.tvCategoryName.setText(types.get(position));

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound. Example: with row 0
                // selected, tapping row 2 sets selectedPosition to 2 and tells the listener, and
                // the full rebind paints row 0 transparent and row 2 themed.
                selectedPosition = position;
                catListener.onClickAtCategoryButton(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.view_selected)
        View view_selected;

        public ViewHolder(View v) {
            super(v);
            parentView = v;
            // The font pass casts the row root to ViewGroup, so filter_category_row must have a
            // ViewGroup at its root; ButterKnife then fills the annotated fields.
            Utility.setAppFontWithType((ViewGroup) parentView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void onClickAtCategoryButton(int position);
    }
}
