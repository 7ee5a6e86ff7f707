/*
 * Invite data parsed by Gson: a referral code, an invite message and in-app ads, each exposed
 * through a getter.
 */
package com.galnevel.warehouse_package.Pojo.Response.Invite;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteResponse {

    /**
     * These strings stay null when their keys are absent, so callers check them before showing or
     * sharing them.
     */
    @SerializedName("ReferralCode")
    @Expose
    private String referralCode;
    @SerializedName("InviteMessage")
    @Expose
    private String inviteMessage;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }
}
