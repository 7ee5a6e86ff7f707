/*
 * Leaderboard rows plus ads, Serializable as a whole. Java serialization of it works only because
 * LeaderBoardModel and InAppAdsList both implement Serializable and Gson builds List fields as
 * ArrayList, which is serializable too.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardsLeaderBoardResponse implements Serializable {

    @SerializedName("ListLeaderBoard")
    @Expose
    private List<LeaderBoardModel> listLeaderBoard;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<LeaderBoardModel> getListLeaderBoard() {
        return listLeaderBoard;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
