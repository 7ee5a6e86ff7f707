/*
 * One challenge row with title, points and an IsCompleted flag. Only getters exist, so the
 * completed state changes only when a fresh response is parsed; a missing flag reads false.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardChallenge {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Points")
    @Expose
    private int points;
    @SerializedName("IsCompleted")
    @Expose
    private boolean isCompleted;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
