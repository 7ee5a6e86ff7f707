/*
 * Request body for an address: a session id, an address id and the address parts, filled through
 * setters and serialized by Gson with the keys named in @SerializedName.
 */
package com.galnevel.warehouse_package.Pojo.Request.ProfileAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {

    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * A primitive int, so an unset value goes out as 0 rather than being omitted the way a null
     * String field is.
     */
    @SerializedName("AddressId")
    @Expose
    private int addressId;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Zip")
    @Expose
    private String zip;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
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
}
