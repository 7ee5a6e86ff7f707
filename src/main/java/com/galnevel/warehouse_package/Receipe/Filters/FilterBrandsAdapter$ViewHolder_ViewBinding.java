/*
 * Wires a FilterBrandsAdapter.ViewHolder to its row. The constructor finds the name text and
 * selection tick by ID and stores them in the holder, and unbind sets them back to null.
 */
package com.galnevel.warehouse_package.Receipe.Filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class FilterBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterBrandsAdapter.ViewHolder target;

    public FilterBrandsAdapter$ViewHolder_ViewBinding(FilterBrandsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws right away if the inflated row lacks this ID or the view has a different type.
        target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
        target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterBrandsAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, since the first call already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubCategoryName = null;
        target.imgSelected = null;
    }
}
