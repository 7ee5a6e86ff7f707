/*
 * Checks the shared behaviour of API calls by changing the test conditions around them. The static
 * AppConstants flags SERVICE and storeGetHome are set and read directly. Started services are
 * inspected through the application's shadow, and the server is made to refuse chosen paths. No
 * network is simulated by clearing the active network info.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ProfileGetDetailObserver;
import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules every call rests on: session expiry, a 401 without detail, no network, the store home's guards. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest extends BackendTest {

    /**
     * Kept as an Application so its shadow can report which services the app tried to start.
     */
    private Application app;

    @Before
    public void setUp() {
        app = (Application) context;
    }

    @Test
    public void theFirstInvalidSessionOnlyArmsTheRelogin() {
        TestBackend.signIn();
        // The saved session no longer matches the server's, so the next call is refused.
        TestBackend.prefs().saveSessionId("expired");
        assertFalse(TestBackend.reports(ProfileGetDetailObserver.getSharedInstance(), () -> api.makeProfileGetDetailRequest(context), 1500));
        assertTrue(AppConstants.SERVICE);
        // The first refusal only sets SERVICE; no LoginService start is recorded yet.
        assertNull(shadowOf(app).peekNextStartedService());
    }

    @Test
    public void a401WithNoErrorDetailIsReportedAsAnError() {
        // Makes the three listed paths refuse their requests.
        server.state.refuse("store/getmarketads", "values/serchtextvalue", "recipe/searchrecipe");
        // Each refused call reaches ErrorObserver, which reports a null payload because the reply
        // carried no detail.
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeAdsGetRequest(context, 1, 0, 0)));
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeProductSearch(context, "cab")));
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeRecipePredictiveSearch(context, "mar")));
    }

    @Test
    public void offlineNothingIsSentAndNobodyIsTold() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Utility.isNetworkAvailable returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(TestBackend.reports(StoresListObserver.getSharedInstance(), () -> APICallSingleton.makeGetStoresListRequest(context, "", ""), 1000));
        // Neither a result observer nor ErrorObserver hears anything, so offline calls fail
        // silently.
        assertFalse(TestBackend.reports(ErrorObserver.getSharedInstance(), () -> api.makeProfileGetDetailRequest(context), 500));
    }

    @Test
    public void aStoreHomeInFlightBlocksASecondRequestUntilItsReply() {
        // Pretends a store-home request is already running, so this call is skipped and nothing is
        // reported within 1000 ms.
        AppConstants.storeGetHome = true;
        assertFalse(TestBackend.reports(StoreGetHomeObserver.getSharedInstance(), () -> api.makeStoreGetHomeRequest(context), 1000));
        AppConstants.storeGetHome = false;
        TestBackend.await(StoreGetHomeObserver.getSharedInstance(), () -> api.makeStoreGetHomeRequest(context));
        // The flag is cleared again once the reply has been handled.
        assertFalse(AppConstants.storeGetHome);
    }

    @Test
    public void aStoreHomeWithAnEmptyMenuCountsAsAnExpiredSession() {
        // Empties the app menu list in the server's store-home data.
        server.state.data.getAsJsonObject("StoreHome").getAsJsonObject("AppMenu").add("ListAppMenu", new JsonArray());
        StoreGetHomeResponse fetched = (StoreGetHomeResponse) TestBackend.await(StoreGetHomeObserver.getSharedInstance(),
                () -> api.makeStoreGetHomeRequest(context));
        // The reply is still reported, but the app does not keep it as its saved store home.
        assertNotSame(fetched, APICallSingleton.getStoreGetHomeResponse());
        assertTrue(AppConstants.SERVICE);
        // Unlike the first invalid session above, this case starts LoginService straight away.
        assertTrue(shadowOf(app).peekNextStartedService().getComponent().getClassName().endsWith("LoginService"));
    }
}
