/*
 * Product reviews reply from which Gson keeps only the in-app ads and the TotalCount int; no
 * review entries are held in this class.
 */
package com.galnevel.warehouse_package.Pojo.Response.Product;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReviewsResposeModel {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    @SerializedName("TotalCount")
    @Expose
    private int totalCount;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
