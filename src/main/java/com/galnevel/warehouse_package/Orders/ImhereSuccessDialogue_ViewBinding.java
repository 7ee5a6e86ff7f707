/*
 * Connects ImhereSuccessDialogue to its layout by storing the card root and close button found by
 * id. `unbind` clears both fields, and a second call throws.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class ImhereSuccessDialogue_ViewBinding implements Unbinder {
  private ImhereSuccessDialogue target;

  public ImhereSuccessDialogue_ViewBinding(ImhereSuccessDialogue target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a CardView, and the quoted field name is
    // used in that error message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", CardView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", Button.class);
  }

  @Override
  public void unbind() {
    ImhereSuccessDialogue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.img_close = null;
  }
}
