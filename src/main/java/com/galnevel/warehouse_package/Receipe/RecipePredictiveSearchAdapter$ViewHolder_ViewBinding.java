/*
 * Attaches RecipePredictiveSearchAdapter.ViewHolder to a suggestion row by finding its productName
 * text view, and unbind clears it again.
 */
package com.galnevel.warehouse_package.Receipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class RecipePredictiveSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecipePredictiveSearchAdapter.ViewHolder target;

    public RecipePredictiveSearchAdapter$ViewHolder_ViewBinding(RecipePredictiveSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no productName view or it is not a TextView.
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    }

    @Override
    public void unbind() {
        RecipePredictiveSearchAdapter.ViewHolder target = this.target;
        // A repeated unbind throws, as the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productName = null;
    }
}
