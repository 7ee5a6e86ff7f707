/*
 * Wires a FilterCategoryModelAdapter row holder to its row view: the constructor looks up the name
 * TextView and the selection ImageView by id in source and stores them in the holder, and unbind
 * nulls both again.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class FilterCategoryModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCategoryModelAdapter.ViewHolder target;

  public FilterCategoryModelAdapter$ViewHolder_ViewBinding(FilterCategoryModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterCategoryModelAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so the holder's fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCategoryName = null;
    target.imgSelected = null;
  }
}
