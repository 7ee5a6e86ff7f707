package com.galnevel.warehouse_package.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

public class ImhereSuccessDialogue extends DialogFragment{
    @BindView(R.id.root_layout)
    CardView root_layout;
    @BindView(R.id.img_close)
    Button img_close;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle returned here is not used.
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.imhere_success_dialogue, container);
        ButterKnife.bind(this,view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog alone would leave the activity on screen; finishing the
                // activity returns the user to the previous screen.
                dismiss();
                getActivity().finish();
            }
        });

        // The no-title feature is requested here, before the dialog's content is set, because the
        // window accepts features only before then.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        return view;

    }

}
