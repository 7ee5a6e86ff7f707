/*
 * Holds store, user, session, app, device and order values that Gson writes as one JSON body, each
 * under the key named in its annotation. Callers fill it through setters, and only orderId can be
 * read back.
 */
package com.galnevel.warehouse_package.Pojo.Request.Imhere;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImhereRequest {

    /**
     * storeId and appId are boxed, so if they are never set they stay null and a default Gson
     * omits them. The primitive userId is always written, as 0 if never set.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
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
    @SerializedName("OrderId")
    @Expose
    private String orderId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
