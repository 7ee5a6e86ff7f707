/*
 * Wires a FilterBaseLiquorAdapter.ViewHolder to the views of one row. The constructor looks up the
 * name text and the selection tick by ID and stores them in the holder, and unbind clears them
 * again.
 */
package com.galnevel.warehouse_package.Receipe.Filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class FilterBaseLiquorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterBaseLiquorAdapter.ViewHolder target;

    public FilterBaseLiquorAdapter$ViewHolder_ViewBinding(FilterBaseLiquorAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no view with this ID or the view is not of
        // the given class, so a layout mismatch fails here when the holder is created.
        target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
        target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterBaseLiquorAdapter.ViewHolder target = this.target;
        // A second unbind throws because the target reference was dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubCategoryName = null;
        target.imgSelected = null;
    }
}
