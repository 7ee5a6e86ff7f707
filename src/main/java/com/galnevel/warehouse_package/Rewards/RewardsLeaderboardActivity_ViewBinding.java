/*
 * Binds the leaderboard activity's four toolbar view fields by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run. A second unbind throws.
 */
package com.galnevel.warehouse_package.Rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class RewardsLeaderboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private RewardsLeaderboardActivity target;

  public RewardsLeaderboardActivity_ViewBinding(RewardsLeaderboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardsLeaderboardActivity_ViewBinding(RewardsLeaderboardActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.img_nav_back = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'img_nav_back'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardsLeaderboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img_nav_back = null;
    target.toolbarLayout = null;
    target.imgCart = null;
  }
}
