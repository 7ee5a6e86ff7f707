/*
 * Drives the two ways into the deals groups against the test backend: the Home tab and the menu
 * entry that opens AbcDealsListActivity. Both tests list the groups, tap one and check that
 * SearchResultActivity is started with the group's id and name as extras. The tab test then builds
 * that results screen and waits for its count. Lists are measured and laid out by hand because a
 * RecyclerView makes no child views until it is laid out, and the child indexes used here are
 * positions in that layout.
 */
package com.galnevel.warehouse_package.AbcDeals;

import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Search.SearchResultActivity;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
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

@RunWith(RobolectricTestRunner.class)
public class DealsTest {

    private StoreServer server;

    @Before
    public void setUp() {
        // This runs before each test, so every test starts its own backend.
        server = TestBackend.start();
    }

    @Test
    public void theDealsTabShowsTheGroupsByPriorityAndAGroupOpensItsResults() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.tab_deals).performClick();
        // Idling runs the work the tab click posts to the main looper before any of its views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View allDeals = home.findViewById(R.id.btn_all_deals);
        // Waiting on the button's visibility keeps the grid checks from running before the groups
        // reply is shown.
        TestBackend.idleMainUntil(() -> allDeals.getVisibility() == View.VISIBLE, 10_000);
        assertEquals("Deals", text(home.getWindow().getDecorView(), R.id.tv_toolbar_title));
        RecyclerView grid = home.findViewById(R.id.rv_deals);
        // 1080 by 1920 is tall enough to lay out all three group buttons as children, so
        // getChildCount equals the number of groups.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Only the groups that hold products, lowest priority number first.
        String[] groups = {"Wine Savings", "Beer Buys", "Spirits Specials"};
        assertEquals(groups.length, grid.getChildCount());
        for (int i = 0; i < groups.length; i++) {
            assertEquals(groups[i], ((Button) grid.getChildAt(i)).getText().toString());
        }

        // Child 1 is Beer Buys, which the extras show as group 2, and its results screen is built
        // from the same intent to see what it loads.
        grid.getChildAt(1).performClick();
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(2, results.getIntExtra("group_id", -1));
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        TextView count = screen.findViewById(R.id.tv_result_count);
        TestBackend.idleMainUntil(() -> count.getText().length() > 0, 10_000);
        assertEquals("Beer Buys", text(screen.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // Beer Buys holds two products, and the count text is read only after it is non-empty,
        // since the search reply arrives after setup.
        assertEquals("2 products", count.getText().toString());

        allDeals.performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        // All Deals is sent as group 0 with its own name, rather than as one of the listed groups.
        assertEquals(0, all.getIntExtra("group_id", -1));
        assertEquals("All Deals", all.getStringExtra("group_name"));
    }

    @Test
    public void theDealsMenuEntryOpensTheDealsScreenWithItsGroupsTitleBackAndCartBadge() {
        JsonObject customer = TestBackend.signIn();
        // The seeded customer's cart gains one line of product 6 with quantity 2 before launch, so
        // the badge of 2 counts the quantity, not the single line.
        JsonObject line = new JsonObject();
        line.addProperty("Pid", 6);
        line.addProperty("Quantity", 2);
        customer.getAsJsonArray("Cart").add(line);
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_nav_back).performClick();
        // Menu item 1 is the deals entry, and the idle lets the click's work run so the started
        // intent can be read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AbcDealsListActivity.class.getName(), next.getComponent().getClassName());

        AbcDealsListActivity deals = Robolectric.buildActivity(AbcDealsListActivity.class, next).setup().get();
        assertEquals("Deals", text(deals.getWindow().getDecorView(), R.id.tv_toolbar_title));
        assertEquals("2", text(deals.getWindow().getDecorView(), R.id.tv_cart_count));
        assertEquals("Cart with 2 items", deals.findViewById(R.id.img_cart).getContentDescription());
        RecyclerView list = deals.findViewById(R.id.rv_deals);
        // Three groups are expected once the adapter is filled, and the layout that follows turns
        // those rows into children.
        TestBackend.idleMainUntil(() -> list.getAdapter().getItemCount() == 3, 10_000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Wine Savings", text(list.getChildAt(0), R.id.tv_group_name));
        // Position 2 is the last group, Spirits Specials, which is sent as group 3 with its name.
        list.getChildAt(2).performClick();
        Intent group = shadowOf(deals).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(3, group.getIntExtra("group_id", -1));
        assertEquals("Spirits Specials", group.getStringExtra("group_name"));
        deals.findViewById(R.id.img_cart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(deals).getNextStartedActivity().getComponent().getClassName());

        // The back button is checked on a second screen built from the same intent; a tap on it
        // must finish that activity.
        AbcDealsListActivity again = Robolectric.buildActivity(AbcDealsListActivity.class, next).setup().get();
        again.findViewById(R.id.img_nav_back).performClick();
        assertTrue(again.isFinishing());
    }
}
