/*
 * Fills the nine view fields of an IntroScreenActivity from its layout and empties them again. The
 * constructor finds each view by id under a root view, checks its type and assigns it. unbind
 * nulls the same fields. The binding holds its target only until unbind, so it can be unbound
 * once.
 */
package com.galnevel.warehouse_package.IntroScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class IntroScreenActivity_ViewBinding implements Unbinder {
  private IntroScreenActivity target;

  public IntroScreenActivity_ViewBinding(IntroScreenActivity target) {
    // Uses the window's decor view as the root, which finds views only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public IntroScreenActivity_ViewBinding(IntroScreenActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an error that names the field, so every
    // listed view must exist in the layout.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    // The two edit texts bound here are the ones onClick reads the e-mail and password from.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", Button.class);
  }

  @Override
  public void unbind() {
    IntroScreenActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgCart = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnSignIn = null;
    target.tvForgotPassword = null;
    target.btnFacebook = null;
  }
}
