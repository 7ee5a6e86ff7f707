/*
 * One notification with an id, title, message and date, parsed by Gson and read through getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListNotification {

    /**
     * A primitive int, so a missing NotificationId parses as 0.
     */
    @SerializedName("NotificationId")
    @Expose
    private int notificationId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Kept as the String that was sent, so no date parsing happens in this class.
     */
    @SerializedName("Date")
    @Expose
    private String date;

    public int getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
