/*
 * Wraps the RewardFeed entries and the ads sent with them; either list stays null when its key is
 * missing from the JSON.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsFeeds;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsFeedsResponse {

    @SerializedName("ListFeed")
    @Expose
    private List<RewardFeed> listFeed;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public List<RewardFeed> getListFeed() {
        return listFeed;
    }
}
