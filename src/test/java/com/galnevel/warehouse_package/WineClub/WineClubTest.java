/*
 * Robolectric tests of the Wine Club screens, run against TestBackend with a signed-in customer.
 * They reach the product list through Home's navigation menu and check the products it shows, that
 * tapping one opens its detail, and that closing the list leaves the shared observers of the open
 * screens alone. They also check the subscriptions screen with a filled cart and with an empty
 * one. openSubscriptions goes through openWineClub, and each waits on the main looper until its
 * RecyclerView has an adapter, so tests read views only after that wait; names() lays a list out
 * before reading it.
 */
package com.galnevel.warehouse_package.WineClub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Product.ProductDetailActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WineClubTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn();
        // AppConstants.SCAN_RESULTS is static, so a value left by an earlier test in the same
        // process would otherwise carry over into this one.
        AppConstants.SCAN_RESULTS = null; // no search typed in this run
    }

    /** Home's WINECLUB menu entry, once the list shows its grid. */
    private static WineClubListActivity openWineClub() {
        return openWineClub(StartApp.launch()).get();
    }

    /**
     * Returns the controller rather than the activity, so a caller can drive the list's lifecycle
     * itself. It takes an already running Home, so the same Home can open the list more than once.
     */
    private static ActivityController<WineClubListActivity> openWineClub(HomeActivity home) {
        home.findViewById(R.id.img_nav_back).performClick();
        // Item 0 of the dialog that the back-arrow icon opens is the Wine Club entry; the
        // assertion two lines down fails the test if the click started any other screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WineClubListActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the list through create, start, resume and visible with Home's intent, the
        // way the system would start it.
        ActivityController<WineClubListActivity> list = Robolectric.buildActivity(WineClubListActivity.class, next).setup();
        RecyclerView grid = list.get().findViewById(R.id.searchRecyclerView);
        // Callers read the grid only after this wait, which allows up to 10_000 for the grid to
        // receive an adapter; only the adapter's presence is checked here, not its contents.
        TestBackend.idleMainUntil(() -> grid.getAdapter() != null, 10_000);
        return list;
    }

    /** The subscriptions screen opened from the list's icon, once it shows the cart. */
    private static WineClubSubscribedActivity openSubscriptions() {
        WineClubListActivity list = openWineClub();
        list.findViewById(R.id.img_cart).performClick();
        // Robolectric records started activities without creating them, so the cart icon's intent
        // is replayed into a new subscriptions activity here.
        WineClubSubscribedActivity subs = Robolectric.buildActivity(WineClubSubscribedActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.idleMainUntil(() -> subs.rvSubsList.getAdapter() != null, 10_000);
        return subs;
    }

    private static List<String> names(RecyclerView list, int nameId) {
        // An exact 4000 by 6000 measure and layout makes the RecyclerView create and bind its
        // child views; only children that fit inside this area are counted, so a longer list would
        // be cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 6000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void theListShowsWhatItsSearchReturnsAndAProductOpensItsDetail() {
        WineClubListActivity list = openWineClub();
        assertEquals("Wine Club", ((TextView) list.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView grid = list.findViewById(R.id.searchRecyclerView);
        List<String> names = names(grid, R.id.txt_prod_name);
        assertEquals(12, names.size()); // the search names no filter: the whole catalogue, by sort number
        assertEquals("Cabernet Sauvignon Reserve", names.get(0));
        assertEquals("Spiced Rum", names.get(11));

        // Child 8 is the ninth card shown. Its intent must carry product_id 9 and the wine-club
        // flag, and the detail screen is then started from that same intent.
        grid.getChildAt(8).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9, detail.getIntExtra("product_id", 0));
        assertTrue(detail.getBooleanExtra("is_wine_club", false));
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        TextView name = screen.findViewById(R.id.tv_product_name);
        // The name is empty until the detail screen has loaded, so the check waits for any text
        // first.
        TestBackend.idleMainUntil(() -> name.getText().length() > 0, 10_000);
        assertEquals("Kentucky Bourbon", name.getText().toString());
    }

    @Test
    public void theListLeavesTheSharedObserversToTheScreensStillOpen() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.tab_favourites).performClick();
        TestBackend.idleMainUntil(() -> home.findViewById(R.id.favoritesRecyclerView) != null, 10_000);
        RecyclerView favourites = home.findViewById(R.id.favoritesRecyclerView);
        TestBackend.idleMainUntil(() -> favourites.getAdapter() != null, 10_000);
        // The count is taken once the favourites tab is showing, so it records what is listening
        // before the list opens.
        int listening = ProductSearchObserver.getSharedInstance().countObservers();
        // The list's teardown must bring the shared count back to the figure taken before it
        // opened, neither leaving its own observers behind nor removing Home's.
        openWineClub(home).pause().stop().destroy(); // closed by the system, not by its back button
        assertEquals(listening, ProductSearchObserver.getSharedInstance().countObservers());

        // This second list is closed by its back button, the other way out; the favourites tab
        // must still react afterwards.
        openWineClub(home).get().onBackPressed();
        APICallSingleton.getInstance(home).makeFavoriteUpdateRequest(home, 12, true); // the tab reloads
        // Only a change in the tab's item count shows that Home's observer outlived the back
        // press.
        TestBackend.idleMainUntil(() -> favourites.getAdapter().getItemCount() == 3, 10_000);
    }

    @Test
    public void theSubscriptionsScreenListsTheCartsItems() {
        Context context = TestBackend.context();
        // Products 2 and 1 are added in that order, and the subscriptions list is expected to show
        // them in that same order.
        for (int pid : new int[]{2, 1}) {
            CartDetailRequest add = new CartDetailRequest();
            add.setPID(pid);
            // Each add goes through TestBackend.await on the shared cart-add observer, and both
            // adds are issued before the screen opens.
            TestBackend.await(CartAddObserver.getSharedInstance(), () -> APICallSingleton.getInstance(context).makeAddProductToCart(context, add, ""));
        }
        WineClubSubscribedActivity subs = openSubscriptions();
        // The title is compared exactly as the screen spells it.
        assertEquals("Subcriptions", subs.tvToolbarTitle.getText().toString());
        assertEquals(List.of("Pinot Noir Classic", "Cabernet Sauvignon Reserve"), names(subs.rvSubsList, R.id.tv_product_name));
        // With items in the cart, the subscriptions layout shows and the empty panel is gone; the
        // next test checks the reverse.
        assertEquals(View.VISIBLE, subs.layoutSubsciptions.getVisibility());
        assertEquals(View.GONE, subs.layoutSubsEmpty.getVisibility());
    }

    @Test
    public void anEmptyCartShowsTheEmptyPanelWithTheFeaturedProducts() {
        // No item is added in this test, so the cart is expected to be empty.
        WineClubSubscribedActivity subs = openSubscriptions();
        assertEquals(View.GONE, subs.layoutSubsciptions.getVisibility());
        assertEquals(View.VISIBLE, subs.layoutSubsEmpty.getVisibility());
        // The featured list gets its adapter apart from the subscriptions list, so it needs its
        // own wait before names() reads it.
        TestBackend.idleMainUntil(() -> subs.featuredRecyclerView.getAdapter() != null, 10_000);
        List<String> featured = names(subs.featuredRecyclerView, R.id.txt_prod_name);
        assertEquals("Cabernet Sauvignon Reserve", featured.get(0));
        assertEquals(View.VISIBLE, subs.llViewAll.getVisibility());
    }
}
