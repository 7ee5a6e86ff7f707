/*
 * Finds the four views of a subscription row inside a given row view and stores them in the
 * holder's fields. `unbind` later clears those fields, and it works only once per binding.
 */
package com.galnevel.warehouse_package.WineClub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SubscriptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscriptionsAdapter.ViewHolder target;

  public SubscriptionsAdapter$ViewHolder_ViewBinding(SubscriptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row or the view has a different
    // class, ButterKnife throws instead of leaving the field null.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvFrequencyHeader = Utils.findRequiredViewAsType(source, R.id.tv_frequency_header, "field 'tvFrequencyHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second `unbind` call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvFrequencyHeader = null;
  }
}
