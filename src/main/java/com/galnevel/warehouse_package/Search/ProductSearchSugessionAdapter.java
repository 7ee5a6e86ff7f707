/*
 * Backs a drop-down of suggestion options the way ProductSearchAdapter backs its hits. It reads
 * the list given to its constructor directly and reuses rows through a ViewHolder kept in the
 * row's tag. It also borrows that class's openProduct for taps and passThroughFilter for
 * filtering.
 */
package com.galnevel.warehouse_package.Search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Option;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

/**
 * The search field's drop-down when no name matches: the products the server suggests for a
 * mistyped word ("cabernt" → Cabernet...). A row opens the product, as in ProductSearchAdapter.
 */
public class ProductSearchSugessionAdapter extends ArrayAdapter<Option> implements Filterable {
    private final Activity activity;
    private final List<Option> options;

    /**
     * The caller's list is kept by reference, so whatever it holds when the view redraws is what
     * the rows show.
     */
    public ProductSearchSugessionAdapter(Activity activity, List<Option> options) {
        super(activity, R.layout.product_search_row, options);
        this.activity = activity;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Option getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when no recycled one is offered. A recycled row brings its
        // holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.product_search_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the first Sproduct of an option is read, so every option must carry at least one
        // for get(0) to succeed.
        final Sproduct sproduct = options.get(position).getFields().getSproduct().get(0);
        // spname is shown as it is, without the pname fallback that ProductSearchAdapter applies.
        viewHolder.productName.setText(sproduct.getSpname());
        // The listener is set on every bind, so a recycled row opens the product it currently
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSearchAdapter.openProduct(activity, sproduct);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is shared with ProductSearchAdapter: any typed text passes every option
        // through, and empty text passes none.
        return ProductSearchAdapter.passThroughFilter(this, options);
    }

    public class ViewHolder {
        @BindView(R.id.productName)
        TextView productName;

        public ViewHolder(View view) {
            Utility.setAppFontWithType((ViewGroup) view, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, view);
        }
    }
}
