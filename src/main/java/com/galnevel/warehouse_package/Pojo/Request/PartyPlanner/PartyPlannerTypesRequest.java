/*
 * Wraps a single boxed store id in a Gson request body. If it is left null, a default Gson
 * produces an empty object.
 */
package com.galnevel.warehouse_package.Pojo.Request.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartyPlannerTypesRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
