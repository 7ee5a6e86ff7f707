/*
 * Reward totals: current points, points earned and points spent, plus ads; all three are ints that
 * read 0 when missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRewardsResponse {

    /**
     * The three totals are stored as sent and no code here relates them, so with earned 500 and
     * spent 200 the Points value is whatever the server gave, not a computed 300.
     */
    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("EarnedPoints")
    @Expose
    private int earnedPoints;
    @SerializedName("SpentPoints")
    @Expose
    private int spentPoints;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public int getPoints() {
        return points;
    }

    public int getEarnedPoints() {
        return earnedPoints;
    }

    public int getSpentPoints() {
        return spentPoints;
    }
}
