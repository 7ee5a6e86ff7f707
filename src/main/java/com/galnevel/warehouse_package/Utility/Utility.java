package com.galnevel.warehouse_package.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galnevel.warehouse_package.Application.DBottlecapp;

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
}
