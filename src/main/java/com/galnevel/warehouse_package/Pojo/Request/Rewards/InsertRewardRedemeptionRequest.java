/*
 * Request body with a session id and a reward product id, set through setters and serialized by
 * Gson.
 */
package com.galnevel.warehouse_package.Pojo.Request.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertRewardRedemeptionRequest {

    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * A primitive int, so 0 is sent if it is never set.
     */
    @SerializedName("RewardProductId")
    @Expose
    private int rewardProductId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRewardProductId(int rewardProductId) {
        this.rewardProductId = rewardProductId;
    }
}
