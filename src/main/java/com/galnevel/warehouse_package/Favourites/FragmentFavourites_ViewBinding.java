/*
 * Binds FragmentFavourites' three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws when a view is missing or has
 * another type, so a layout lacking any of these ids fails at bind time.
 */
package com.galnevel.warehouse_package.Favourites;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class FragmentFavourites_ViewBinding implements Unbinder {
  private FragmentFavourites target;

  public FragmentFavourites_ViewBinding(FragmentFavourites target, View source) {
    this.target = target;

    target.favoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.favoritesRecyclerView, "field 'favoritesRecyclerView'", RecyclerView.class);
    target.layoutNoResults = Utils.findRequiredViewAsType(source, R.id.layout_no_results, "field 'layoutNoResults'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFavourites target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesRecyclerView = null;
    target.layoutNoResults = null;
    target.rootLayout = null;
  }
}
