/*
 * One reward item with id, name, points and a CanRedeem flag from the server. Getters only;
 * missing numbers read 0 and a missing flag reads false, so an item lacking CanRedeem looks
 * unredeemable.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardProduct {

    @SerializedName("RewardProductId")
    @Expose
    private int rewardProductId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("CanRedeem")
    @Expose
    private boolean canRedeem;

    public int getRewardProductId() {
        return rewardProductId;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public boolean isCanRedeem() {
        return canRedeem;
    }
}
