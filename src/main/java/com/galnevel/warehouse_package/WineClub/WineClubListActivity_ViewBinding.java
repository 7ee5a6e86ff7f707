/*
 * Finds the list screen's grid, toolbar views and layouts by id and stores them in the activity's
 * fields, then clears them on `unbind`. The one-argument constructor searches the activity's whole
 * window. The two-argument constructor searches only the view it is given. Every lookup is
 * required and throws if a view is missing or has the wrong class.
 */
package com.galnevel.warehouse_package.WineClub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class WineClubListActivity_ViewBinding implements Unbinder {
  private WineClubListActivity target;

  public WineClubListActivity_ViewBinding(WineClubListActivity target) {
    // The window's decor view is the root of everything the activity shows, so every bound id is
    // looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public WineClubListActivity_ViewBinding(WineClubListActivity target, View source) {
    this.target = target;

    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    // The view with id `img_search` is stored in the field named `imgCamera`; the field name and
    // the id do not match.
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgCamera'", ImageView.class);
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'btnCart'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.layoutNoResults = Utils.findRequiredViewAsType(source, R.id.layout_no_results, "field 'layoutNoResults'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WineClubListActivity target = this.target;
    // The target is cleared first, so a second `unbind` throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerView = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgCamera = null;
    target.btnCart = null;
    target.toolbarLayout = null;
    target.layoutParent = null;
    target.layoutNoResults = null;
  }
}
