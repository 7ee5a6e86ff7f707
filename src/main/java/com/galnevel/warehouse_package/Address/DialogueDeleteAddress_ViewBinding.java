/*
 * Binds the dialog's five view fields by looking up their ids in the inflated view, failing at
 * once if any view is absent or of another class. unbind sets the same fields back to null, so the
 * fragment no longer holds its views.
 */
package com.galnevel.warehouse_package.Address;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class DialogueDeleteAddress_ViewBinding implements Unbinder {
    private DialogueDeleteAddress target;

    public DialogueDeleteAddress_ViewBinding(DialogueDeleteAddress target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view is
        // not of the expected class.
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", Button.class);
        target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", Button.class);
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
        target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    }

    @Override
    public void unbind() {
        DialogueDeleteAddress target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnYes = null;
        target.btnNo = null;
        target.root_layout = null;
        target.tvDeleteText = null;
        target.imgType = null;
    }
}
