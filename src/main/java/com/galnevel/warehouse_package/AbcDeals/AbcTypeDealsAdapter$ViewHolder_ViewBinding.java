/*
 * ButterKnife.bind in AbcTypeDealsAdapter.ViewHolder's constructor looks this up and runs it. It
 * sets btn_deals from the row view and nulls it on unbind, and it throws if unbind runs twice or
 * the row lacks a Button with that id.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class AbcTypeDealsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbcTypeDealsAdapter.ViewHolder target;

  public AbcTypeDealsAdapter$ViewHolder_ViewBinding(AbcTypeDealsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btn_deals = Utils.findRequiredViewAsType(source, R.id.btn_deals, "field 'btn_deals'", Button.class);
  }

  @Override
  public void unbind() {
    AbcTypeDealsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_deals = null;
  }
}
