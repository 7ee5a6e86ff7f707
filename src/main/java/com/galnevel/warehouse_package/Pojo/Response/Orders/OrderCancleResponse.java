/*
 * Holds the reply to an order cancellation: a success message, an error message and a list of
 * in-app ads, each filled by Gson from its key. A key missing from the reply leaves its getter
 * returning null, so either message may be null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCancleResponse {

    @SerializedName("SuccessMessage")
    @Expose
    private String successMessage;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
