/*
 * Result of a favorite update: the product id, the favorite status and in-app ads, all parsed by
 * Gson and read through getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.Favorite;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteProductUpdateResponse {

    @SerializedName("PId")
    @Expose
    private Integer pId;
    /**
     * A primitive boolean, so a missing FavoriteStatus parses as false; its getter uses the get
     * prefix rather than is.
     */
    @SerializedName("FavoriteStatus")
    @Expose
    private boolean favoriteStatus;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Integer getpId() {
        return pId;
    }

    public boolean getFavoriteStatus() {
        return favoriteStatus;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
