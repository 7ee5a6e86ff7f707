package com.galnevel.warehouse_package.APIManager;

import android.content.Context;

import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the API-level job tests: the backend stand-in in its first state and the app's API. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Context context;
    protected StoreServer server;
    protected APICallSingleton api;

    @Before
    public void startBackend() {
        server = TestBackend.start();
        context = TestBackend.context();
        api = APICallSingleton.getInstance(context);
    }
}
