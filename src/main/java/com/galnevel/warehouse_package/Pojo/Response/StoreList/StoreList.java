/*
 * One store entry with just its id; the Integer stays null when StoreId is missing, so unboxing it
 * throws.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreList {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;

    public Integer getStoreId() {
        return storeId;
    }
}
