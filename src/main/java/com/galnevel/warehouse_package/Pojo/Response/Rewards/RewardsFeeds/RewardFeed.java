/*
 * One entry of the rewards feed with a name, a description and a points value; getters only, and
 * missing Points reads 0.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsFeeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardFeed {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Points")
    @Expose
    private int points;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPoints() {
        return points;
    }
}
