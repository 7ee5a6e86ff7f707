/*
 * Checks the Favourites tab on Home against the test backend: which products it lists, how it
 * pages, how it follows favourite changes, and its empty view. openFavourites opens the tab and
 * waits in two steps, first for the grid to exist and then for a filled adapter or the empty view,
 * so each test starts from a settled screen. Rows are read by laying the grid out. names uses a
 * 6000 px height so every loaded row becomes a child, while phoneSized uses 600 px so only the
 * first rows exist and a 3000 px scroll reaches the end and sets off paging.
 */
package com.galnevel.warehouse_package.Favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.WineClub.WineClubListActivity;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentFavouritesTest {

    private StoreServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Home with its Favourites tab picked, once the tab shows its first reply. */
    static HomeActivity openFavourites() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.tab_favourites).performClick();
        // The grid belongs to the tab's fragment view, which appears only after the click's work
        // runs, so it is looked up once it exists.
        TestBackend.idleMainUntil(() -> home.findViewById(R.id.favoritesRecyclerView) != null, 10_000);
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        View empty = home.findViewById(R.id.layout_no_results);
        // A signed-in customer gets an adapter and a signed-out one gets the empty view, so
        // waiting on either lets one helper serve both cases.
        TestBackend.idleMainUntil(() -> grid.getAdapter() != null || empty.getVisibility() == View.VISIBLE, 10_000);
        return home;
    }

    /** The grid laid out on a phone-sized screen: the names of its rows. */
    static List<String> names(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each child is one row, and its product name is read from txt_prod_name in layout
            // order.
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_prod_name)).getText().toString());
        }
        return names;
    }

    /** The grid laid out as a phone shows it, a few rows at a time. */
    private static void phoneSized(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
    }

    /** Products 1 to last, as a customer's favourites. */
    private static JsonArray pids(int last) {
        JsonArray pids = new JsonArray();
        // pids(12) gives 1 to 12, and a last below 1 gives an empty array.
        for (int pid = 1; pid <= last; pid++) pids.add(pid);
        return pids;
    }

    @Test
    public void theTabListsTheCustomersFavouritesAndItsCartButtonsCountOnHome() {
        JsonObject customer = TestBackend.signIn();
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        assertEquals(List.of("Cabernet Sauvignon Reserve", "Kentucky Bourbon"), names(grid));
        assertEquals(View.GONE, home.findViewById(R.id.layout_no_results).getVisibility());

        // The add-to-cart button of the second row, Kentucky Bourbon, puts product 9 in the server
        // cart, and the Home badge counts it as 1.
        grid.getChildAt(1).findViewById(R.id.btn_add_cart).performClick();
        TextView badge = home.findViewById(R.id.tv_cart_count);
        TestBackend.idleMainUntil(() -> badge.getVisibility() == View.VISIBLE, 10_000);
        assertEquals("1", badge.getText().toString());
        assertEquals(9, customer.getAsJsonArray("Cart").get(0).getAsJsonObject().get("Pid").getAsInt());
    }

    @Test
    public void theGridPagesOnAsItIsScrolled() {
        // add replaces the customer's Favorites array with products 1 to 12, two more than one
        // page holds.
        TestBackend.signIn().add("Favorites", pids(12));
        HomeActivity home = openFavourites(); // pages of 10: the grid's scroll events ask for the rest
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        phoneSized(grid);
        // Scrolling 3000 px in a 600 px grid reaches the last rows and asks for page 2; names then
        // lays the grid out again at 6000 px to read index 11, the twelfth row.
        grid.scrollBy(0, 3000);
        TestBackend.idleMainUntil(() -> grid.getAdapter().getItemCount() == 12, 10_000);
        assertEquals("Spiced Rum", names(grid).get(11));
    }

    @Test
    public void favouritesAddedWhileTheTabIsShownPageOnPastItsFirstTotal() {
        JsonObject customer = TestBackend.signIn(); // two favourites when the tab opens
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        // The server's favourites become products 1 to 11 while the tab still shows the 2 it
        // opened with.
        customer.add("Favorites", pids(11));
        APICallSingleton.getInstance(home).makeFavoriteUpdateRequest(home, 12, true); // the tab reloads from page 1
        // At least 10 rows means the reloaded first page is in; the scroll must then fetch the
        // rest, ending at 12, more than the 2 the tab first counted.
        TestBackend.idleMainUntil(() -> grid.getAdapter().getItemCount() >= 10, 10_000);
        phoneSized(grid);
        grid.scrollBy(0, 3000);
        TestBackend.idleMainUntil(() -> grid.getAdapter().getItemCount() == 12, 10_000);
    }

    @Test
    public void theGridScrollsWhileAReloadIsOnItsWay() {
        TestBackend.signIn().add("Favorites", pids(10)); // one page
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        phoneSized(grid);
        // Raising the observer directly mimics a favourite update reply without any server call,
        // and that starts the tab's reload.
        FavoriteProductUpdateObserver.getSharedInstance().raiseNotification(
                new Gson().fromJson("{\"PId\":12,\"FavoriteStatus\":true}", FavoriteProductUpdateResponse.class));
        grid.scrollBy(0, 3000); // before the reload's first page arrives
        // Only ten favourites exist, so after a scroll during the reload the grid must settle at
        // exactly one page.
        TestBackend.idleMainUntil(() -> grid.getAdapter().getItemCount() == 10, 10_000);
    }

    @Test
    public void aRecreatedViewShowsTheFavouritesAgain() {
        TestBackend.signIn();
        HomeActivity home = openFavourites();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Detaching destroys the fragment's view and attaching makes a new one, so the grid is
        // looked up again rather than reused.
        home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow(); // as when it comes back from the back stack
        home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        TestBackend.idleMainUntil(() -> grid.getAdapter() != null, 10_000);
        assertEquals(List.of("Cabernet Sauvignon Reserve", "Kentucky Bourbon"), names(grid));
    }

    @Test
    public void removingFavouritesDropsThemUntilTheEmptyViewShows() {
        JsonObject customer = TestBackend.signIn();
        HomeActivity home = openFavourites();
        RecyclerView grid = home.findViewById(R.id.favoritesRecyclerView);
        // The call lays the grid out so its rows exist as children before the first favourite icon
        // is tapped; the returned names are not needed.
        names(grid);
        // Unfavouriting the first row, Cabernet Sauvignon Reserve, must leave one row.
        grid.getChildAt(0).findViewById(R.id.img_favourite).performClick();
        TestBackend.idleMainUntil(() -> grid.getAdapter().getItemCount() == 1, 10_000);
        assertEquals(List.of("Kentucky Bourbon"), names(grid));
        assertEquals(View.GONE, home.findViewById(R.id.layout_no_results).getVisibility());

        grid.getChildAt(0).findViewById(R.id.img_favourite).performClick();
        View empty = home.findViewById(R.id.layout_no_results);
        TestBackend.idleMainUntil(() -> empty.getVisibility() == View.VISIBLE, 10_000);
        // Removing the last favourite swaps the grid for the empty view and empties the server's
        // list as well.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(0, customer.getAsJsonArray("Favorites").size());
    }

    @Test
    public void anotherScreensSearchLeavesTheFavouritesAlone() {
        TestBackend.signIn();
        HomeActivity home = openFavourites();
        home.findViewById(R.id.img_nav_back).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the wine club searches the whole catalogue
        WineClubListActivity wineClub = Robolectric.buildActivity(WineClubListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView clubGrid = wineClub.findViewById(R.id.searchRecyclerView);
        // Waiting for the club grid's adapter means its search reply has been handled before the
        // favourites are checked.
        TestBackend.idleMainUntil(() -> clubGrid.getAdapter() != null, 10_000);
        // Home's grid is read again after the club search and must still hold the customer's two
        // favourites, not the club's results.
        assertEquals(List.of("Cabernet Sauvignon Reserve", "Kentucky Bourbon"), names(home.findViewById(R.id.favoritesRecyclerView)));
    }

    @Test
    public void aSignedOutCustomerSeesTheEmptyView() {
        // There is no signIn here, so the tab has no customer favourites and shows the empty view
        // with the grid GONE.
        HomeActivity home = openFavourites();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_no_results).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.favoritesRecyclerView).getVisibility());
    }
}
