/*
 * Attaches an OrderStatusAdapter.ViewHolder to its row by finding the status and date text views
 * by id and storing them in the holder's fields. unbind clears both fields and the target, so a
 * later unbind throws.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class OrderStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStatusAdapter.ViewHolder target;

  @UiThread
  public OrderStatusAdapter$ViewHolder_ViewBinding(OrderStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks either id or the view found is not a TextView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDate = Utils.findRequiredViewAsType(source, R.id.tv_status_date, "field 'tvStatusDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvStatusDate = null;
  }
}
