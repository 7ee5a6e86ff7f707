/*
 * Binds each view field of a leaderboard row holder by looking up its id in the row's view, and
 * clears those fields again on unbind. The constructor fills all six fields. unbind may run only
 * once, since a second call finds target null and throws.
 */
package com.galnevel.warehouse_package.Rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class RewardsLeaderBoardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private RewardsLeaderBoardAdapter.MyViewHolder target;

  public RewardsLeaderBoardAdapter$MyViewHolder_ViewBinding(RewardsLeaderBoardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another class. So the row layout must contain all six ids with these types.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.rank_iv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rank_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardsLeaderBoardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.img_profile = null;
    target.tv_name = null;
    target.tv_points = null;
    target.tv_rank = null;
    target.rank_iv = null;
  }
}
