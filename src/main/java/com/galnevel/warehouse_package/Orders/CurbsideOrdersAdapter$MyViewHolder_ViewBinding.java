/*
 * Connects the seven view fields of a CurbsideOrdersAdapter row holder to views in its row layout,
 * looked up by id with a type check, and nulls them on unbind. The field names in the string
 * arguments appear only in the error raised when a required view is missing or of the wrong class.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class CurbsideOrdersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CurbsideOrdersAdapter.MyViewHolder target;

  @UiThread
  public CurbsideOrdersAdapter$MyViewHolder_ViewBinding(CurbsideOrdersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required, so the row layout must contain all seven ids with matching
    // view types.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderedTime = Utils.findRequiredViewAsType(source, R.id.tv_ordered_time, "field 'tvOrderedTime'", TextView.class);
    target.tvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_amt, "field 'tvOrderAmt'", TextView.class);
    target.btn_im_here = Utils.findRequiredViewAsType(source, R.id.btn_im_here, "field 'btn_im_here'", Button.class);
  }

  @Override
  public void unbind() {
    CurbsideOrdersAdapter.MyViewHolder target = this.target;
    // Guards against a repeated unbind: target is nulled on the first call, so a second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.imgOrderStatus = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderedTime = null;
    target.tvOrderAmt = null;
    target.btn_im_here = null;
  }
}
