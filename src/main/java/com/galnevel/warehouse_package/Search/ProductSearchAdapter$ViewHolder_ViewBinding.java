/*
 * Finds the productName text view in one search row and stores it in the holder's field; unbind
 * clears it, and a second unbind throws.
 */
package com.galnevel.warehouse_package.Search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class ProductSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSearchAdapter.ViewHolder target;

  public ProductSearchAdapter$ViewHolder_ViewBinding(ProductSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
  }
}
