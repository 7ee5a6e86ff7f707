/*
 * Checks the rules beneath the search flows: server suggestions for a misspelt word, paging of the
 * results grid, a guest's favourite tap, and how FiltersActivity turns a typed minimum price into
 * price ranges or returns nothing on Close. Most tests go through Home and SearchTestBase's
 * helpers. The filter test instead completes a store home request, then builds FiltersActivity
 * directly from an intent that carries a ProductSearchModel as JSON. Its local open helper records
 * each controller in the base class's list so tearDown destroys it.
 */
package com.galnevel.warehouse_package.Search;

import static com.galnevel.warehouse_package.TestBackend.rows;
import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Filters.FiltersActivity;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the search jobs rest on: suggestions, paging, guests, the filters' prices and Close. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest extends SearchTestBase {

    @Test
    public void aMisspeltWordShowsTheProductsTheServerSuggests() {
        HomeActivity home = StartApp.launch();
        CustomAutoCompleteTextView field = home.findViewById(R.id.edt_search);
        // "cabernt" matches nothing exactly; the suggestion adapter still appearing with one
        // Cabernet row shows the server's suggested products are used.
        TestBackend.await(ProductPredictiveSearchObserver.getSharedInstance(), () -> field.setText("cabernt"));
        assertTrue(field.getAdapter() instanceof ProductSearchSugessionAdapter);
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Cabernet Sauvignon Reserve", text(field.getAdapter().getView(0, null, new FrameLayout(home)), R.id.productName));
    }

    @Test
    public void theGridAsksForTheNextPageWhenItsEndIsShown() {
        JsonArray products = server.state.array("Products");
        for (int pid = 13; pid <= 37; pid++) { // 30 wines in all: a page of 20, then 10
            // Each copy keeps every field of the first product except Pid and name, so it matches
            // the same "wine" search as the original.
            JsonObject wine = products.get(0).getAsJsonObject().deepCopy();
            wine.addProperty("Pid", pid);
            wine.addProperty("ProductName", "House Wine " + pid);
            products.add(wine);
        }
        HomeActivity home = StartApp.launch();
        submit(home, "wine");
        SearchResultActivity results = next(home, SearchResultActivity.class);
        // Only the first page of 20 is there at first; rows lays the list out 5000 pixels tall,
        // which brings its end into view and makes the grid ask for the next page.
        assertEquals(20, shown(results).size());
        // The second page adds the remaining 10, bringing the adapter to 30 items.
        TestBackend.idleMainUntil(() -> results.searchResultRecyclerView.getAdapter().getItemCount() == 30, 10_000);
        assertEquals("30 products", text(results, R.id.tv_result_count));
    }

    @Test
    public void aGuestsFavouriteTapAsksToSignInAndChangesNothing() {
        // No signIn is done here, so the app runs as a guest.
        HomeActivity home = StartApp.launch();
        submit(home, "pinot");
        SearchResultActivity results = next(home, SearchResultActivity.class);
        shown(results);
        rows(results.searchResultRecyclerView).get(0).findViewById(R.id.img_favourite).performClick();
        // A guest's tap starts the intro screen instead of changing favourites.
        assertEquals(IntroScreenActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // Customer 101 still has the two favourites seeded on the server.
        assertEquals(2, server.state.find("Customers", "UserId", "101").getAsJsonArray("Favorites").size());
    }

    @Test
    public void typedPricesPickTheRangesTheyCoverAndCloseHandsBackNothing() {
        // The store home request is made and awaited before any filters screen opens.
        TestBackend.await(StoreGetHomeObserver.getSharedInstance(),
                () -> APICallSingleton.getInstance(TestBackend.context()).makeStoreGetHomeRequest(TestBackend.context()));
        ProductSearchModel model = new ProductSearchModel();
        model.setKeyWord("wine");
        // The filter model goes in as a JSON string under "FilterModel", and the screen returns
        // its choice under the same key.
        Intent intent = new Intent().putExtra("FilterModel", new Gson().toJson(model)).putExtra("SelectedCategory", -1);

        // Each open builds a fresh FiltersActivity from the same intent, so choices from one case
        // do not carry into the next.
        FiltersActivity filters = open(intent);
        filters.findViewById(R.id.img_close_filter).performClick();
        // Close finishes with RESULT_CANCELED and no result intent, so the results screen has
        // nothing to apply.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filters).getResultCode());
        assertNull(shadowOf(filters).getResultIntent());

        filters = open(intent);
        // Category row 4 is Price, whose list holds the minimum price field.
        rows(filters.findViewById(R.id.categoryRecyclerView)).get(4).performClick(); // Price
        ((EditText) filters.findViewById(R.id.edt_min_price)).setText("20");
        // A minimum of 20 selects the price ranges it covers, and their ids come back comma-joined
        // as "2,3".
        filters.findViewById(R.id.img_apply_filter).performClick();
        ProductSearchModel chosen = new Gson().fromJson(shadowOf(filters).getResultIntent().getStringExtra("FilterModel"), ProductSearchModel.class);
        assertEquals("2,3", chosen.getPriceId());
        // The keyword from the incoming model passes through unchanged.
        assertEquals("wine", chosen.getKeyWord());

        // A price that is not a number counts as not typed.
        filters = open(intent);
        rows(filters.findViewById(R.id.categoryRecyclerView)).get(4).performClick();
        ((EditText) filters.findViewById(R.id.edt_min_price)).setText(".");
        filters.findViewById(R.id.img_apply_filter).performClick();
        // Because the price counts as not typed, no range is chosen and the price id comes back as
        // an empty string.
        assertEquals("", new Gson().fromJson(shadowOf(filters).getResultIntent().getStringExtra("FilterModel"), ProductSearchModel.class).getPriceId());
    }

    private FiltersActivity open(Intent intent) {
        // setup takes the activity through create, start and resume; adding the controller to
        // opened lets the base class pause, stop and destroy it after the test.
        ActivityController<FiltersActivity> controller = Robolectric.buildActivity(FiltersActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
