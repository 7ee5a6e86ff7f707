/*
 * Connects WineClubSubscribedActivity's view fields to views in its layout by resource id, and
 * clears them again on unbind. Each lookup must find a view of the declared type, and unbind may
 * run only once per binding.
 */
package com.galnevel.warehouse_package.WineClub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class WineClubSubscribedActivity_ViewBinding implements Unbinder {
  private WineClubSubscribedActivity target;

  /**
   * With only the activity given, lookups search the activity window's decor view, which covers
   * the whole layout set in onCreate.
   */
  public WineClubSubscribedActivity_ViewBinding(WineClubSubscribedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WineClubSubscribedActivity_ViewBinding(WineClubSubscribedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and its
    // message names the field, such as 'rvSubsList'.
    target.rvSubsList = Utils.findRequiredViewAsType(source, R.id.rv_subslist, "field 'rvSubsList'", RecyclerView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.layoutSubsciptions = Utils.findRequiredViewAsType(source, R.id.layout_subsciptions, "field 'layoutSubsciptions'", RelativeLayout.class);
    target.layoutSubsEmpty = Utils.findRequiredViewAsType(source, R.id.layout_subs_empty, "field 'layoutSubsEmpty'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.featuredRecyclerView = Utils.findRequiredViewAsType(source, R.id.featuredRecyclerView, "field 'featuredRecyclerView'", RecyclerView.class);
    target.txtViewMore = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txtViewMore'", TextView.class);
    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txt_list_name, "field 'txtListName'", TextView.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.ll_viewall, "field 'llViewAll'", RelativeLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    WineClubSubscribedActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the activity no longer holds references to the views after
    // unbinding.
    target.rvSubsList = null;
    target.imgNavBack = null;
    target.tvToolbarTitle = null;
    target.parentLayout = null;
    target.layoutSubsciptions = null;
    target.layoutSubsEmpty = null;
    target.toolbarLayout = null;
    target.featuredRecyclerView = null;
    target.txtViewMore = null;
    target.txtListName = null;
    target.llViewAll = null;
    target.imgCart = null;
  }
}
