/*
 * Checks the rules behind the product and cart calls: which observer a product-type search answers
 * on, paging past the end, refusals for unknown products, foreign cart lines and empty checkouts,
 * and what a stale session leads to. Searches reuse the from, search and pids helpers of
 * ProductJobsTest to build a model from lenient JSON and compare product ids. listFor differs from
 * search by letting the test choose the observer to wait on. Refusals are read from ErrorObserver
 * or a null answer, and side effects from the customer record and the server's Orders.
 */
package com.galnevel.warehouse_package.APIManager;

import static com.galnevel.warehouse_package.APIManager.CartJobsTest.product;
import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.from;
import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.inCart;
import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.pids;
import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.AddOnProductsObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FeatureProductObserver;
import com.galnevel.warehouse_package.Observers.InsertOrderObserver;
import com.galnevel.warehouse_package.Observers.StaffPicksObserver;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.LoginService;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the product and cart jobs rest on: routing, paging, refusals, sessions. */
@RunWith(RobolectricTestRunner.class)
public class ProductCartRulesTest extends BackendTest {

    /**
     * Awaits the observer it is given rather than a fixed one, so a search can be checked on the
     * observer its product type routes to.
     */
    private ProductGetListResponse listFor(Observable observer, String model) {
        return (ProductGetListResponse) TestBackend.await(observer,
                () -> APICallSingleton.makeGetSearchRequest(context, from(model, ProductSearchModel.class)));
    }

    @Test
    public void allOfAFeaturedStaffOrAddOnTypeGoesToItsOwnObserver() {
        // Each row holds the product type, the observer it should answer on and the expected ids;
        // pageSize 0 still returns the full set.
        Object[][] routes = {{1, FeatureProductObserver.getSharedInstance(), Arrays.asList(1, 6, 9)},
                {2, StaffPicksObserver.getSharedInstance(), Arrays.asList(3, 8)},
                {4, AddOnProductsObserver.getSharedInstance(), Arrays.asList(5, 11)}};
        for (Object[] route : routes) {
            assertEquals(route[2], pids(listFor((Observable) route[1], "{productType:" + route[0] + ", pageSize:0}").getListProduct()));
        }
        // A type-2 search through the plain search helper gives the same ids as the staff-picks
        // route.
        assertEquals(Arrays.asList(3, 8), pids(search(context, "{productType:2, pageSize:10}").getListProduct()));
    }

    @Test
    public void pagingPastTheLastPageGivesNoProductsButTheTotal() {
        // Twelve products in pages of 5 leave the last two, ids 11 and 12, on page 3.
        assertEquals(Arrays.asList(11, 12), pids(search(context, "{pageSize:5, pageNumber:3}").getListProduct()));
        // Page 4 starts past the end, so it is empty while the total count stays 12.
        ProductGetListResponse past = search(context, "{pageSize:5, pageNumber:4}");
        assertEquals(Collections.emptyList(), pids(past.getListProduct()));
        assertEquals(12, past.getTotalCount());
    }

    @Test
    public void unknownProductsAndForeignCartLinesAreRefused() {
        JsonObject customer = TestBackend.signIn();
        // Product 99 does not exist, and the error observer publishes the message text.
        assertEquals("No such product.", TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeProductDetailRequest(context, 99)));
        inCart(customer, 1, 1);
        // The cart holds only product 1, so removing product 4 is refused with a null error and
        // the one line stays.
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeRemoveProductToCart(context, product(4), "Sauvignon Blanc")));
        assertEquals(1, customer.getAsJsonArray("Cart").size());
    }

    @Test
    public void anEmptyCartIsNotCheckedOut() {
        TestBackend.signIn();
        int orders = server.state.array("Orders").size();
        // No cart is seeded and no cart id is set. Checkout publishes null and the Orders count
        // does not change.
        PaymentCheckOutRequest checkout = new PaymentCheckOutRequest();
        checkout.setProfileReferenceId("PR-1");
        assertNull(TestBackend.await(InsertOrderObserver.getSharedInstance(), () -> api.makePaymentAndCheckout(context, checkout)));
        assertEquals(orders, server.state.array("Orders").size());
    }

    @Test
    public void aWrongSessionIsRefusedAndLeadsToSigningInAgain() {
        JsonObject customer = TestBackend.signIn();
        // The backend does not know this session id, so the add fails without touching the cart.
        TestBackend.prefs().saveSessionId("stale");
        api.makeAddProductToCart(context, product(3), "Chardonnay Estate"); // the first 401 only arms SERVICE
        TestBackend.idleMainUntil(() -> AppConstants.SERVICE, 10_000);
        assertEquals(0, customer.getAsJsonArray("Cart").size());
        // The second rejected request, a favourites search, is the one that starts LoginService.
        // The test polls the application's started services until one appears.
        APICallSingleton.makeGetSearchRequest(context, from("{favorite:true}", ProductSearchModel.class));
        Application app = (Application) context;
        TestBackend.idleMainUntil(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        assertEquals(LoginService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
