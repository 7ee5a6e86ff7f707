/*
 * One saved address from the address list reply: two street lines, city, state, ZIP and an int
 * AddressId, all filled by Gson.
 */
package com.galnevel.warehouse_package.Pojo.Response.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListAddress {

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
     * Zip is a String, so a value such as "02134" keeps its leading zero, which an int field would
     * turn into 2134.
     */
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("AddressId")
    @Expose
    private int addressId;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public int getAddressId() {
        return addressId;
    }
}
