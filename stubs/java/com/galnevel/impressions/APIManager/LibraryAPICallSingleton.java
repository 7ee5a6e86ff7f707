// Stand-in for the maker's analytics library (com.galnevel.impressions, not served): nothing is
// sent; when analytics is enabled each event is logged as JSON.
package com.galnevel.impressions.APIManager;

import android.content.Context;
import android.util.Log;

import com.galnevel.impressions.SingleItemTrackRequest;
import com.google.gson.Gson;

public class LibraryAPICallSingleton {
    private static final String TAG = "Impressions";
    private static LibraryAPICallSingleton instance;

    public static boolean isAnalyticsEnabled;

    public static synchronized LibraryAPICallSingleton getInstance(Context context) {
        if (instance == null)
            instance = new LibraryAPICallSingleton();
        return instance;
    }

    public void makeEventTracking(SingleItemTrackRequest request) {
        if (isAnalyticsEnabled)
            Log.d(TAG, new Gson().toJson(request));
    }
}
