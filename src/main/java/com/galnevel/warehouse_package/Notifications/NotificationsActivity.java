/*
 * Shows the notification list and a switch that turns notifications on or off. Each change goes
 * out through APICallSingleton, and every reply comes back to update from one of three shared
 * observables. When signed in, onCreate requests the list; the list reply fills the list and sets
 * the switch; a toggle asks for the new setting; and a confirmed turn-on fetches the list again.
 * askedStatus links a toggle to its reply so that an error can undo it, and showPanels uses the
 * switch and the list to choose which of three views is visible.
 */
package com.galnevel.warehouse_package.Notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.NotificationsChangeStatusObserver;
import com.galnevel.warehouse_package.Observers.NotificationsListObserver;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.ListNotification;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The signed-in customer's notifications with the on/off switch; a signed-out customer is asked
 * to sign in.
 */
public class NotificationsActivity extends AppCompatActivity implements Observer, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.notification_enable_layout)
    LinearLayout notification_enable_layout;
    @BindView(R.id.sw_enable_notifications)
    SwitchButton switchNotification;
    @BindView(R.id.notificationRecyclerView)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSignInLayout;
    @BindView(R.id.no_notification_layout)
    View noNotificationsView;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.layout_notify_notsignedin)
    RelativeLayout layout_notify_notsignedin;
    @BindView(R.id.layout_notify_turnoff)
    RelativeLayout layout_notify_turnoff;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    /**
     * update refills this instance in place rather than replacing it, then tells the adapter the
     * data changed.
     */
    private final List<ListNotification> notifications = new ArrayList<>();
    /** The setting asked of the server and not yet confirmed (null: none). */
    private Boolean askedStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);
        Utility.setAppFont(root_layout);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        tvToolbarTitle.setText("Notifications");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        askSignInLayout.setOnClickListener(this);
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the sign-in check, so the list view has one on both
        // paths.
        notificationRecyclerView.setAdapter(new NotificationsAdapter(notifications));
        // Signed out: only the sign-in panel shows, no observers join and no request is made, so
        // the removals in onDestroy find nothing to remove.
        if (!SharedPrefencesSingleton.getInstance(this).getUserLoggedIn()) {
            layout_notify_notsignedin.setVisibility(View.VISIBLE);
            return;
        }
        NotificationsListObserver.getSharedInstance().addObserver(this);
        NotificationsChangeStatusObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        notification_enable_layout.setVisibility(View.VISIBLE);
        // The switch listener is attached only on the signed-in path.
        switchNotification.setOnCheckedChangeListener(this);
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetNotificationRequest(this);
    }

    @Override
    protected void onDestroy() {
        NotificationsListObserver.getSharedInstance().deleteObserver(this);
        NotificationsChangeStatusObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
        Utility.destroyPlugins();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.ask_signin_layout:
                Utility.gotoActivity(this, IntroScreenActivity.class, true, new Bundle());
                break;
        }
    }

    /** The customer turned the switch: the server keeps the new setting. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Remembered so that an error reply can restore the switch; for example, asking for true
        // and failing sets the switch back to false.
        askedStatus = isChecked;
        Utility.showORHideDialog(true, "");
        APICallSingleton.makeGetNotificationChangeRequest(this, isChecked);
    }

    @Override
    public void update(final Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is hidden on every reply, whichever observable sent it; the turn-on
                // branch below shows it again for the new request.
                Utility.showORHideDialog(false, "");
                if (observable instanceof NotificationsListObserver) {
                    NotificationsListResponse response = (NotificationsListResponse) data;
                    notifications.clear();
                    // A null list from the server counts as empty, so the empty view shows if the
                    // switch is on.
                    if (response.getListNotification() != null) {
                        notifications.addAll(response.getListNotification());
                    }
                    notificationRecyclerView.getAdapter().notifyDataSetChanged();
                    // Sets the switch to the server's value without calling onCheckedChanged,
                    // which would otherwise send a change request straight back.
                    switchNotification.setCheckedImmediatelyNoEvent(response.isNotificationStatus());
                    showPanels();
                } else if (observable instanceof NotificationsChangeStatusObserver) {
                    // The change was confirmed, so an error arriving later has nothing to undo.
                    askedStatus = null;
                    // Turning on fetches a fresh list; turning off only swaps panels and leaves
                    // the held list as it was.
                    if (switchNotification.isChecked()) {
                        Utility.showORHideDialog(true, "");
                        APICallSingleton.makeGetNotificationRequest(NotificationsActivity.this);
                    } else {
                        showPanels();
                    }
                } else if (observable instanceof ErrorObserver) {
                    // A change that was not kept: the switch goes back to the setting in force.
                    if (askedStatus != null) {
                        // askedStatus true means the switch was turned on and the change was
                        // refused, so the switch goes back to off without firing the listener.
                        switchNotification.setCheckedImmediatelyNoEvent(!askedStatus);
                        askedStatus = null;
                    }
                    // Errors from the list request also land here; askedStatus is null then, so
                    // only the message shows.
                    Toast.makeText(NotificationsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** Turned off: the turned-off panel; on: the list, or the empty view when there is none. */
    private void showPanels() {
        // On with three items: the list shows, and the empty view and the off panel are hidden. On
        // with none: only the empty view shows. Off: only the off panel shows, whatever the list
        // holds.
        boolean on = switchNotification.isChecked();
        layout_notify_turnoff.setVisibility(on ? View.GONE : View.VISIBLE);
        notificationRecyclerView.setVisibility(on && !notifications.isEmpty() ? View.VISIBLE : View.GONE);
        noNotificationsView.setVisibility(on && notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
