/*
 * Notification list payload: a ListNotification array, in-app ads and a notification status flag,
 * all filled by Gson and read through getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.Notifications;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsListResponse {

    @SerializedName("ListNotification")
    @Expose
    private List<ListNotification> listNotification;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    /**
     * A primitive boolean, so a missing NotificationStatus parses as false; isNotificationStatus
     * returns it unchanged.
     */
    @SerializedName("NotificationStatus")
    @Expose
    private boolean notificationStatus;

    public List<ListNotification> getListNotification() {
        return listNotification;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public boolean isNotificationStatus() {
        return notificationStatus;
    }
}
