/*
 * Summary figures for the rewards screen: points, rank, completed and total challenge counts, plus
 * ads. All numbers are primitive ints that default to 0 when their keys are missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsDashboardResponse {

    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("Rank")
    @Expose
    private int rank;
    /**
     * The two challenge counts are independent ints; a progress share computed from them, e.g. 3
     * of 10 giving 0.3, needs a guard for a total of 0, which is also what a missing
     * TotalChallenges key produces.
     */
    @SerializedName("CompletedChallenges")
    @Expose
    private int completedChallenges;
    @SerializedName("TotalChallenges")
    @Expose
    private int totalChallenges;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public int getCompletedChallenges() {
        return completedChallenges;
    }

    public int getTotalChallenges() {
        return totalChallenges;
    }
}
