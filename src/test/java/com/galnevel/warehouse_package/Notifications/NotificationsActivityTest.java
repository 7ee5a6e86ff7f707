/*
 * Drives the notifications screen under Robolectric against the StoreServer that
 * TestBackend.start() creates for each test. Each test reaches the screen the way a user does:
 * Home's back image opens a menu dialog, and the menu's third item starts NotificationsActivity.
 * Tests sign in (or stay signed out) and may edit server.state or the returned customer object
 * before opening. They then pump the main looper until the asynchronous responses change which
 * panel is visible. Assertions cover both the views and what the server recorded, such as
 * NotificationTracks entries and the customer's NotificationStatus flag.
 */
package com.galnevel.warehouse_package.Notifications;

import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Observers.NotificationsChangeStatusObserver;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * Backend started afresh in setUp for every test; its state holds the JSON arrays the screen
     * reads from and writes to.
     */
    private StoreServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Opens Home's NOTIFICATIONS menu entry and the screen it starts. */
    private NotificationsActivity open() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_nav_back).performClick();
        // Index 2 is the menu's third entry; the class-name assertion below confirms it starts
        // NotificationsActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Runs the work the click queued, so the start request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the start request, so the captured intent is built into a real
        // activity; setup takes it through create, start and resume.
        return Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
    }

    @Test
    public void theSignedInCustomerSeesTheirNotificationsOfThisStoreAndATapIsRecorded() {
        TestBackend.signIn();
        NotificationsActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.notificationRecyclerView);
        // The list becomes visible only once the notifications response arrives, so the main
        // looper is pumped until then, within the 10_000 limit.
        TestBackend.idleMainUntil(() -> list.getVisibility() == View.VISIBLE, 10_000);
        // Nothing lays views out by itself here; measuring and laying out at 1080 by 1920 binds
        // the rows, so getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two rows are expected from the notifications seeded for the signed-in customer.
        assertEquals(2, list.getChildCount());
        assertEquals("Your order is ready", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("Save on wine this weekend.", text(list.getChildAt(1), R.id.tv_message));
        assertTrue(((SwitchButton) screen.findViewById(R.id.sw_enable_notifications)).isChecked());
        list.getChildAt(1).performClick(); // recorded as opened
        // The tap reaches the server asynchronously; one track entry appearing shows the request
        // arrived.
        TestBackend.idleMainUntil(() -> server.state.array("NotificationTracks").size() == 1, 10_000);
        // The track names the tapped second row by its NotificationId, 2.
        assertEquals(2, server.state.array("NotificationTracks").get(0).getAsJsonObject().get("NotificationId").getAsInt());
        screen.findViewById(R.id.img_nav_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void turningTheSwitchOffIsKeptAndShowsTheTurnedOffPanel() {
        JsonObject customer = TestBackend.signIn();
        NotificationsActivity screen = open();
        SwitchButton on = screen.findViewById(R.id.sw_enable_notifications);
        TestBackend.idleMainUntil(() -> screen.findViewById(R.id.notificationRecyclerView).getVisibility() == View.VISIBLE, 10_000);
        // Waits on NotificationsChangeStatusObserver around the click, so the checks below run
        // after the status change has been reported.
        TestBackend.await(NotificationsChangeStatusObserver.getSharedInstance(), on::performClick);
        // The test relies on the customer object from signIn reflecting the server's record, so
        // the flag the request wrote is visible here.
        assertFalse(customer.get("NotificationStatus").getAsBoolean());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_notify_turnoff).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.notificationRecyclerView).getVisibility());
    }

    @Test
    public void aSignedOutCustomerIsAskedToSignIn() {
        NotificationsActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_notify_notsignedin).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.notification_enable_layout).getVisibility());
        screen.findViewById(R.id.ask_signin_layout).performClick();
        assertEquals(IntroScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // Rules the screen rests on: the setting the stand-in holds decides the panel, and no
    // notification gives the empty view.
    @Test
    public void reopenedWithNotificationsOffTheSwitchIsOffAndWithoutAnyTheEmptyViewShows() {
        JsonObject customer = TestBackend.signIn();
        // Set before open(), so the screen's first load already sees notifications as turned off.
        customer.addProperty("NotificationStatus", false);
        NotificationsActivity off = open();
        View turnedOff = off.findViewById(R.id.layout_notify_turnoff);
        TestBackend.idleMainUntil(() -> turnedOff.getVisibility() == View.VISIBLE, 10_000);
        assertFalse(((SwitchButton) off.findViewById(R.id.sw_enable_notifications)).isChecked());

        customer.addProperty("NotificationStatus", true);
        // Moving every notification to another UserId leaves none for the signed-in customer.
        server.state.array("Notifications").forEach(n -> n.getAsJsonObject().addProperty("UserId", 999));
        // A fresh Home launch and a new screen, so the reload uses the changed state.
        NotificationsActivity none = open();
        View empty = none.findViewById(R.id.no_notification_layout);
        TestBackend.idleMainUntil(() -> empty.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, none.findViewById(R.id.notificationRecyclerView).getVisibility());
    }
}
