/*
 * Binds the SubCategorySelectAdapter row holder's tvTypeName field to the tv_type_name view of the
 * row, failing if the view is absent or of another type. unbind clears the field, and it may run
 * only once.
 */
package com.galnevel.warehouse_package.Search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SubCategorySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategorySelectAdapter.ViewHolder target;

  public SubCategorySelectAdapter$ViewHolder_ViewBinding(SubCategorySelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCategorySelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
  }
}
