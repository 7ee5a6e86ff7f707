/*
 * Wraps one private SharedPreferences file in a lazily created single instance, with a getter and
 * setter for each key. An absent key reads as "" for strings, 0 for numbers and false for
 * booleans, and callers use this to tell a guest (empty session) or a first start (store 0). Every
 * write goes through apply, so the value is visible in memory at once and reaches disk later.
 * clearUserData removes the customer's keys in one edit.
 */
package com.galnevel.warehouse_package.Utility;

import android.content.Context;
import android.content.SharedPreferences;

// The app's saved settings and signed-in customer, in SharedPreferences.
public class SharedPrefencesSingleton {

    /**
     * Every key below lives in this one file, opened in private mode so only this app can read it.
     */
    private static final String PREFS_NAME = "warehouse_prefs";
    private static final String SESSION_ID = "SessionId";
    private static final String STORE_ID = "StoreId";
    private static final String USER_ID = "UserId";
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String LOGIN_TYPE = "LoginType";
    private static final String SOURCE_ID = "SourceId";
    private static final String FB_TOKEN = "FBToken";
    private static final String ABC_LOYALITY_NO = "ABCLoyalityNo";
    private static final String ABC_CUST_ID = "ABCCustId";
    private static final String USER_NAME = "UserName";
    private static final String SPECS_KEY = "SpecsKey";
    private static final String GCP_KEY = "GcpKey";
    private static final String EMAIL_ID = "EmailId";
    private static final String PASSWORD = "Password";
    private static final String USER_LOGGED_IN = "UserLoggedIn";
    private static final String DISABLE_CANCEL_ORDER = "IsDisableCancelOrder";

    /**
     * Created on the first getInstance call and shared afterwards; the Context passed on later
     * calls is ignored.
     */
    private static SharedPrefencesSingleton instance;
    private final SharedPreferences preferences;

    private SharedPrefencesSingleton(Context context) {
        // Keeps the application context, so the instance holds no Activity even when an activity
        // calls getInstance.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefencesSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefencesSingleton(context);
        }
        return instance;
    }

    private void save(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a save already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        // An absent key reads as "", never null, so callers such as the session checks can call
        // isEmpty directly.
        return preferences.getString(key, "");
    }

    public String getSessionId() {
        return get(SESSION_ID);
    }

    public void saveSessionId(String sessionId) {
        save(SESSION_ID, sessionId);
    }

    /**
     * Returns 0 when no store has been saved; SplashActivity then fetches the store list.
     */
    public Integer getStoreId() {
        return preferences.getInt(STORE_ID, 0);
    }

    public void saveStoreId(int storeId) {
        preferences.edit().putInt(STORE_ID, storeId).apply();
    }

    public long getUserId() {
        return preferences.getLong(USER_ID, 0);
    }

    public void saveUserId(long userId) {
        preferences.edit().putLong(USER_ID, userId).apply();
    }

    public String getDeviceToken() {
        return get(DEVICE_TOKEN);
    }

    public void saveDeviceToken(String token) {
        save(DEVICE_TOKEN, token);
    }

    // The theme colour (#RRGGBB, for Color.parseColor): the app's own, there from the first start.
    public String getThemeColor() {
        // Read from AppConstants, not from the preferences, since no key is stored for it.
        return AppConstants.themeColor;
    }

    public String getLoginType() {
        return get(LOGIN_TYPE);
    }

    public void saveLoginType(String loginType) {
        save(LOGIN_TYPE, loginType);
    }

    public long getSourceId() {
        return preferences.getLong(SOURCE_ID, 0);
    }

    public void saveSourceId(long sourceId) {
        preferences.edit().putLong(SOURCE_ID, sourceId).apply();
    }

    public String getFBToken() {
        return get(FB_TOKEN);
    }

    public void saveFBToken(String token) {
        save(FB_TOKEN, token);
    }

    public void saveABCLoyalityNo(String loyalityNo) {
        save(ABC_LOYALITY_NO, loyalityNo);
    }

    public void saveABCCustId(String custId) {
        save(ABC_CUST_ID, custId);
    }

    public String getUserName() {
        return get(USER_NAME);
    }

    public void saveUserName(String userName) {
        save(USER_NAME, userName);
    }

    public void saveSpecsKey(String specsKey) {
        save(SPECS_KEY, specsKey);
    }

    public void saveGcpKey(String gcpKey) {
        save(GCP_KEY, gcpKey);
    }

    public String getEmailId() {
        return get(EMAIL_ID);
    }

    public void saveEmailId(String emailId) {
        save(EMAIL_ID, emailId);
    }

    public String getPassword() {
        return get(PASSWORD);
    }

    public void savePassword(String password) {
        save(PASSWORD, password);
    }

    // The store takes order cancellations by phone only (the order screen then says to call it).
    public boolean getIsDisableCacnleOrder() {
        // Defaults to false, meaning cancellation is not limited to phone, when the flag was never
        // saved.
        return preferences.getBoolean(DISABLE_CANCEL_ORDER, false);
    }

    public void saveIsDisableCacnleOrder(boolean disabled) {
        preferences.edit().putBoolean(DISABLE_CANCEL_ORDER, disabled).apply();
    }

    public boolean getUserLoggedIn() {
        return preferences.getBoolean(USER_LOGGED_IN, false);
    }

    public void saveUserLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(USER_LOGGED_IN, loggedIn).apply();
    }

    // Signs the customer out: the session and the saved credentials go, the store stays.
    public void clearUserData() {
        // One edit removes nine keys. The store id, device token, login type, user name, SpecsKey,
        // GcpKey and the cancel flag stay, so the next start reuses the saved store.
        preferences.edit()
                .remove(SESSION_ID).remove(USER_ID).remove(EMAIL_ID).remove(PASSWORD)
                .remove(SOURCE_ID).remove(FB_TOKEN).remove(ABC_LOYALITY_NO).remove(ABC_CUST_ID)
                .remove(USER_LOGGED_IN)
                .apply();
    }
}
