/*
 * Exercises the store-level API calls of APICallSingleton against the test backend, with context,
 * api and server taken from the superclass. Each test fires a request inside TestBackend.await,
 * which gives back what the named shared observer is handed. It then checks the reply, what the
 * app keeps from it and the records the server state gains. Work that a reply sets off lands
 * later, so those checks idle the main looper with a 10,000 ms limit instead of asserting at once.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galnevel.warehouse_package.Home.InAppAd;
import com.galnevel.warehouse_package.Observers.AddStatusChangeObserver;
import com.galnevel.warehouse_package.Observers.AddStatusObserver;
import com.galnevel.warehouse_package.Observers.CateogoryPopUpObserver;
import com.galnevel.warehouse_package.Observers.GcpkeyObserver;
import com.galnevel.warehouse_package.Observers.HomeAddObserver;
import com.galnevel.warehouse_package.Observers.StoreInfoObserver;
import com.galnevel.warehouse_package.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest extends BackendTest {

    @Test
    public void storesListNamesTheStores() {
        // The stores list is a static call, unlike most requests here, which go through the api
        // instance; both filter strings are empty.
        StoreListResponse stores = (StoreListResponse) TestBackend.await(StoresListObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetStoresListRequest(context, "", ""));
        assertEquals(2, stores.getStoreList().size());
        assertEquals(Integer.valueOf(1), stores.getStoreList().get(0).getStoreId());
    }

    @Test
    public void storeHomeIsKeptWithItsMenuFiltersAndFlags() {
        StoreGetHomeResponse home = (StoreGetHomeResponse) TestBackend.await(StoreGetHomeObserver.getSharedInstance(),
                () -> api.makeStoreGetHomeRequest(context));
        // assertSame proves the very reply object is held both by APICallSingleton and by
        // RealmUitlity, not merely an equal one.
        assertSame(home, APICallSingleton.getStoreGetHomeResponse());
        assertSame(home, RealmUitlity.getSavedStoreHomeResponse());
        assertEquals("WINECLUB", home.getAppMenu().getListAppMenu().get(0).getCode());
        assertEquals("Wine", home.getStoreFilters().get(0).getCategoryName());
        assertTrue(!AppConstants.InStoreOnly);
        // The expected name ends in a space, and assertEquals compares it exactly.
        assertEquals("Guest ", TestBackend.prefs().getUserName());
        // Recipe filters arrive after the home reply, so their getter stays null until that later
        // work completes.
        TestBackend.idleMainUntil(() -> APICallSingleton.getRecipeFiltersResponse() != null, 10_000);
        assertNotNull(APICallSingleton.getRecipeFiltersResponse().getListBaseLiquor());
    }

    @Test
    public void storeInfoBringsItsAdAndTheViewIsRecorded() {
        Activity screen = Robolectric.setupActivity(Activity.class); // ads open over a screen
        assertNotNull(TestBackend.await(StoreInfoObserver.getSharedInstance(),
                () -> api.makeStoreInfoRequest(screen)));
        // The store info reply starts InAppAd on the passed screen, with the ad carried in the
        // "add" extra.
        Intent ad = shadowOf(screen).getNextStartedActivity();
        assertEquals(InAppAd.class.getName(), ad.getComponent().getClassName());
        assertEquals(501, ((InAppAdsList) ad.getSerializableExtra("add")).getAdId());
        // Recording the view is a separate server call, so the test waits for exactly one AdViews
        // entry and then checks that it names ad 501 as its MarketPromotionId.
        TestBackend.idleMainUntil(() -> server.state.array("AdViews").size() == 1, 10_000);
        assertEquals(501, server.state.array("AdViews").get(0).getAsJsonObject().get("MarketPromotionId").getAsInt());
    }

    @Test
    public void keysAreFetchedAndSaved() {
        GCPResponse gcp = (GCPResponse) TestBackend.await(GcpkeyObserver.getSharedInstance(),
                () -> api.getGCPKeysRequest(context));
        assertEquals("gcp-key-store-1", gcp.getGCPKey());
        // The preferences handle is taken once, and the wait below rereads SpecsKey from it on
        // each check, so it sees the value as soon as the request stores it.
        SharedPreferences saved = context.getSharedPreferences("warehouse_prefs", Context.MODE_PRIVATE);
        api.makeSpecsApiKeyRequest(context);
        TestBackend.idleMainUntil(() -> !saved.getString("SpecsKey", "").isEmpty(), 10_000);
        // Tracking is sent with two empty JSON objects, and only the count of SpecsTracking
        // records on the server is checked, not their contents.
        api.makeTrackSpecsRequestResponse(context, "{}", "{}", "SignUp", "jane@example.com", true);
        TestBackend.idleMainUntil(() -> server.state.array("SpecsTracking").size() == 1, 10_000);
    }

    @Test
    public void adsFollowTheCustomersAdSetting() {
        TestBackend.signIn();
        // The two makeAdsGetRequest argument sets reach different observers: this one reports ad
        // 501 to HomeAddObserver, and the next reports ad 502 to CateogoryPopUpObserver.
        InAppAdsList homeAd = (InAppAdsList) TestBackend.await(HomeAddObserver.getSharedInstance(), () -> api.makeAdsGetRequest(context, 1, 0, 1));
        assertEquals(501, homeAd.getAdId());
        InAppAdsList popUp = (InAppAdsList) TestBackend.await(CateogoryPopUpObserver.getSharedInstance(), () -> api.makeAdsGetRequest(context, 2, 1, 1));
        assertEquals(502, popUp.getAdId());
        assertNotNull(TestBackend.await(AddStatusObserver.getSharedInstance(), () -> APICallSingleton.makeGetAdsStatusRequest(context)));
        // Turning ads off is stored on the server under the signed-in customer, UserId 101, as
        // ShowAdStatus false.
        assertNotNull(TestBackend.await(AddStatusChangeObserver.getSharedInstance(), () -> APICallSingleton.makeChageAddStatus(context, false)));
        assertFalse(server.state.find("Customers", "UserId", "101").get("ShowAdStatus").getAsBoolean());
        // reports is false when the observer hears nothing within 1500 ms, so once ads are off the
        // home ad request yields no ad.
        assertFalse(TestBackend.reports(HomeAddObserver.getSharedInstance(), () -> api.makeAdsGetRequest(context, 1, 0, 1), 1500));
    }
}
