/*
 * Collects the checkout data for a cart: store, app, session, device and user identifiers, the
 * cart id, remarks, a gift flag, a profile reference and a card code. Gson reads and writes the
 * fields directly through their @SerializedName keys, so the accessors only copy values in and out
 * and add no checks.
 */
package com.galnevel.warehouse_package.Pojo.Request.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCheckOutRequest {

    /**
     * Boxed Integer fields such as this one stay null until set and are then left out of Gson
     * output unless serializeNulls is enabled.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    /**
     * CartId is a boxed Integer here, while CartDeliverySolution holds its CartId as a String
     * under the same key.
     */
    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    @SerializedName("ForterMobileUID")
    @Expose
    private String forterMobileUID;
    @SerializedName("UserRemarks")
    @Expose
    private String userRemarks;
    /**
     * Primitive long, so it defaults to 0 and is always present in the JSON.
     */
    @SerializedName("UserId")
    @Expose
    private long userId;
    /**
     * Primitive boolean defaulting to false; Gson works on the field, so the key is IsGift
     * whatever the accessors are called.
     */
    @SerializedName("IsGift")
    @Expose
    private boolean isGift;
    @SerializedName("ProfileReferenceId")
    @Expose
    private String profileReferenceId;

    @SerializedName("CardCode")
    @Expose
    private String cardCode;

    public String getProfileReferenceId() {
        return profileReferenceId;
    }

    public void setProfileReferenceId(String profileReferenceId) {
        this.profileReferenceId = profileReferenceId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public String getForterMobileUID() {
        return forterMobileUID;
    }

    public void setForterMobileUID(String forterMobileUID) {
        this.forterMobileUID = forterMobileUID;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserRemarks() {
        return userRemarks;
    }

    public void setUserRemarks(String userRemarks) {
        this.userRemarks = userRemarks;
    }

    public boolean getIsGift() {
        return isGift;
    }

    /**
     * The parameter is named gift rather than isGift, so the bare assignment reaches the field
     * without needing this.
     */
    public void setIsGift(boolean gift) {
        isGift = gift;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
