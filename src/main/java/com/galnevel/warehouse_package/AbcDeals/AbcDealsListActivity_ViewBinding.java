/*
 * Fills AbcDealsListActivity's view fields by id and clears them again on unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument form searches any
 * given root. A lookup throws an exception naming the field if its id is missing or the view has
 * another type, so a layout lacking any of these seven ids cannot be bound.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class AbcDealsListActivity_ViewBinding implements Unbinder {
  private AbcDealsListActivity target;

  public AbcDealsListActivity_ViewBinding(AbcDealsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbcDealsListActivity_ViewBinding(AbcDealsListActivity target, View source) {
    this.target = target;

    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'btn_back'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.rv_deals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rv_deals'", RecyclerView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AbcDealsListActivity target = this.target;
    // A second unbind throws because the first set target to null. The target reference is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.title = null;
    target.toolbarLayout = null;
    target.btn_back = null;
    target.imgCart = null;
    target.rv_deals = null;
    target.tvCartCount = null;
  }
}
