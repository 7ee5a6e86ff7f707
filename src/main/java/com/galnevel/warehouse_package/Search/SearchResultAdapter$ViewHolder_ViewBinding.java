/*
 * Assigns SearchResultAdapter.ViewHolder's eight tile views, from the product container through
 * the two cart buttons, out of a tile's root view, and nulls them on unbind. Every lookup is
 * required: a tile layout missing any of these ids, or holding a view of another type under one,
 * makes the constructor throw.
 */
package com.galnevel.warehouse_package.Search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ViewHolder target;

  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutProduct = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'layoutProduct'", LinearLayout.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProdName = Utils.findRequiredViewAsType(source, R.id.txt_prod_name, "field 'txtProdName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgFavourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'imgFavourite'", ImageView.class);
    target.txtInCart = Utils.findRequiredViewAsType(source, R.id.txt_in_cart, "field 'txtInCart'", TextView.class);
    // The add and remove cart actions are bound as two separate Button views.
    target.btnAddCart = Utils.findRequiredViewAsType(source, R.id.btn_add_cart, "field 'btnAddCart'", Button.class);
    target.btnRemoveCart = Utils.findRequiredViewAsType(source, R.id.btn_remove_cart, "field 'btnRemoveCart'", Button.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws instead of passing silently.
    this.target = null;

    target.layoutProduct = null;
    target.imgProduct = null;
    target.txtProdName = null;
    target.txtPrice = null;
    target.imgFavourite = null;
    target.txtInCart = null;
    target.btnAddCart = null;
    target.btnRemoveCart = null;
  }
}
