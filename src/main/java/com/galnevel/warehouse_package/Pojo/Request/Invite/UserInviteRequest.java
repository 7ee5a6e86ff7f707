/*
 * Carries an invite request as a Gson-mapped JSON object: store, user, session and app identifiers
 * plus the invite medium, recipient and contact count, each stored and returned unchanged by plain
 * accessors.
 */
package com.galnevel.warehouse_package.Pojo.Request.Invite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInviteRequest {

    /**
     * Boxed Integer, so it stays null until set, and Gson leaves null fields out of its output
     * unless its builder enables serializeNulls.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * Primitive long, so it is always written and is 0 when never set.
     */
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("AppId")
    @Expose
    private long appId;
    @SerializedName("Media")
    @Expose
    private String media;
    @SerializedName("ToWhom")
    @Expose
    private String toWhom;
    /**
     * Held as a String, so Gson writes it as a quoted JSON string even when it holds only digits.
     */
    @SerializedName("NumberOfContacts")
    @Expose
    private String numberOfContacts;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getToWhom() {
        return toWhom;
    }

    public void setToWhom(String toWhom) {
        this.toWhom = toWhom;
    }

    public String getNumberOfContacts() {
        return numberOfContacts;
    }

    public void setNumberOfContacts(String numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }

}
