/*
 * Sends the request built from the intent's order id and reports the outcome in a TextView.
 * onCreate registers this activity with two shared observables before starting the call and
 * showing a progress dialog. update then receives whichever one fires, moves to the UI thread,
 * hides the dialog and picks the success or failure path by source. onDestroy unregisters this
 * activity so the shared observables stop calling a closed screen.
 */
package com.galnevel.warehouse_package.Orders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ImHereResponseObserver;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Observable;
import java.util.Observer;

/**
 * "I'm here" for a curbside order (extra "OrderId"): tells the store the customer has arrived, then
 * shows ImhereSuccessDialogue, whose button closes this screen.
 */
public class Imhereactivity extends AppCompatActivity implements Observer, View.OnClickListener {

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.tv_imhere_info)
    TextView tvImhereInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imhere);
        ButterKnife.bind(this);
        Utility.setAppFont(rootLayout);
        tvToolbarTitle.setText("I'm here");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        // Registered before the request is made, so a quick response or error is not missed.
        ImHereResponseObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        tvImhereInfo.setText("Letting the store know you are here...");
        ImhereRequest request = new ImhereRequest();
        // A missing extra leaves the order id null, and the request is still sent.
        request.setOrderId(getIntent().getStringExtra("OrderId"));
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeImhereReuestCall(this, request, false);
    }

    @Override
    protected void onDestroy() {
        ImHereResponseObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the back image registers this listener, so any click here closes the screen.
        finish();
    }

    @Override
    public void update(final Observable observable, Object data) {
        // notifyObservers runs update on whichever thread raised the notification, so view changes
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utility.showORHideDialog(false, "");
                // Any other source lands in the failure branch. An error raised through the shared
                // ErrorObserver by any request while this screen is registered therefore shows the
                // retry text.
                if (observable instanceof ImHereResponseObserver) {
                    tvImhereInfo.setText("The store knows you are here.");
                    ImhereSuccessDialogue dialogue = new ImhereSuccessDialogue();
                    dialogue.show(getSupportFragmentManager(), "imhere_success");
                } else {
                    tvImhereInfo.setText("The store could not be told. Please try again.");
                }
            }
        });
    }
}
