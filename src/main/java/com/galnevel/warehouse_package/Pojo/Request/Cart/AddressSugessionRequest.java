/*
 * Pairs an address (two lines plus city, state and zip) with store, user, session and app ids. All
 * are marked for Gson under the keys in @SerializedName. Each field is set through its own setter,
 * and none can be read back.
 */
package com.galnevel.warehouse_package.Pojo.Request.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressSugessionRequest {

    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Zip is a String, so a value such as 02134 keeps its leading zero in the JSON.
     */
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * The only primitive field, so it always appears in the JSON, as 0 when unset. Null address
     * parts are omitted under Gson defaults.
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

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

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
}
