package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = TestBackend.context();
    }

    @Test
    public void storesListNamesTheStores() {
        StoreListResponse stores = (StoreListResponse) TestBackend.await(StoresListObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetStoresListRequest(context, "", ""));
        assertEquals(2, stores.getStoreList().size());
        assertEquals(Integer.valueOf(1), stores.getStoreList().get(0).getStoreId());
    }

    @Test
    public void storeHomeIsKeptWithItsMenuFiltersAndFlags() {
        StoreGetHomeResponse home = (StoreGetHomeResponse) TestBackend.await(StoreGetHomeObserver.getSharedInstance(),
                () -> APICallSingleton.getInstance(context).makeStoreGetHomeRequest(context));
        assertSame(home, APICallSingleton.getStoreGetHomeResponse());
        assertSame(home, RealmUitlity.getSavedStoreHomeResponse());
        assertEquals("WINECLUB", home.getAppMenu().getListAppMenu().get(0).getCode());
        assertEquals("Wine", home.getStoreFilters().get(0).getCategoryName());
        assertTrue(!AppConstants.InStoreOnly);
        assertEquals("Guest ", TestBackend.prefs().getUserName());
        TestBackend.idleMainUntil(() -> APICallSingleton.getRecipeFiltersResponse() != null, 10_000);
        assertNotNull(APICallSingleton.getRecipeFiltersResponse().getListBaseLiquor());
    }
}
