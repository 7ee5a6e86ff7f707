/*
 * Connects the sort label, tick and separator fields of a SortByAdapter row holder to views in the
 * row, and nulls all three on unbind.
 */
package com.galnevel.warehouse_package.Filters.FilterAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SortByAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortByAdapter.ViewHolder target;

  public SortByAdapter$ViewHolder_ViewBinding(SortByAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_sort_by_name = Utils.findRequiredViewAsType(source, R.id.tv_sort_by_name, "field 'tv_sort_by_name'", TextView.class);
    target.img_selected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'img_selected'", ImageView.class);
    // The separator is fetched as a plain View, so no type check is applied to it.
    target.view_seperator = Utils.findRequiredView(source, R.id.view_seperator, "field 'view_seperator'");
  }

  @Override
  public void unbind() {
    SortByAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sort_by_name = null;
    target.img_selected = null;
    target.view_seperator = null;
  }
}
