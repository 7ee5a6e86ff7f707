/*
 * One leaderboard row: image, name, display-ready points text and a numeric rank. Serializable
 * lets rows pass through Java serialization, for example inside a Bundle; points arrive as a
 * String for display, so no number formatting happens here.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderBoardModel implements Serializable {

    @SerializedName("UserImage")
    @Expose
    private String userImage;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("PointsForDisplay")
    @Expose
    private String pointsForDisplay;
    @SerializedName("Rank")
    @Expose
    private int rank;

    public String getUserImage() {
        return userImage;
    }

    public String getName() {
        return name;
    }

    public String getPointsForDisplay() {
        return pointsForDisplay;
    }

    public int getRank() {
        return rank;
    }
}
