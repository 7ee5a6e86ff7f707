/*
 * Passes the context and count straight to FCMMessageReceiverService.setBadge, adding no checks of
 * its own.
 */
package com.galnevel.warehouse_package.Utility;

import android.content.Context;

import com.galnevel.warehouse_package.FCM.FCMMessageReceiverService;

// The launcher icon's badge count.
public class BadgeUtils {

    public static void setBadge(Context context, int count) {
        FCMMessageReceiverService.setBadge(context, count);
    }
}
