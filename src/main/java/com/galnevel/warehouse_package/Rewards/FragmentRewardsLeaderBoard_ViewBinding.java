/*
 * Finds rv_leaderboard in the fragment's inflated root and stores it in the fragment's field;
 * unbind sets it back to null.
 */
package com.galnevel.warehouse_package.Rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

/**
 * Binds the leaderboard list from the fragment's inflated root.
 */
public class FragmentRewardsLeaderBoard_ViewBinding implements Unbinder {
  private FragmentRewardsLeaderBoard target;

  public FragmentRewardsLeaderBoard_ViewBinding(FragmentRewardsLeaderBoard target, View source) {
    this.target = target;

    target.rvLeaderboard = Utils.findRequiredViewAsType(source, R.id.rv_leaderboard, "field 'rvLeaderboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentRewardsLeaderBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A second unbind throws before reaching this line.
    target.rvLeaderboard = null;
  }
}
