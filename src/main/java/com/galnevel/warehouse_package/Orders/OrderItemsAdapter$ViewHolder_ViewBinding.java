/*
 * Wires an OrderItemsAdapter.ViewHolder to its row view. The constructor looks up three text views
 * by id inside the row and stores them in the holder's package-private fields. unbind later sets
 * those fields and its own target back to null.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class OrderItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemsAdapter.ViewHolder target;

  @UiThread
  public OrderItemsAdapter$ViewHolder_ViewBinding(OrderItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view found is not a
    // TextView; the quoted field name goes into that error message.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemsAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvQuantity = null;
    target.tvPrice = null;
  }
}
