/*
 * Collects store, user, session, app and device identifiers plus ad type, category, type and
 * device token, all marked for Gson under the keys in @SerializedName. Callers set each value
 * through its setter. categoryId is the only field that can also be read back.
 */
package com.galnevel.warehouse_package.Pojo.Request.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddsRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * This long and the three int fields below are primitives, so any of them left unset is sent
     * as 0. Null Integer and String fields are dropped under Gson's default settings.
     */
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("AdTypeId")
    @Expose
    private int adTypeId;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("TypeId")
    @Expose
    private int typeId;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    /**
     * Lets the code that built the request read back the category id it set. Returns 0 if
     * setCategoryId was never called.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
