/*
 * Connects FragmentOrders to its layout by looking up the recycler view, root layout, no-orders
 * layout and sign-in prompt by id and storing them in the fragment's fields. `unbind` sets those
 * fields back to null and lets go of the fragment.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class FragmentOrders_ViewBinding implements Unbinder {
  private FragmentOrders target;

  public FragmentOrders_ViewBinding(FragmentOrders target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has another type; the quoted field name
    // is used in that error message.
    target.ordersRecylerView = Utils.findRequiredViewAsType(source, R.id.orders_recyler_view, "field 'ordersRecylerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.noOrdersLayout = Utils.findRequiredViewAsType(source, R.id.no_orders_layout, "field 'noOrdersLayout'", RelativeLayout.class);
    target.askSigninLayout = Utils.findRequiredViewAsType(source, R.id.ask_signin_layout, "field 'askSigninLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentOrders target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecylerView = null;
    target.rootLayout = null;
    target.noOrdersLayout = null;
    target.askSigninLayout = null;
  }
}
