/*
 * Backs an autocomplete drop-down with the list of search hits passed to the constructor.
 * getCount, getItem and getView read that list directly, so whatever it holds at draw time is what
 * the rows show. A tap on a row goes through openProduct, and filtering goes through
 * passThroughFilter. ProductSearchSugessionAdapter reuses both of those static helpers.
 */
package com.galnevel.warehouse_package.Search;

import android.app.Activity;
import android.os.Bundle;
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
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Hit;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.warehouse_package.Product.ProductDetailActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The search field's drop-down over the products whose names match the typed text (the server
 * searches; the filter passes the list through). A row shows the store's product name and opens
 * the product.
 */
public class ProductSearchAdapter extends ArrayAdapter<Hit> implements Filterable {
    private final Activity activity;
    private final List<Hit> hits;

    /**
     * The same list goes to ArrayAdapter and to the hits field. The overrides below read the
     * field, so changes to that list show on the next notify.
     */
    public ProductSearchAdapter(Activity activity, List<Hit> hits) {
        super(activity, R.layout.product_search_row, hits);
        this.activity = activity;
        this.hits = hits;
    }

    @Override
    public int getCount() {
        return hits.size();
    }

    @Override
    public Hit getItem(int position) {
        return hits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Hit hit = hits.get(position);
        ViewHolder viewHolder;
        // The list view offers a recycled row when it can. Such a row carries its ViewHolder in
        // its tag, so the row is inflated, and its views looked up, only when there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.product_search_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the first Sproduct of a hit is read. A hit must carry at least one, since get(0) on
        // an empty list throws.
        final Sproduct sproduct = hit.getFields().getSproduct().get(0);
        // A null or empty store name falls back to the source's pname. For example, spname "" with
        // pname "Merlot" shows Merlot.
        viewHolder.productName.setText(sproduct.getSpname() == null || sproduct.getSpname().equals("")
                ? hit.getSource().getPname() : sproduct.getSpname());
        // The listener is set on every bind, not only on inflation. That way a recycled row opens
        // the product it now shows, not the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(activity, sproduct);
            }
        });
        return convertView;
    }

    /** Opens the product a drop-down row shows. */
    static void openProduct(Activity activity, Sproduct sproduct) {
        // These keys carry the product's image and id, with is_wine_club always false, to
        // ProductDetailActivity through Utility.gotoActivity.
        Bundle bundle = new Bundle();
        bundle.putString("image", sproduct.getSpimage());
        bundle.putInt("product_id", sproduct.getSpid());
        bundle.putBoolean("is_wine_club", false);
        Utility.gotoActivity(activity, ProductDetailActivity.class, false, bundle);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter bound to this adapter and its hits list.
        return passThroughFilter(this, hits);
    }

    /**
     * The drop-downs' filter (the server has searched already): a typed text passes the adapter's
     * whole list through, an empty one none of it.
     */
    static <T> Filter passThroughFilter(final ArrayAdapter<T> adapter, final List<T> list) {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or zero-length constraint yields an empty list. Any other text yields the
                // whole list unchanged: "ca" over 5 hits gives count 5, whatever the hits are
                // named.
                List<T> values = constraint == null || constraint.length() == 0 ? new ArrayList<T>() : list;
                results.values = values;
                results.count = values.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The results' values are never copied into the adapter; only the count picks the
                // branch. A null result or a count of 0 invalidates the adapter's data. Otherwise
                // the rows are redrawn from the adapter's own list.
                if (results == null || results.count <= 0) {
                    adapter.notifyDataSetInvalidated();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Holds the row's name view. The font is applied to the whole row before ButterKnife binds
     * productName into this holder.
     */
    public class ViewHolder {
        @BindView(R.id.productName)
        TextView productName;

        public ViewHolder(View view) {
            Utility.setAppFontWithType((ViewGroup) view, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, view);
        }
    }
}
