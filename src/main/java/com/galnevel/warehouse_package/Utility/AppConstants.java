package com.galnevel.warehouse_package.Utility;

import com.galnevel.warehouse_package.BuildConfig;

import java.util.TimeZone;

public class AppConstants {

    // Set after an invalid-session reply; while false the first such reply only arms it.
    public static boolean SERVICE = false;
    // A store home request is in flight.
    public static boolean storeGetHome = false;
    // No shipping, pickup, curbside or delivery: the store sells in store only.
    public static boolean InStoreOnly = false;
    public static String versionName = BuildConfig.VERSION_NAME;
    public static String USER_TIMEZONE = TimeZone.getDefault().getID();
}
