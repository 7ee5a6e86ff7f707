// Stand-in for Forter's fraud-tracking SDK: nothing is sent to Forter; each event is only logged.
package com.forter.mobile.fortersdk;

import android.util.Log;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public class ForterSDK {
    private static final String TAG = "ForterSDK";
    private static ForterSDK instance;

    public static synchronized ForterSDK getInstance() {
        if (instance == null)
            instance = new ForterSDK();
        return instance;
    }

    public void trackAction(TrackType type, String value) {
        Log.d(TAG, "action " + type + ": " + value);
    }

    public void trackNavigation(NavigationType type, String screenName) {
        Log.d(TAG, "navigation " + type + ": " + screenName);
    }
}
