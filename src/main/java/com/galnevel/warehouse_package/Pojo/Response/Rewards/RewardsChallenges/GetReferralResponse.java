/*
 * Holds the referral code, the ReferredBy value and the ads list as Gson reads them; both strings
 * stay null when their keys are absent, so a screen should check them before showing them.
 */
package com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferralResponse {

    @SerializedName("ReferralCode")
    @Expose
    private String referralCode;
    @SerializedName("ReferredBy")
    @Expose
    private String referredBy;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferredBy() {
        return referredBy;
    }
}
