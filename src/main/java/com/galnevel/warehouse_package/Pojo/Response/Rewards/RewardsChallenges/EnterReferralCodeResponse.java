/*
 * Reply to entering a referral code, holding a points value and ads; Points is a primitive int, so
 * a response without it reports 0.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterReferralCodeResponse {

    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public int getPoints() {
        return points;
    }
}
