/*
 * Looks up the dialog's root layout and OK button by id in the inflated view and assigns them to
 * the dialog's fields. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class OrdercancelstoreDialogue_ViewBinding implements Unbinder {
    private OrdercancelstoreDialogue target;

    public OrdercancelstoreDialogue_ViewBinding(OrdercancelstoreDialogue target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes findRequiredViewAsType throw with the
        // field named in the message.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        OrdercancelstoreDialogue target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.btnOk = null;
    }
}
