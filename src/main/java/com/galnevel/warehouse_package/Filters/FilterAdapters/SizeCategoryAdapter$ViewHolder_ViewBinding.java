/*
 * Ties the text and tick fields of a SizeCategoryAdapter row holder to views in the row, and nulls
 * them again on unbind.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SizeCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SizeCategoryAdapter.ViewHolder target;

  public SizeCategoryAdapter$ViewHolder_ViewBinding(SizeCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call locates the id under source and checks its type, failing with the quoted field
    // label if the view is absent.
    target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SizeCategoryAdapter.ViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCategoryName = null;
    target.imgSelected = null;
  }
}
