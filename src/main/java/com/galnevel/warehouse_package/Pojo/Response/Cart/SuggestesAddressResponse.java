/*
 * Response wrapper holding a ListAddress array that Gson parses into Profile ListAddress objects;
 * getListAddress returns null if the key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.galnevel.warehouse_package.Pojo.Response.Profile.ListAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestesAddressResponse {

    @SerializedName("ListAddress")
    @Expose
    private List<ListAddress> listAddress;

    public List<ListAddress> getListAddress() {
        return listAddress;
    }
}
