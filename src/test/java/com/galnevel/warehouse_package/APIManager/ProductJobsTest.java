/*
 * Drives the product calls of the API layer and checks what comes back. Each call goes through
 * TestBackend.await, which starts the request and hands back the object that reaches the named
 * observer, so the cast must match that observer's response type. Requests the screens fill in are
 * built from JSON by from, and search wraps the search call so several tests can reuse it. A test
 * that signs in gets the customer's record back, and changes made to that record, such as a cart
 * line added by inCart, are what later calls see.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Observers.ProductDetailObserver;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.ProductReviewsListObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Observers.RatingGivenObserver;
import com.galnevel.warehouse_package.Observers.ReportAbuseObserver;
import com.galnevel.warehouse_package.Observers.TopPicksObserver;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest extends BackendTest {

    /** A request object the app's screens fill in, written as JSON (these have no setters). */
    static <T> T from(String json, Class<T> type) {
        // Gson parses a String leniently, so the JSON passed in here can use unquoted keys and
        // single-quoted strings.
        return new Gson().fromJson(json, type);
    }

    static ProductGetListResponse search(Context context, String model) {
        // The search result arrives on ProductSearchObserver; model is JSON for a
        // ProductSearchModel, and any field it leaves out keeps whatever the model starts with.
        return (ProductGetListResponse) TestBackend.await(ProductSearchObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetSearchRequest(context, from(model, ProductSearchModel.class)));
    }

    /** Puts the product into the customer's cart on the stand-in, as earlier adds would have. */
    static void inCart(JsonObject customer, int pid, int quantity) {
        // Cart must already be a JSON array on the record: getAsJsonArray gives null when it is
        // absent, and the add would then throw.
        JsonObject line = new JsonObject();
        line.addProperty("Pid", pid);
        line.addProperty("Quantity", quantity);
        customer.getAsJsonArray("Cart").add(line);
    }

    static List<Integer> pids(List<Product> products) {
        // Reduces a product list to its ids in order, so one assertEquals checks both which
        // products came back and their order.
        return products.stream().map(Product::getPid).collect(Collectors.toList());
    }

    @Test
    public void typeAheadGivesHitsAndFuzzySuggestions() {
        // Predictive search returns hit documents; the first hit for "pinot" carries its name in
        // the source and its store id in the fields.
        ProductSearchResponse hits = (ProductSearchResponse) TestBackend.await(ProductPredictiveSearchObserver.getSharedInstance(),
                () -> api.makeProductSearch(context, "pinot"));
        assertEquals("Pinot Noir Classic", hits.getHits().getHits().get(0).getSource().getPname());
        assertEquals(Integer.valueOf(1), hits.getHits().getHits().get(0).getFields().getSproduct().get(0).getStoreid());
        // A misspelling finds no plain hits, so the product has to come from the fuzzy
        // suggestions: the first option points at product 9, the bourbon the detail test loads by
        // that id.
        ProductSearchResponse typo = (ProductSearchResponse) TestBackend.await(ProductPredictiveSearchObserver.getSharedInstance(),
                () -> api.makeProductSearch(context, "burbon"));
        assertTrue(typo.getHits().getHits().isEmpty());
        assertEquals(9, typo.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(0).getFields().getSproduct().get(0).getSpid());
    }

    @Test
    public void searchFiltersSortsPagesAndMarksTheCustomersProducts() {
        JsonObject customer = TestBackend.signIn();
        // Two of product 1 go into the cart before searching, so the result can report InCart as 2
        // for it.
        inCart(customer, 1, 2);
        // wine priced $15 - $25 (the store home's price range 2), dearest first, two a page
        ProductGetListResponse list = search(context, "{categoryId:'1', priceId:'2', sortById:'2', pageSize:2}");
        // Three products match but a page holds two, so only ids 1 and 2 come back while the total
        // still says 3.
        assertEquals(Arrays.asList(1, 2), pids(list.getListProduct()));
        assertEquals(3, list.getTotalCount());
        // Product 1 is a favourite of this customer and product 2 is not, which the favourites
        // test also relies on.
        assertTrue(list.getListProduct().get(0).getIsFavorite());
        assertEquals(2, list.getListProduct().get(0).getInCart());
        assertFalse(list.getListProduct().get(1).getIsFavorite());
        // The response echoes the search model it answered, with string fields as they were sent.
        assertEquals("1", list.getProductSearchModel().getCategoryId());
        // An empty keyword with deal group 3 matches products 10 and 12; a page size of 0 still
        // returns both rows.
        assertEquals(Arrays.asList(10, 12), pids(search(context, "{keyWord:'', dealGroupId:'3', pageSize:0}").getListProduct()));
    }

    @Test
    public void topPicksAreListedAndCached() {
        // A default TopPicksRequest is enough, and the wine list comes back as products 5, 4, 3 in
        // that order.
        TopPicksListResponse picks = (TopPicksListResponse) TestBackend.await(TopPicksObserver.getSharedInstance(),
                () -> APICallSingleton.makeTopPicksList(context, new TopPicksRequest()));
        assertEquals("Top Wine", picks.getWineTitle());
        assertEquals(Arrays.asList(5, 4, 3), pids(picks.getTopWineListProduct()));
        // Only the third argument is given; reading the saved list straight back shows product 5
        // first in the kept copy.
        APICallSingleton.setSavedStaffTopList(null, null, picks);
        assertEquals(5, APICallSingleton.getSavedStaffTopList().getTopWineList().get(0).getPid());
    }

    @Test
    public void productDetailShowsTheProductAsTheCustomerSeesIt() {
        // Signing in first lets the detail mark product 9 as this customer's favourite.
        TestBackend.signIn();
        ProductResponseModel detail = (ProductResponseModel) TestBackend.await(ProductDetailObserver.getSharedInstance(),
                () -> api.makeProductDetailRequest(context, 9));
        assertEquals("Kentucky Bourbon", detail.getProduct().getProductName());
        assertTrue(detail.getProduct().getIsFavorite());
    }

    @Test
    public void reviewsComeAPageAtATime() {
        // Page 2 of size 1 holds a single review, but TotalCount counts all of product 9's
        // reviews, which is 2.
        ProductReviewsResposeModel reviews = (ProductReviewsResposeModel) TestBackend.await(ProductReviewsListObserver.getSharedInstance(),
                () -> api.makeProductReviesListRequest(context, from("{PID:9, PageNumber:2, PageSize:1}", ProductReviewsListRequest.class)));
        assertEquals(2, reviews.getTotalCount());
    }

    @Test
    public void aReviewIsAveragedInAndCanBeChanged() {
        TestBackend.signIn();
        // Product 9 starts with two reviews; a third rated 3 makes three with an average of 4.2,
        // so the sum is about 12.6 and the two earlier ratings total about 9.6.
        ProductRatingResponse added = (ProductRatingResponse) TestBackend.await(RatingGivenObserver.getSharedInstance(),
                () -> api.insertReviewByUser(context, from("{PID:9, ReviewRating:3, ReviewDescription:'Too sweet.'}", ProductRateRequestModel.class)));
        assertEquals(3, added.getReviewTotalCount());
        assertEquals(4.2f, added.getRatingAverage(), 0.001);
        // Editing review 3 keeps the count at 3; the average rising from 4.2 to 4.87 means the sum
        // rose by about 2, from 12.6 to 14.6, as when the 3 just given becomes a 5.
        ProductRatingResponse changed = (ProductRatingResponse) TestBackend.await(RatingGivenObserver.getSharedInstance(),
                () -> api.updateReviewByUser(context, from("{PID:9, ReviewID:3, ReviewRating:5}", ProductRateRequestModel.class)));
        assertEquals(3, changed.getReviewTotalCount());
        assertEquals(4.87f, changed.getRatingAverage(), 0.001);
        // The new average is also written onto product 9's record, not only returned.
        assertEquals(4.87, server.state.find("Products", "Pid", "9").get("Rating").getAsDouble(), 0.001);
    }

    @Test
    public void anAbuseReportIsRecorded() {
        TestBackend.signIn();
        // The name is saved with a trailing space but recorded without it, so it is trimmed on its
        // way into the report.
        TestBackend.prefs().saveUserName("Jane Doe ");
        ProductReviewAbuseRequest report = new ProductReviewAbuseRequest();
        report.setReviewId(2);
        // Only the review id is set on the request; the name in the recorded report is the one
        // just saved in the preferences.
        TestBackend.await(ReportAbuseObserver.getSharedInstance(), () -> APICallSingleton.makeReportAbuseRequest(context, report));
        assertEquals("Jane Doe", server.state.array("AbuseReports").get(0).getAsJsonObject().get("UserName").getAsString());
        // The report also raises review 2's AbuseCount, which reads 1 after this single report.
        assertEquals(1, server.state.find("Reviews", "ReviewId", "2").get("AbuseCount").getAsInt());
    }

    @Test
    public void aFavouriteShowsInTheFavouritesSearchUntilRemoved() {
        TestBackend.signIn();
        FavoriteProductUpdateResponse added = (FavoriteProductUpdateResponse) TestBackend.await(FavoriteProductUpdateObserver.getSharedInstance(),
                () -> api.makeFavoriteUpdateRequest(context, 2, true));
        assertTrue(added.getFavoriteStatus());
        // With favorite set and an empty category the search lists only this customer's
        // favourites, products 1 and 9 before this test adds one.
        String favourites = "{favorite:true, categoryId:'', pageSize:10}";
        assertEquals(Arrays.asList(1, 2, 9), pids(search(context, favourites).getListProduct()));
        // Removing the favourite takes product 2 back out of the same search, leaving the two it
        // started with.
        TestBackend.await(FavoriteProductUpdateObserver.getSharedInstance(), () -> api.makeFavoriteUpdateRequest(context, 2, false));
        assertEquals(Arrays.asList(1, 9), pids(search(context, favourites).getListProduct()));
    }
}
