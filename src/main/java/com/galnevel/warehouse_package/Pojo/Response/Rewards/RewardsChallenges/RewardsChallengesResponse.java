/*
 * Pairs the RewardChallenge rows with the ads sent in the same response; each list is filled from
 * its key and is null when the key is missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsChallengesResponse {

    @SerializedName("ListChallenge")
    @Expose
    private List<RewardChallenge> listChallenge;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public List<RewardChallenge> getListChallenge() {
        return listChallenge;
    }
}
