/*
 * Inflates a one-button dialog layout, binds its root layout and OK button, and applies the app
 * font to the root. Tapping OK dismisses the dialog, and the window's title bar is removed before
 * the view is returned.
 */
package com.galnevel.warehouse_package.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.Utility;

/**
 * Shown instead of the cancel confirmation when the store has cancelling in the app turned off:
 * tells the customer to call the store.
 */
public class OrdercancelstoreDialogue extends DialogFragment {
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_ordercancel_store, container);
        ButterKnife.bind(this, view);
        // Needs rootLayout already bound, so this call must come after ButterKnife.bind.
        Utility.setAppFont(rootLayout);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Requested here, before the returned view becomes the dialog's content, since a window
        // feature must be requested before content is added. getDialog() is null when the fragment
        // is not shown as a dialog, so this line depends on the fragment being shown through
        // show().
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
