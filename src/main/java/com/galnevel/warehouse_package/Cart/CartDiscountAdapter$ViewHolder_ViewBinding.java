/*
 * Fills a discount row holder's title and amount labels from its row view, and empties them again
 * on unbind; the constructor binds, and unbind may run once.
 */
package com.galnevel.warehouse_package.Cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class CartDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartDiscountAdapter.ViewHolder target;

  @UiThread
  public CartDiscountAdapter$ViewHolder_ViewBinding(CartDiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, named by the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CartDiscountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of silently passing.
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
  }
}
