/*
 * Fills AbcDealsTypeFragment's three view fields from the given root view and clears them on
 * unbind. A missing id or a view of another type makes the lookup throw, and a second unbind
 * throws because target is already null.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class AbcDealsTypeFragment_ViewBinding implements Unbinder {
  private AbcDealsTypeFragment target;

  public AbcDealsTypeFragment_ViewBinding(AbcDealsTypeFragment target, View source) {
    this.target = target;

    // source is the view inflated in onCreateView, passed in through ButterKnife.bind(this, view).
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.rv_deals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rv_deals'", RecyclerView.class);
    target.btn_all_deals = Utils.findRequiredViewAsType(source, R.id.btn_all_deals, "field 'btn_all_deals'", Button.class);
  }

  @Override
  public void unbind() {
    AbcDealsTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_parent = null;
    target.rv_deals = null;
    target.btn_all_deals = null;
  }
}
