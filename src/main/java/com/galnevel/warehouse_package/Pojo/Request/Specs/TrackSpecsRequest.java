/*
 * Records one tracked action for a store and app: the device type, the action type, the request
 * and response bodies as text, a success flag and the user's id and email. Fields and accessors
 * are interleaved, but Gson maps by field, so that layout does not change the JSON keys.
 */
package com.galnevel.warehouse_package.Pojo.Request.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackSpecsRequest {


    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * Primitive int, whereas storeId is a boxed Integer that can stay null.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    /**
     * RequestJson and ResponseJson are Strings, so any JSON placed in them is sent as an escaped
     * string value, not as a nested object.
     */
    @SerializedName("RequestJson")
    @Expose
    private String requestJson;
    @SerializedName("ResponseJson")
    @Expose
    private String responseJson;

    @SerializedName("ActionType")
    @Expose
    private String actionType;

    @SerializedName("UserId")
    @Expose
    private long userId;

    /**
     * The accessor pair is named isSuccess and setSuccess; the JSON key still comes from the field
     * annotation, IsSuccess.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @SerializedName("IsSuccess")
    @Expose
    private boolean isSuccess;

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    @SerializedName("UserEmailId")
    @Expose
    private String userEmailId;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
