/*
 * Lists countries as a multi-select RecyclerView, where each row shows a name and an image that is
 * visible only while that Country is selected. Tapping a row flips that Country's flag in place,
 * repaints only that row, and hands the whole list to ListAdapterListener, so the owner can read
 * every current choice.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Country;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class CountryCategoryAdapter extends RecyclerView.Adapter<CountryCategoryAdapter.ViewHolder> {
    Context context;
     List<Country> countryFilterList = new ArrayList<>();
    private ListAdapterListener catListener;

    public CountryCategoryAdapter(Context context, ListAdapterListener listener,List<Country> countryList) {
        this.context = context;
        // The list is kept by reference, so flags set here are seen by anyone else holding the
        // same Country objects.
        this.countryFilterList = countryList;
        this.catListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_subcategory_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Country country = countryFilterList.get(position);

        holder.tvSubCategoryName.setText(country.getCountryName());

        // The selection look is applied on every bind, because a recycled holder would otherwise
        // show the previous country's state.
        setCountryIsSelected(country, holder.imgSelceted, holder.tvSubCategoryName);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips rather than sets, so a second tap on the same row deselects it again.
                Country clicked = countryFilterList.get(position);
                countryFilterList.get(position).setSelected(!clicked.isSelected());

                // Only this row's views are updated and no notify call is made, since a tap here
                // changes no other row.
                setCountryIsSelected(countryFilterList.get(position), holder.imgSelceted, holder.tvSubCategoryName);

                // The full list is passed on, not just the clicked item, so the listener sees
                // every country's current flag.
                catListener.onCountryFilterClickListener(countryFilterList);
            }
        });

    }

    /*set isCountry is selected*/
    private void setCountryIsSelected(Country country, ImageView imgSelceted, TextView tvSubCategoryName) {

        // Selected rows get theme text and a visible image; others get black text and an INVISIBLE
        // image, which still takes its space so the row does not shift.
        if (country.isSelected()) {
            Utility.setTextViewTextColorToTheme(tvSubCategoryName);
            imgSelceted.setVisibility(View.VISIBLE);
        } else {
            tvSubCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            imgSelceted.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return countryFilterList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        @BindView(R.id.tv_sub_category_name)
        TextView tvSubCategoryName;
        @BindView(R.id.img_selected)
        ImageView imgSelceted;

        public ViewHolder(View v) {
            super(v);
            parentView = v;
            Utility.setAppFontWithType((ViewGroup) parentView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, parentView);
        }
    }

    public interface ListAdapterListener {
        void  onCountryFilterClickListener(List<Country> countries);
    }

}
