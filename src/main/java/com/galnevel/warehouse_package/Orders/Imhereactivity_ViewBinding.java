package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class Imhereactivity_ViewBinding implements Unbinder {
  private Imhereactivity target;

  public Imhereactivity_ViewBinding(Imhereactivity target) {
    // Searches the window's decor view, so setContentView must already have run, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public Imhereactivity_ViewBinding(Imhereactivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field text, when the id is absent or root_layout
    // is not a LinearLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.tvImhereInfo = Utils.findRequiredViewAsType(source, R.id.tv_imhere_info, "field 'tvImhereInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    Imhereactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above instead of clearing again.
    this.target = null;

    target.rootLayout = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgCart = null;
    target.tvImhereInfo = null;
  }
}
