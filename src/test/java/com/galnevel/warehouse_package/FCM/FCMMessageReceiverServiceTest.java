/*
 * Feeds push messages straight to a created FCMMessageReceiverService and reads back what it
 * posts. receive builds the message bundle from key-value pairs and returns the notification with
 * id 0, so a later message is seen only if it is posted under that same id. tap sends the
 * notification's content intent and reads the activity it starts from the application's shadow.
 * Each test starts the backend first and destroys the service afterwards.
 */
package com.galnevel.warehouse_package.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Search.SearchResultActivity;
import com.galnevel.warehouse_package.SplashScreen.SplashActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Push messages as Android hands them to the service: notifications, their taps, new tokens. */
@RunWith(RobolectricTestRunner.class)
public class FCMMessageReceiverServiceTest {

    private ServiceController<FCMMessageReceiverService> controller;
    private FCMMessageReceiverService service;

    @Before
    public void setUp() {
        TestBackend.start();
        // The controller is kept so that tearDown destroys the same service the test used.
        controller = Robolectric.buildService(FCMMessageReceiverService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Hands the message (keys and values) to the service; returns the notification it shows. */
    private Notification receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are read in pairs, key then value, so an odd count would throw on the missing
        // last value; every value goes in as a string.
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(bundle));
        // Reads the notification posted with id 0 from the shadow NotificationManager; this is
        // null if nothing was posted under that id.
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
    }

    /** Taps the notification; returns the screen it opens. */
    private static Intent tap(Notification notification) throws Exception {
        // send fires the PendingIntent as a tap would, and the started activity then shows up on
        // the application's shadow.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aDataMessageShowsItsTitleAndTextAndItsTapOpensTheSplashWithItsExtras() throws Exception {
        // A data message carries its text under plain title and body keys, alongside the deal
        // extras.
        Notification shown = receive("google.message_id", "m-1", "title", "Weekend deal", "body", "20% off all wine",
                "promotionType", "DEAL", "targetContent", "7", "ListId", "3");
        assertEquals("Weekend deal", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("20% off all wine", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = tap(shown);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The Splash intent flags that it came from a notification and copies each data extra, and
        // the message id is carried under "notification".
        assertTrue(opened.getBooleanExtra("Notification", false));
        assertEquals("DEAL", opened.getStringExtra("promotionType"));
        assertEquals("7", opened.getStringExtra("targetContent"));
        assertEquals("3", opened.getStringExtra("ListId"));
        assertEquals("m-1", opened.getStringExtra("notification"));
        // Showing the notification also sends a badge count broadcast, which is the first one
        // recorded.
        Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
    }

    @Test
    public void aNotificationMessageShowsItsTitleAndText() throws Exception {
        // The gcm.n. keys are how a notification payload arrives inside the bundle, so here the
        // title and text come from those keys rather than from plain title and body.
        Notification shown = receive("google.message_id", "m-2", "gcm.n.e", "1", "gcm.n.title", "Order ready",
                "gcm.n.body", "Your order waits at the counter.");
        assertEquals("Order ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your order waits at the counter.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), tap(shown).getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsSaved() {
        // onNewToken is called directly, and the token must land in the saved preferences.
        service.onNewToken("token-2");
        assertEquals("token-2", TestBackend.prefs().getDeviceToken());
    }

    @Test
    public void aLaterMessageReplacesTheEarlierAndItsTapCarriesItsOwnExtras() throws Exception {
        receive("google.message_id", "m-3", "title", "First", "body", "one", "ListId", "1");
        // Both messages are posted under id 0, so receive returns the second; its tap must carry
        // ListId 2 and message id m-4, not the first message's extras.
        Notification shown = receive("google.message_id", "m-4", "title", "Second", "body", "two", "ListId", "2");
        assertEquals("Second", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opened = tap(shown);
        assertEquals("2", opened.getStringExtra("ListId"));
        assertEquals("m-4", opened.getStringExtra("notification"));
    }

    @Test
    public void aTappedMessageNamingAListOpensThatListsResults() throws Exception {
        // Home is launched with the tapped intent and, given ListId 1, starts
        // SearchResultActivity; that screen is then built and its count awaited.
        HomeActivity home = StartApp.launch(tap(receive("google.message_id", "m-5", "title", "Picks", "body", "Our list", "ListId", "1")));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        TextView count = results.findViewById(R.id.tv_result_count);
        TestBackend.idleMainUntil(() -> count.getText().length() > 0, 10_000);
        assertEquals("2 products", count.getText().toString());
    }
}
