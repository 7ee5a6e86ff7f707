/*
 * Carries store, user, session, app and device type, but no device id, together with an access key
 * string, as a Gson-mapped request body filled only through setters.
 */
package com.galnevel.warehouse_package.Pojo.Request.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGatewatGetCardListRequest {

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
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    /**
     * authAccessKey goes into the JSON body exactly as set, under the key AuthAccessKey; nothing
     * here encodes, trims or checks it.
     */
    @SerializedName("AuthAccessKey")
    @Expose
    private String authAccessKey;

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

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAuthAccessKey(String authAccessKey) {
        this.authAccessKey = authAccessKey;
    }
}
