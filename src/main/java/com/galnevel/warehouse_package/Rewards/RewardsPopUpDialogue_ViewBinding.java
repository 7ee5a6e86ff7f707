/*
 * Binds the popup dialog's root layout, OK button, title and message fields by id from the given
 * view, and nulls them again on unbind. Each lookup throws if its id is missing or the view has
 * another class. unbind throws if the bindings were already cleared.
 */
package com.galnevel.warehouse_package.Rewards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class RewardsPopUpDialogue_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; becomes null after unbind.
   */
  private RewardsPopUpDialogue target;

  public RewardsPopUpDialogue_ViewBinding(RewardsPopUpDialogue target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and nulled before the fields are cleared, so a repeated
    // unbind fails at the check.
    RewardsPopUpDialogue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.tv_ok = null;
    target.tv_title = null;
    target.tv_message = null;
  }
}
