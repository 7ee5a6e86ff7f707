/*
 * The application object: on creation it stores itself in a static field and registers for its own
 * activity lifecycle events. Code without a context can then reach the application context, and it
 * can also reach the activity now in the foreground.
 */
package com.galnevel.warehouse_package.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class DBottlecapp extends Application implements Application.ActivityLifecycleCallbacks {

    private static DBottlecapp instance;
    private Activity currentActivity;

    public static DBottlecapp getIntance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered; getIntance returns null until onCreate has run.
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }

    // The screen in front, for the shared progress dialog.
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The check keeps a newer activity from being cleared when an older one pauses after the
        // newer one has resumed; between screens the value is null.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
