/*
 * Shows a dialog with an optional title, an optional message and an OK button, all driven by its
 * arguments. onCreateView inflates the layout, binds the views, hides the title or message when
 * its argument is empty or absent, and wires OK to dismiss. If the arguments contain the key
 * "finish", OK also finishes the host activity.
 */
package com.galnevel.warehouse_package.Rewards;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.Utility;

public class RewardsPopUpDialogue extends DialogFragment {
    /**
     * Argument keys under which callers pass the title and message text.
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The returned bundle is ignored here; the arguments are actually read in onCreateView.
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rewards_alert_dialgue, container);

        ButterKnife.bind(this, view);
        Utility.setAppFont(root_layout);

        // getArguments() must be non-null, so the dialog needs arguments. A missing key yields
        // null, which setText shows as empty text.
        tv_message.setText(getArguments().getString(MESSAGE));
        tv_title.setText(getArguments().getString(TITLE));

        // Checking the shown text covers both a missing and an empty argument. For example, TITLE
        // set to "" hides the title view.
        if (TextUtils.isEmpty(tv_title.getText().toString()))
            tv_title.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_message.getText().toString()))
            tv_message.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Only the presence of the "finish" key matters, not its value. dismiss runs
                // first, then the activity is finished.
                if(getArguments().containsKey("finish"))
                getActivity().finish();
            }
        });
        // Removes the dialog window's title area, so only the inflated layout is shown.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
