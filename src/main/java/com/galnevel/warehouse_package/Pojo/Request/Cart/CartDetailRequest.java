/*
 * Adds a checkout flag, a cart id, CartDsp text and PID to the common store, user, session, app
 * and device identifiers. All are marked for Gson under the keys in @SerializedName. The class has
 * setters only.
 */
package com.galnevel.warehouse_package.Pojo.Request.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartDetailRequest {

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
    /**
     * Held as a String rather than a boolean, so the JSON carries exactly the text the caller
     * passes, for example "true" as a quoted string.
     */
    @SerializedName("IsCheckOutCalculate")
    @Expose
    private String isCheckOutCalculate;
    /**
     * An Integer rather than an int, so a cart id left unset stays null and is omitted under
     * default Gson settings instead of being sent as 0.
     */
    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    @SerializedName("CartDsp")
    @Expose
    private String cartDsp;
    /**
     * The Java name pID maps to the JSON key PID; setPID is its only setter.
     */
    @SerializedName("PID")
    @Expose
    private Integer pID;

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

    public void setIsCheckOutCalculate(String isCheckOutCalculate) {
        this.isCheckOutCalculate = isCheckOutCalculate;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setCartDsp(String cartDsp) {
        this.cartDsp = cartDsp;
    }

    public void setPID(Integer pID) {
        this.pID = pID;
    }
}
