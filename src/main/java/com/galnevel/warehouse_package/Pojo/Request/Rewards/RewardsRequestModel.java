/*
 * Wraps a single feed user id, carried as a String and serialized by Gson under the FeedUserId
 * key.
 */
package com.galnevel.warehouse_package.Pojo.Request.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRequestModel {

    @SerializedName("FeedUserId")
    @Expose
    private String feedUserId;

    public String getFeedUserId() {
        return feedUserId;
    }

    public void setFeedUserId(String feedUserId) {
        this.feedUserId = feedUserId;
    }

}
