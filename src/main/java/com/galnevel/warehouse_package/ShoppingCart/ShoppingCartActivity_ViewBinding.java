/*
 * Connects ShoppingCartActivity's seven @BindView fields to their views and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any view it is given. Each lookup throws if its id is absent or the view has another type.
 * unbind nulls all seven fields and throws if it is called a second time.
 */
package com.galnevel.warehouse_package.ShoppingCart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The decor view is the window's root, so every view set through setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.rvCartItems = Utils.findRequiredViewAsType(source, R.id.rv_cart_items, "field 'rvCartItems'", RecyclerView.class);
    target.tvCartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cart_empty, "field 'tvCartEmpty'", TextView.class);
    target.tvCartTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_total, "field 'tvCartTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // target serves as the bound flag: the first unbind nulls it, and a repeated call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgCart = null;
    target.rvCartItems = null;
    target.tvCartEmpty = null;
    target.tvCartTotal = null;
  }
}
