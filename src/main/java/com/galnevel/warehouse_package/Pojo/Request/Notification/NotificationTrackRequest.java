/*
 * Maps a notification id together with app, store and user ids into a Gson request body. It
 * carries no session or device fields.
 */
package com.galnevel.warehouse_package.Pojo.Request.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationTrackRequest {

    /**
     * notificationId is a primitive int, sent as 0 when setNotificationId is never called.
     */
    @SerializedName("NotificationId")
    @Expose
    private int notificationId;
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private long userId;

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
