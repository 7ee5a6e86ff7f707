/*
 * Settles on a store, then waits for its home data before opening Home. onCreate registers for
 * store-list, store-home and error replies. It sends the store-list request when the saved store
 * id is 0, and the home request otherwise. A store-list reply with stores saves the first store's
 * id and sends the home request. A home reply unregisters the screen and opens HomeActivity, while
 * an error shows a toast and leaves the splash open.
 */
package com.galnevel.warehouse_package.SplashScreen;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Observable;
import java.util.Observer;

/**
 * The launcher. With no saved store it saves the first store of the list; then it loads the
 * store's home and opens Home with its own extras, closing itself.
 */
public class SplashActivity extends AppCompatActivity implements Observer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        addObservers();
        // Creates the API singleton with this activity before either request, since the store-list
        // call below is static and goes through no instance.
        APICallSingleton.getInstance(this);
        // 0 is the value returned when no store id has been saved.
        if (SharedPrefencesSingleton.getInstance(this).getStoreId() == 0) {
            APICallSingleton.makeGetStoresListRequest(this, "", "");
        } else {
            APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
        }
    }

    private void addObservers() {
        StoresListObserver.getSharedInstance().addObserver(this);
        StoreGetHomeObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        StoresListObserver.getSharedInstance().deleteObserver(this);
        StoreGetHomeObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        deleteObservers();
        super.onDestroy();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof StoresListObserver) {
                    StoreListResponse stores = (StoreListResponse) data;
                    // A null reply, a null list or an empty list all stop here with a toast; no
                    // home request is sent, so the splash stays.
                    if (stores == null || stores.getStoreList() == null || stores.getStoreList().isEmpty()) {
                        Toast.makeText(SplashActivity.this, "No store was found.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Once this is saved, later launches find a non-zero id in onCreate and go
                    // straight to the home request.
                    SharedPrefencesSingleton.getInstance(SplashActivity.this).saveStoreId(stores.getStoreList().get(0).getStoreId());
                    APICallSingleton.getInstance(SplashActivity.this).makeStoreGetHomeRequest(SplashActivity.this);
                }
                if (observable instanceof StoreGetHomeObserver) {
                    // Unregistering before leaving stops a second home reply from opening Home
                    // again.
                    deleteObservers();
                    Bundle extras = getIntent().getExtras();
                    // The launching intent's extras are passed on unchanged, or an empty Bundle
                    // when there are none.
                    Utility.gotoActivity(SplashActivity.this, HomeActivity.class, true, extras == null ? new Bundle() : extras);
                }
                if (observable instanceof ErrorObserver) {
                    // A null error shows the fixed text; any other data is shown through its
                    // toString.
                    String message = data == null ? "The store could not be reached. Please try again later." : data.toString();
                    Toast.makeText(SplashActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
