/*
 * Exposes a product id, rating, description and review id through getters only. With no setters or
 * constructor, its values can be filled only by reflection, such as Gson deserialization.
 */
package com.galnevel.warehouse_package.Pojo.Request.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductRateRequestModel {

    @SerializedName("PID")
    @Expose
    private int pID;
    /**
     * reviewRating is a float with no range check, and it reads as 0.0 when absent.
     */
    @SerializedName("ReviewRating")
    @Expose
    private float reviewRating;
    @SerializedName("ReviewDescription")
    @Expose
    private String reviewDescription;
    @SerializedName("ReviewID")
    @Expose
    private int reviewID;

    public int getPID() {
        return pID;
    }

    public float getReviewRating() {
        return reviewRating;
    }

    public String getReviewDescription() {
        return reviewDescription;
    }

    public int getReviewID() {
        return reviewID;
    }
}
