/*
 * Exercises the Search tab end to end under Robolectric: typed suggestions, submitted words,
 * category and type picks, filters, the favourite and cart buttons on results, and a scanned code.
 * Each test launches the app through StartApp to Home, triggers a search, then builds the started
 * screen with SearchTestBase.next, which records its controller so tearDown destroys it. Product
 * names, counts and prices asserted here follow the StoreServer data that the base class resets
 * before each test. Waits go through TestBackend: await and reports for the predictive-search
 * observer, idleMainUntil for everything else.
 */
package com.galnevel.warehouse_package.Search;

import static com.galnevel.warehouse_package.TestBackend.rows;
import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Product.ProductDetailActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Search tab, reached from Home, and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends SearchTestBase {

    @Test
    public void threeLettersShowMatchingProductsAndARowOpensTheProduct() {
        HomeActivity home = StartApp.launch();
        CustomAutoCompleteTextView field = home.findViewById(R.id.edt_search);
        // Two letters must not trigger a suggestion request: reports returns false when the shared
        // observer gets nothing within 300 ms, and the field then has no adapter at all.
        assertFalse(TestBackend.reports(ProductPredictiveSearchObserver.getSharedInstance(), () -> field.setText("pi"), 300));
        assertNull(field.getAdapter());

        // Three letters reach the server; await returns once the observer reports, by which time
        // the adapter holds the two suggestions.
        TestBackend.await(ProductPredictiveSearchObserver.getSharedInstance(), () -> field.setText("sau"));
        // The drop-down's rows: what the field's adapter gives it.
        assertEquals(2, field.getAdapter().getCount());
        // getView needs a parent to inflate rows against, and a bare FrameLayout is enough outside
        // any window.
        FrameLayout parent = new FrameLayout(home);
        View row = field.getAdapter().getView(0, null, parent);
        assertEquals("Cabernet Sauvignon Reserve", text(row, R.id.productName));
        assertEquals("Sauvignon Blanc", text(field.getAdapter().getView(1, null, parent), R.id.productName));

        // The click goes to the inflated row view itself, so opening the product depends on the
        // adapter putting its listener on the row.
        row.performClick();
        ProductDetailActivity detail = next(home, ProductDetailActivity.class);
        // The detail screen fills in its product after it opens, so the wait for a non-empty name
        // keeps the test from reading the empty field.
        TestBackend.idleMainUntil(() -> text(detail, R.id.tv_product_name).length() > 0, 10_000);
        assertEquals("Cabernet Sauvignon Reserve", text(detail, R.id.tv_product_name));
        assertEquals("$24.99", text(detail, R.id.tv_product_price));
    }

    @Test
    public void aSubmittedWordOpensTheMatchingProductsAndAShortOneIsRefused() {
        HomeActivity home = StartApp.launch();
        // "ab" is one letter short of the three-letter minimum, so the field shows the error
        // string and no activity is started.
        CustomAutoCompleteTextView field = submit(home, "ab");
        assertEquals(home.getString(R.string.plzenter3characters), field.getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        submit(home, "hop valley");
        SearchResultActivity results = next(home, SearchResultActivity.class);
        assertEquals(Arrays.asList("Pale Ale", "Stout Imperial"), shown(results));
        // The results toolbar shows the submitted phrase exactly as typed, space included.
        assertEquals("hop valley", results.tvToolbarTitle.getText().toString());
    }

    @Test
    public void aCategoryThenATypeOpensThatTypesProducts() {
        HomeActivity home = StartApp.launch();
        // Tapping the first category row changes Home's toolbar title to Wine and fills the type
        // list below it.
        rows(home.findViewById(R.id.searchRecyclerView)).get(0).performClick();
        assertEquals("Wine", ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString());
        List<View> types = rows(home.findViewById(R.id.subCatRecyclerView));
        assertEquals("White", text(types.get(1), R.id.tv_type_name));

        types.get(1).performClick();
        SearchResultActivity results = next(home, SearchResultActivity.class);
        assertEquals(Arrays.asList("Chardonnay Estate", "Sauvignon Blanc"), shown(results));
        assertEquals("White", results.tvToolbarTitle.getText().toString());
    }

    @Test
    public void aFilterNarrowsTheResultsAndClearBringsThemBack() {
        HomeActivity home = StartApp.launch();
        submit(home, "wine");
        SearchResultActivity results = next(home, SearchResultActivity.class);
        assertEquals(5, shown(results).size());

        // filter opens FiltersActivity from the results, runs these clicks, asserts the screen
        // finished, and hands its result back to the results screen.
        filter(results, filters -> {
            rows(filters.findViewById(R.id.categoryRecyclerView)).get(2).performClick(); // Country
            List<View> countries = rows(filters.findViewById(R.id.typeRecyclerView));
            assertEquals("France", text(countries.get(1), R.id.tv_sub_category_name));
            countries.get(1).performClick();
            filters.findViewById(R.id.img_apply_filter).performClick();
        });
        // Choosing France narrows the five wines to one.
        assertEquals(Collections.singletonList("Pinot Noir Classic"), shown(results));

        filter(results, filters -> {
            // Clear then Apply returns a filter with nothing selected, which brings back all five
            // results.
            filters.findViewById(R.id.btn_clear_filter).performClick();
            filters.findViewById(R.id.img_apply_filter).performClick();
        });
        assertEquals(5, shown(results).size());
    }

    @Test
    public void aResultsFavouriteAndCartButtonsChangeWhatTheStoreHolds() {
        // The favourite and cart buttons need a signed-in customer, so the session is saved before
        // launch.
        TestBackend.signIn();
        HomeActivity home = StartApp.launch();
        submit(home, "pinot");
        SearchResultActivity results = next(home, SearchResultActivity.class);
        shown(results);
        View row = rows(results.searchResultRecyclerView).get(0);
        // The waits below poll these arrays directly rather than reading the customer again.
        JsonArray favourites = server.state.find("Customers", "UserId", "101").getAsJsonArray("Favorites");
        JsonArray cart = server.state.find("Customers", "UserId", "101").getAsJsonArray("Cart");

        row.findViewById(R.id.img_favourite).performClick();
        // Starting from two favourites, the tap is complete when a third entry, product id 2, is
        // present.
        TestBackend.idleMainUntil(() -> favourites.size() == 3, 10_000);
        assertTrue(favourites.contains(new JsonPrimitive(2)));

        row.findViewById(R.id.btn_add_cart).performClick();
        // The toolbar cart count changing to 1 is the first sign on screen that the add has
        // finished.
        TestBackend.idleMainUntil(() -> "1".equals(results.tvCartCount.getText().toString()), 10_000);
        assertEquals(1, cart.size());
        // The row is fetched again so the following assertions read the views after the list was
        // updated.
        row = rows(results.searchResultRecyclerView).get(0);
        assertEquals("In cart: 1", text(row, R.id.txt_in_cart));
        assertEquals("Remove from favourites", row.findViewById(R.id.img_favourite).getContentDescription());

        row.findViewById(R.id.btn_remove_cart).performClick();
        // Removing the only item leaves the customer's cart empty on the server.
        TestBackend.idleMainUntil(() -> cart.size() == 0, 10_000);
    }

    @Test
    public void theScannersCodeOpensResultsForIt() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_scan_camera).performClick();
        // The request is peeked rather than taken, so next can still take it, and receiveResult
        // needs this same intent to route the scanner's result back.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        ScannerActivity scanner = next(home, ScannerActivity.class);
        // The code is typed into the scanner's field and Done is pressed, so no camera is used.
        scanner.edtScanCode.setText("00009");
        scanner.btnScanDone.performClick();
        // Robolectric does not deliver activity results itself; this passes the scanner's result
        // code and intent to Home, which then starts the results screen.
        shadowOf(home).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        SearchResultActivity results = next(home, SearchResultActivity.class);
        assertEquals(Collections.singletonList("Kentucky Bourbon"), shown(results));
    }
}
