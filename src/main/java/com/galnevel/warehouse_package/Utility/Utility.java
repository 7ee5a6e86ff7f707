package com.galnevel.warehouse_package.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.galnevel.warehouse_package.Application.DBottlecapp;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Country;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Price;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ProductFeature;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Region;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Size;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Type;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.HashMap;
import java.util.Map;

public class Utility {

    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // No geocoder here: the zip code is left to the server.
    public static String getZipFromLatLong(String latitude, String longitude) {
        return "";
    }

    // Shows the shared progress dialog over the screen in front, or hides it.
    public static void showORHideDialog(boolean show, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        Activity activity = DBottlecapp.getIntance() == null ? null : DBottlecapp.getIntance().getCurrentActivity();
        if (show && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    // An alert with a title, a message and OK (type: "E" error, "S" success — the title says it);
    // finish: OK also closes the screen.
    public static void showStatusAlert(final Context context, String type, String title, String message, final boolean finish) {
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (finish && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }).show();
    }

    public static void logout(Context context) {
        SharedPrefencesSingleton.getInstance(context).clearUserData();
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void loginServiceStart(Context context) {
        context.startService(new Intent(context, LoginService.class));
    }

    // Opens the screen with the extras; finishes the caller when asked (and when it is an Activity).
    public static void gotoActivity(Context context, Class<?> screen, boolean finish, Bundle bundle) {
        Intent intent = new Intent(context, screen);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    // The shared progress dialog is made when it is shown (showORHideDialog): nothing to set up per screen.
    public static void customDialogConfig(Context context) {
    }

    private static final Map<String, Typeface> fonts = new HashMap<>();

    // A font of the app (assets/fonts/<name>, names in AppConstants), loaded once.
    public static Typeface getFont(Context context, String fontName) {
        Typeface font = fonts.get(fontName);
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            fonts.put(fontName, font);
        }
        return font;
    }

    // Sets the font on every text under the group (labels, buttons, fields).
    public static void setAppFontWithType(ViewGroup group, String fontName) {
        Typeface font = getFont(group.getContext(), fontName);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setAppFontWithType((ViewGroup) child, fontName);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(font);
            }
        }
    }

    public static void setAppFont(ViewGroup group) {
        setAppFontWithType(group, AppConstants.AppFont_Regular);
    }

    // One text in an app font (style: a Typeface style, or null for the font as it is).
    public static void setFont(Context context, TextView textView, Integer style, String fontName) {
        if (style == null) {
            textView.setTypeface(getFont(context, fontName));
        } else {
            textView.setTypeface(getFont(context, fontName), style);
        }
    }

    // The status bar in the theme colour.
    public static void setStatusbar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.parseColor(AppConstants.themeColor));
    }

    // The status bar in the app's own dark colour, whatever the store's theme.
    public static void setDefaultStausBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static void setToolbarColor(View toolbar) {
        toolbar.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
    }

    // Drops the shared progress dialog once the screen that showed it is going (it would leak).
    public static void destroyPlugins() {
        if (progressDialog != null && (progressDialog.getOwnerActivity() == null
                || progressDialog.getOwnerActivity().isFinishing() || progressDialog.getOwnerActivity().isDestroyed())) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // BlueConic (the maker's page-view analytics plugin) is not in this build: nothing to record.
    public static void setBlueconicPageViewValue(Activity activity, String pageId) {
    }

    // A tracking event for the analytics library, to be filled in by the caller.
    public static com.galnevel.impressions.SingleItemTrackRequest preSingleItemRequest(Context context) {
        return new com.galnevel.impressions.SingleItemTrackRequest();
    }

    public static void setTextViewTextColorToTheme(TextView textView) {
        textView.setTextColor(Color.parseColor(AppConstants.themeColor));
    }

    public static void setBtnBackroundColorToTheme(Button button) {
        button.setBackgroundColor(Color.parseColor(AppConstants.themeColor));
        button.setTextColor(Color.WHITE);
    }

    // Unselects every filter value of the saved store home (types, regions, countries, sizes, prices,
    // features), so a new search starts with no filters chosen.
    public static void clearAllSavedFilters(Activity activity) {
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        if (home == null) {
            return;
        }
        if (home.getStoreFilters() != null) {
            for (StoreFilter filter : home.getStoreFilters()) {
                if (filter.getListType() != null) for (Type t : filter.getListType()) t.setSelected(false);
                if (filter.getListRegion() != null) for (Region r : filter.getListRegion()) r.setSelected(false);
                if (filter.getListCountry() != null) for (Country c : filter.getListCountry()) c.setSelected(false);
                if (filter.getListSize() != null) for (Size z : filter.getListSize()) z.setSelected(false);
            }
        }
        if (home.getListPrice() != null) for (Price p : home.getListPrice()) p.setSelected(false);
        if (home.getListProductFeature() != null) for (ProductFeature f : home.getListProductFeature()) f.setSelected(false);
    }

    public static void HideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // Opens the screen with the extras; its result comes back to the activity's onActivityResult.
    public static void startActivityForResult(Activity activity, Class<?> screen, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, screen);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
