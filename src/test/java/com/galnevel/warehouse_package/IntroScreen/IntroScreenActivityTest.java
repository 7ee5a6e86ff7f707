/*
 * Tests IntroScreenActivity, the sign-in screen, opened the way a customer reaches it: setUp
 * launches Home, taps menu item 6 and builds the screen from the intent Home starts. type fills
 * the email and password fields. Each test then taps sign-in and checks the saved preferences, the
 * server's customer record and the screen that follows.
 */
package com.galnevel.warehouse_package.IntroScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenActivityTest {

    private StoreServer server;
    private IntroScreenActivity screen;

    /** Home's menu "Sign in" opens the screen. */
    @Before
    public void setUp() {
        server = TestBackend.start();
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_nav_back).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        Intent signIn = shadowOf(home).getNextStartedActivity();
        // Robolectric's setup takes the activity through create, start and resume, so the fields
        // exist before type is called.
        screen = Robolectric.buildActivity(IntroScreenActivity.class, signIn).setup().get();
    }

    /**
     * Only the two fields are set, and nothing is sent until the sign-in button is tapped.
     */
    private void type(String email, String password) {
        ((EditText) screen.findViewById(R.id.edt_email)).setText(email);
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
    }

    @Test
    public void theSeededCustomerSignsInAndReachesHome() {
        type("jane@example.com", "secret1");
        TestBackend.await(LoginObserver.getSharedInstance(), () -> screen.findViewById(R.id.btn_sign_in).performClick());
        JsonObject jane = server.state.find("Customers", "EmailId", "jane@example.com");
        // The saved session and user id must equal those the server holds for the seeded customer.
        assertEquals(jane.get("SessionId").getAsString(), TestBackend.prefs().getSessionId());
        assertEquals(jane.get("UserId").getAsLong(), TestBackend.prefs().getUserId());
        // The typed password is stored as given.
        assertEquals("secret1", TestBackend.prefs().getPassword());
        assertTrue(TestBackend.prefs().getUserLoggedIn());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        type("jane@example.com", "wrong");
        TestBackend.await(ErrorObserver.getSharedInstance(), () -> screen.findViewById(R.id.btn_sign_in).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the error is handled, the latest dialog must no longer be showing, and a toast
        // explains the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.showedToast("Sign-in failed. Please check your e-mail and password."));
        assertFalse(TestBackend.prefs().getUserLoggedIn());
        // No screen is started after a failed sign-in.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAnythingIsSent() {
        type("", "secret1");
        // reports is false when LoginObserver hears nothing within 300 ms, so the empty email
        // stops the request before it is sent and the field shows an error instead.
        assertFalse(TestBackend.reports(LoginObserver.getSharedInstance(), () -> screen.findViewById(R.id.btn_sign_in).performClick(), 300));
        assertEquals("Please enter your e-mail.", ((EditText) screen.findViewById(R.id.edt_email)).getError().toString());
    }
}
