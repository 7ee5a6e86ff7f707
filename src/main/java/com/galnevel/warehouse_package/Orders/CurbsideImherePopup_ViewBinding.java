/*
 * Fills the four view fields of CurbsideImherePopup from the inflated layout by id, and clears
 * them again on unbind. findRequiredViewAsType fails at bind time if an id is missing or has the
 * wrong view type, naming the field in its message.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class CurbsideImherePopup_ViewBinding implements Unbinder {
  private CurbsideImherePopup target;

  @UiThread
  public CurbsideImherePopup_ViewBinding(CurbsideImherePopup target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", CardView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.orders_recyler_view = Utils.findRequiredViewAsType(source, R.id.orders_recyler_view, "field 'orders_recyler_view'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CurbsideImherePopup target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.img_close = null;
    target.orders_recyler_view = null;
    target.tv_title = null;
  }
}
