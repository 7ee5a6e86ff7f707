/*
 * Pairs the StoreList entries with the ads from the same response; each list stays null when its
 * key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreList;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListResponse {

    @SerializedName("StoreList")
    @Expose
    private List<StoreList> storeList;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<StoreList> getStoreList() {
        return storeList;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
