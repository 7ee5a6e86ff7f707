/*
 * Reply listing the user's saved addresses: Gson fills ListAddress entries and in-app ads from
 * their keys, leaving either list null when its key is missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Profile;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResponse {

    @SerializedName("ListAddress")
    @Expose
    private List<ListAddress> listAddress;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<ListAddress> getListAddress() {
        return listAddress;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
