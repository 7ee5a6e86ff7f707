/*
 * Holds the reply to a reorder request, from which Gson keeps only the AdsList array; a reply
 * without it leaves getAdsList() null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderReorderResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
