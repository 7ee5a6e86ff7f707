/*
 * Holds the LikeCount and IsLiked values from a like response; both are primitives, so a missing
 * key reads as 0 or false.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipesLikeResponse {

    @SerializedName("LikeCount")
    @Expose
    private int likeCount;
    @SerializedName("IsLiked")
    @Expose
    private boolean isLiked;

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }
}
