/*
 * Looks up ScannerActivity's six annotated views by id, assigns them to its fields, and nulls them
 * all on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor searches the view it is given. Each lookup throws if its id is absent
 * or the view is not of the field's type.
 */
package com.galnevel.warehouse_package.Search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // Searching the decor view needs setContentView to have run first, as it does in
    // ScannerActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
    this.target = target;

    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.edtScanCode = Utils.findRequiredViewAsType(source, R.id.edt_scan_code, "field 'edtScanCode'", EditText.class);
    target.btnScanDone = Utils.findRequiredViewAsType(source, R.id.btn_scan_done, "field 'btnScanDone'", Button.class);
  }

  @Override
  public void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.layoutParent = null;
    target.tvToolbarTitle = null;
    target.imgNavBack = null;
    target.imgCart = null;
    target.edtScanCode = null;
    target.btnScanDone = null;
  }
}
