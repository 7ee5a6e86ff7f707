/*
 * Covers Home's start and its menu, with a fresh backend for each test. openMenu taps the menu
 * button and returns the list of the alert dialog it opens, so entries are checked by position: 0
 * is Wine Club and 7 is Delete account.
 */
package com.galnevel.warehouse_package.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Observers.RemoveUserObserver;
import com.galnevel.warehouse_package.Profile.DialogueDeleteprofile;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private StoreServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Taps Home's menu button and returns the menu's list. */
    static ListView openMenu(HomeActivity home) {
        home.findViewById(R.id.img_nav_back).performClick();
        return ShadowAlertDialog.getLatestAlertDialog().getListView();
    }

    @Test
    public void theStartPicksTheFirstStoreAndReachesHomeWithTheStoresMenu() {
        // A saved store id of 0 makes the start pick a store, and the first store, id 1, is what
        // gets saved.
        TestBackend.prefs().saveStoreId(0);
        HomeActivity home = StartApp.launch();
        assertEquals(Integer.valueOf(1), TestBackend.prefs().getStoreId());
        ListView menu = openMenu(home);
        assertEquals(8, menu.getCount());
        assertEquals("Wine Club", menu.getItemAtPosition(0));
        assertEquals("Delete account", menu.getItemAtPosition(7));
    }

    @Test
    public void deletingTheAccountRemovesItAndSignsTheCustomerOut() {
        TestBackend.signIn();
        HomeActivity home = StartApp.launch();
        openMenu(home);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
        // Idling lets the menu click show the delete dialogue fragment so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogueDeleteprofile dialogue = (DialogueDeleteprofile) home.getSupportFragmentManager().findFragmentByTag("delete_profile");
        // Tapping yes sends the remove request, and await returns once RemoveUserObserver hears
        // the reply.
        TestBackend.await(RemoveUserObserver.getSharedInstance(),
                () -> dialogue.getDialog().findViewById(R.id.btn_yes).performClick());
        assertNull(server.state.find("Customers", "EmailId", "jane@example.com"));
        assertFalse(TestBackend.prefs().getUserLoggedIn());
        // Signing out clears the session id to an empty string.
        assertEquals("", TestBackend.prefs().getSessionId());
    }
}
