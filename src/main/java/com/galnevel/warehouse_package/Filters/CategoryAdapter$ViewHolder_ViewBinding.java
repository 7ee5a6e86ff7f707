/*
 * Wires a CategoryAdapter row holder to its row view: the constructor finds the name TextView and
 * the selection marker inside source and stores them in the holder, and unbind sets both fields
 * back to null.
 */
package com.galnevel.warehouse_package.Filters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.view_selected = Utils.findRequiredView(source, R.id.view_selected, "field 'view_selected'");
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind sees null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.view_selected = null;
  }
}
