/*
 * Wires a CountryCategoryAdapter row holder to its row view: the constructor looks up the
 * country-name TextView and the selection ImageView by id in source and assigns them to the
 * holder, and unbind nulls both fields.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class CountryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryCategoryAdapter.ViewHolder target;

  public CountryCategoryAdapter$ViewHolder_ViewBinding(CountryCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
    target.imgSelceted = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelceted'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryCategoryAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCategoryName = null;
    target.imgSelceted = null;
  }
}
