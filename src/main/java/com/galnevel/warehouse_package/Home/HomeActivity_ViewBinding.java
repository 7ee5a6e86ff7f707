/*
 * Fills the view fields of a HomeActivity from its layout and empties them again. The constructor
 * looks up each required view by id under a root view and assigns it to the matching field. unbind
 * sets those same fields back to null. One binding can be unbound once only, because unbind drops
 * its target before it clears the fields.
 */
package com.galnevel.warehouse_package.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root given, the search covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or its view has
    // another type, so the layout has to hold all nine views.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The imgMenu field is filled from the view whose id is img_nav_back.
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgMenu'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabSearch'", TextView.class);
    target.tabFavourites = Utils.findRequiredViewAsType(source, R.id.tab_favourites, "field 'tabFavourites'", TextView.class);
    target.tabOrders = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'tabOrders'", TextView.class);
    target.tabDeals = Utils.findRequiredViewAsType(source, R.id.tab_deals, "field 'tabDeals'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.tvToolbarTitle = null;
    target.imgMenu = null;
    target.imgCart = null;
    target.tvCartCount = null;
    target.tabSearch = null;
    target.tabFavourites = null;
    target.tabOrders = null;
    target.tabDeals = null;
  }
}
