/*
 * Binds SuccessDialogue's root layout, info text and OK button fields by view id, and clears them
 * again on unbind. The constructor fails at once if any id is missing from the source tree or is
 * of another view type. An instance can unbind only once.
 */
package com.galnevel.warehouse_package.Utility;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class SuccessDialogue_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private SuccessDialogue target;

    public SuccessDialogue_ViewBinding(SuccessDialogue target, View source) {
        this.target = target;

        // Each lookup checks both presence and type, and the quoted field name goes into the error
        // message when a view is missing.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.tvSuccessInfo = Utils.findRequiredViewAsType(source, R.id.tv_success_info, "field 'tvSuccessInfo'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        SuccessDialogue target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tvSuccessInfo = null;
        target.btnOk = null;
    }
}
