/*
 * Holds a pickup person's first name, last name and contact number as Strings, mapped by Gson from
 * keys prefixed SomeOnePickUp.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartSomeOnePickUp {

    /**
     * Each field stays null when its key is missing; the getters return it as is, with no
     * empty-string fallback.
     */
    @SerializedName("SomeOnePickUpFirstName")
    @Expose
    private String someOnePickUpFirstName;
    @SerializedName("SomeOnePickUpLastName")
    @Expose
    private String someOnePickUpLastName;
    /**
     * The contact number is kept as a String, so leading zeros and symbols such as + survive the
     * JSON round trip.
     */
    @SerializedName("SomeOnePickUpContactNo")
    @Expose
    private String someOnePickUpContactNo;

    public String getSomeOnePickUpFirstName() {
        return someOnePickUpFirstName;
    }

    public void setSomeOnePickUpFirstName(String someOnePickUpFirstName) {
        this.someOnePickUpFirstName = someOnePickUpFirstName;
    }

    public String getSomeOnePickUpLastName() {
        return someOnePickUpLastName;
    }

    public void setSomeOnePickUpLastName(String someOnePickUpLastName) {
        this.someOnePickUpLastName = someOnePickUpLastName;
    }

    public String getSomeOnePickUpContactNo() {
        return someOnePickUpContactNo;
    }

    public void setSomeOnePickUpContactNo(String someOnePickUpContactNo) {
        this.someOnePickUpContactNo = someOnePickUpContactNo;
    }
}
