/*
 * Backs a search suggestion dropdown with Hit results. Each row shows the first sproduct's name,
 * or the source's pname when that name is empty. Tapping a row opens ReceipeDetailActivity with
 * the first sproduct's id. All reads go through the productSearchQueryList field rather than
 * ArrayAdapter's storage, and ListFilter may swap that field. The filter does no text matching of
 * its own: any non-empty constraint keeps the current hits.
 */
package com.galnevel.warehouse_package.Receipe;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Fields;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Hit;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Source;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class RecipePredictiveSearchAdapter extends ArrayAdapter<Hit> implements Filterable {
    private Activity activity;
    private List<Hit> productSearchQueryList;

    public RecipePredictiveSearchAdapter(Activity activity, List<Hit> productSearchQueryList) {
        // The same list goes to the superclass, but the overrides below read only the field, so
        // what is shown follows that field.
        super(activity, R.layout.recipe_predictive_row, productSearchQueryList);
        this.activity = activity;
        this.productSearchQueryList = productSearchQueryList;
    }

    @Override
    public int getCount() {
        Log.e("searchdebug", "size:" + productSearchQueryList.size());
        return productSearchQueryList.size();
    }

    @Override
    public Hit getItem(int position) {
        return productSearchQueryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Hit hit = productSearchQueryList.get(position);
        Source source;
        Fields fields;
        source = hit.getSource();
        fields = hit.getFields();
        ViewHolder viewHolder;
        // Inflates and tags a holder only for a new row; a recycled convertView reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.recipe_predictive_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Uses the first sproduct's spname when it is not empty, otherwise falls back to the
        // source's pname. The first sproduct must exist for both the label and the click.
        if (!fields.getSproduct().get(0).getSpname().equals("")) {
            viewHolder.productName.setText(fields.getSproduct().get(0).getSpname());
        } else {
            viewHolder.productName.setText(source.getPname());
        }
        viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                // The id is turned into a String under the key ReceipeID before the detail screen
                // opens.
                bundle.putString("ReceipeID",""+fields.getSproduct().get(0).getSpid());
                Utility.gotoActivity(activity, ReceipeDetailActivity.class, false,bundle);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Creates a new ListFilter on each call; it keeps no state of its own.
        return new ListFilter();
    }

    public class ViewHolder {
        @BindView(R.id.productName)
        TextView productName;

        View parentView;

        public ViewHolder(View view) {
            parentView = view;
            Utility.setAppFontWithType((ViewGroup) view, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, view);
        }
    }

    private class ListFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null or empty constraint gives zero results. Any other text returns the current
            // list and its size unchanged.
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = new ArrayList<Hit>();
                filterResults.count = 0;
            } else {
                filterResults.values = productSearchQueryList;
                filterResults.count = productSearchQueryList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, Filter.FilterResults results) {
            // With zero results the adapter is invalidated but the field is kept. For example,
            // clearing the text after typing gives count 0, so the old hits stay in the field.
            if (results == null || results.count <= 0) {
                notifyDataSetInvalidated();
            } else {
                // The cast holds because performFiltering only stores lists of Hit as values.
                productSearchQueryList = (List<Hit>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
