/*
 * Shows a non-cancelable dialog listing orders taken from a CurbsideReadyOrdersResponse argument,
 * with the response's title on top. Each row is drawn by CurbsideOrdersAdapter, which gets this
 * fragment as its SelectImhereInterface, so tapping a row's button calls selectedImHere and closes
 * the dialog. The close image is the other way out.
 */
package com.galnevel.warehouse_package.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

public class CurbsideImherePopup extends DialogFragment implements SelectImhereInterface{

    @BindView(R.id.root_layout)
    CardView root_layout;
    @BindView(R.id.orders_recyler_view)
    RecyclerView orders_recyler_view;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate the custom layout for the dialog
        View view = inflater.inflate(R.layout.curside_imhere_popup, container);
        // Binding must run before any bound field is used, since the font call and listeners below
        // read them.
        ButterKnife.bind(this, view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Expects a Parcelable response under "Curb_Orders"; if it is absent this is null and the
        // next line throws.
        CurbsideReadyOrdersResponse readyOrdersResponse = getArguments().getParcelable("Curb_Orders");
        tv_title.setText(readyOrdersResponse.getPopUpWindowTitle());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Passing this fragment as the callback lets a row's button dismiss the dialog after it
        // starts its screen.
        CurbsideOrdersAdapter curbsideOrdersAdapter = new CurbsideOrdersAdapter( readyOrdersResponse.getCSOrderList(), getActivity(), this);
        orders_recyler_view.setLayoutManager(layoutManager);
        orders_recyler_view.setAdapter(curbsideOrdersAdapter);

        // Works here because onCreateView runs before the dialog's content is set, and
        // requestFeature must come before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps no longer close the dialog, leaving only the close image
        // or a row's button.
        getDialog().setCancelable(false);
        return view;
    }

    @Override
    public void selectedImHere() {
        dismiss();
    }
}
