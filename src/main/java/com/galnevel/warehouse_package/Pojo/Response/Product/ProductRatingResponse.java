/*
 * Rating summary for one product: the PId key, the total review count, the average rating as a
 * float, and in-app ads, all filled by Gson.
 */
package com.galnevel.warehouse_package.Pojo.Response.Product;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductRatingResponse {

    @SerializedName("PId")
    @Expose
    private int pId;
    @SerializedName("ReviewTotalCount")
    @Expose
    private int reviewTotalCount;
    @SerializedName("RatingAverage")
    @Expose
    private float ratingAverage;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    /**
     * The getter is spelled getpId, with a lower-case p, matching the field name rather than the
     * PId key.
     */
    public int getpId() {
        return pId;
    }

    public int getReviewTotalCount() {
        return reviewTotalCount;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
