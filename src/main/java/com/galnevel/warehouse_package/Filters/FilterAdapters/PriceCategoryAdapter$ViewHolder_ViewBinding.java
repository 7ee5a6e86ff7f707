/*
 * Connects the name text and selection tick of a PriceCategoryAdapter row holder to views found
 * under the row, and detaches them again on unbind.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class PriceCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceCategoryAdapter.ViewHolder target;

  public PriceCategoryAdapter$ViewHolder_ViewBinding(PriceCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fetches the id under source and checks its type; the quoted field label appears
    // in the error ButterKnife raises when a view is absent.
    target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_name, "field 'tvSubCategoryName'", TextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    PriceCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCategoryName = null;
    target.imgSelected = null;
  }
}
