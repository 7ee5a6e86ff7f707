/*
 * Shows a one-button dialog with the text from its "success_info" argument in the app's regular
 * font. Pressing OK closes it and then calls back the host activity. Callers must set an arguments
 * bundle holding that key, or getArguments() returns null and the view cannot be built. The host
 * activity must implement SuccessOkListner, or the cast in the click handler fails.
 */
package com.galnevel.warehouse_package.Utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;

/**
 * Shows the "success_info" message; OK dismisses it and tells the host activity (a SuccessOkListner).
 */
public class SuccessDialogue extends DialogFragment {
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.tv_success_info)
    TextView tvSuccessInfo;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_success, container);
        // Fills the three bound fields from the inflated view; they are null until this runs, so
        // it must come before the font and text lines.
        ButterKnife.bind(this, view);
        Utility.setAppFont(rootLayout);
        // The key is read straight from the arguments, so a bundle without "success_info" shows an
        // empty text, and a missing bundle throws.
        tvSuccessInfo.setText(getArguments().getString("success_info"));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the host is told, so the host's handler runs with
                // the dialog already going away.
                dismiss();
                ((SuccessOkListner) getActivity()).onOkClicked(true);
            }
        });
        // Drops the dialog window's title bar so only the inflated layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    /**
     * Host-side callback for the OK button; this dialog always passes true as isNetwork.
     */
    public interface SuccessOkListner {
        void onOkClicked(boolean isNetwork);
    }
}
