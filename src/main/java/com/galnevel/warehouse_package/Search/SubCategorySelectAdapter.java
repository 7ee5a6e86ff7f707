/*
 * Shows the Type entries of a RealmList as text rows and reports a tapped row's type id and name
 * to the ListAdapterListener given at construction. The list is read on each bind, and its size is
 * the item count. The Activity argument is not kept.
 */
package com.galnevel.warehouse_package.Search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Type;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import io.realm.RealmList;

/** The types of one category (Red, White...); a tap reports the type's id and name. */
public class SubCategorySelectAdapter extends RecyclerView.Adapter<SubCategorySelectAdapter.ViewHolder> {
    private final ListAdapterListener listener;
    private final RealmList<Type> types;

    public SubCategorySelectAdapter(Activity activity, ListAdapterListener listener, RealmList<Type> types) {
        this.listener = listener;
        // A null list becomes an empty RealmList, so getItemCount returns 0 instead of throwing.
        this.types = types == null ? new RealmList<Type>() : types;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_select_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Type type = types.get(position);
        holder.tvTypeName.setText(type.getTypeName());
        // The listener is set again on every bind, so a recycled row reports the type it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given
                // one.
                listener.onSubCatSelectedListner(type.getTypeId(), type.getTypeName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;

        public ViewHolder(View v) {
            super(v);
            // The same font setup as the search tiles; the cast requires the row's root view to be
            // a ViewGroup.
            Utility.setAppFontWithType((ViewGroup) v, AppConstants.AppFont_Regular);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Implemented by the screen hosting the list, which receives the id and name of each tapped
     * type.
     */
    public interface ListAdapterListener {
        void onSubCatSelectedListner(int subcatId, String subCatname);
    }
}
