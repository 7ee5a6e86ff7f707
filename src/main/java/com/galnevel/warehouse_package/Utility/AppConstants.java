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
    // Font files under assets/fonts/.
    public static String AppFont_Regular = "montserrat_regular.ttf";
    public static String AppFont_Semi_Bold = "montserrat_semibold.ttf";
    public static String AppFont_Medium = "montserrat_medium.ttf";
    // The orders page's id for the page-view analytics.
    public static String BL_ORDERS_ID = "Orders";
    // The app's theme colour (#RRGGBB).
    public static String themeColor = "#B71C1C";
    // The search text SearchResultActivity starts from ("" for a deal group's results).
    public static String SCAN_RESULTS = "";
    // A recipe screen is in front (the deals tab clears it).
    public static boolean isReceipe = false;
    // The search tab is on screen (FragmentSearch clears it when it goes).
    public static boolean isSearch = false;
}
