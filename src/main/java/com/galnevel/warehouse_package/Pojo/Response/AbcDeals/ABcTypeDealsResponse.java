/*
 * Response wrapper whose ListDeals array Gson parses into AbcTypeDealsList items; getListDeals
 * returns null when the key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.AbcDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABcTypeDealsResponse {

    @SerializedName("ListDeals")
    @Expose
    private List<AbcTypeDealsList> listDeals;

    public List<AbcTypeDealsList> getListDeals() {
        return listDeals;
    }
}
