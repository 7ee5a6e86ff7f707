/*
 * Request body with a store id, a session id, a numeric rating and feedback text, set by callers
 * and serialized by Gson.
 */
package com.galnevel.warehouse_package.Pojo.Request.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateStoreRequest {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * A primitive int copied as passed, so it is sent as 0 if setRating is never called.
     */
    @SerializedName("Rating")
    @Expose
    private int rating;
    @SerializedName("Feedback")
    @Expose
    private String feedback;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
