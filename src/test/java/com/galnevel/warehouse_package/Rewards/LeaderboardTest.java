/*
 * Drives the Home menu's leaderboard entry under Robolectric against the StoreServer that
 * TestBackend resets before each test. With the seeded points, the tap starts
 * RewardsLeaderboardActivity, which the test builds from the captured intent and checks row by
 * row. Once every customer's and reward player's points are zeroed, the same tap shows the rewards
 * pop-up fragment instead and starts no activity.
 */
package com.galnevel.warehouse_package.Rewards;

import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /**
     * Kept so a test can edit the server's seeded JSON before the app asks for it.
     */
    private StoreServer server;

    @Before
    public void setUp() {
        // Runs before each test and resets server data, preferences and shared observers, so the
        // zeroed points of one test never reach the other.
        server = TestBackend.start();
    }

    /** Picks Home's LEADERBOARD menu entry. */
    private static HomeActivity pickLeaderboard() {
        HomeActivity home = StartApp.launch();
        // The nav-back image opens the menu as an AlertDialog list, and the next line reads the
        // latest dialog, so no other dialog may open between these two steps.
        home.findViewById(R.id.img_nav_back).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        return home;
    }

    @Test
    public void theLeaderboardListsTheRankedCustomersWithTheirPoints() {
        HomeActivity home = pickLeaderboard();
        // The tap's outcome arrives asynchronously, so the main looper is idled until an activity
        // start is queued, failing after 10 seconds.
        TestBackend.idleMainUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10_000);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RewardsLeaderboardActivity.class.getName(), next.getComponent().getClassName());
        RewardsLeaderboardActivity screen = Robolectric.buildActivity(RewardsLeaderboardActivity.class, next).setup().get();
        assertEquals("Leaderboard", text(screen.getWindow().getDecorView(), R.id.tv_toolbar_title));
        RecyclerView list = screen.findViewById(R.id.rv_leaderboard);
        // Without an explicit measure and layout the RecyclerView creates no child views; 1080 by
        // 1920 pixels fits all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        String[][] rows = {{"#1", "Sam Lee", "480 Points"}, {"#2", "Jane Doe", "250 Points"}, {"#3", "Ana Ruiz", "120 Points"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.tv_rank));
            assertEquals(rows[i][1], text(row, R.id.tv_name));
            assertEquals(rows[i][2], text(row, R.id.tv_points));
        }
    }

    @Test
    public void anEmptyLeaderboardShowsThePopUpInstead() {
        for (String players : new String[]{"Customers", "RewardPlayers"}) {
            // Both collections are zeroed, so no player from either source has points.
            for (JsonElement p : server.state.array(players)) p.getAsJsonObject().addProperty("Points", 0);
        }
        HomeActivity home = pickLeaderboard();
        // The pop-up is looked up by its fragment tag "rewards_popup", and waiting on that tag is
        // how the test knows the empty case was reached.
        TestBackend.idleMainUntil(() -> home.getSupportFragmentManager().findFragmentByTag("rewards_popup") != null, 10_000);
        RewardsPopUpDialogue popUp = (RewardsPopUpDialogue) home.getSupportFragmentManager().findFragmentByTag("rewards_popup");
        View dialog = popUp.getDialog().getWindow().getDecorView();
        assertEquals("Leaderboard", text(dialog, R.id.tv_title));
        assertEquals("Nobody has earned points yet. Be the first!", text(dialog, R.id.tv_message));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
