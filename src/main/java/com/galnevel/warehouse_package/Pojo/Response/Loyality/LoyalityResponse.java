/*
 * Response with in-app ads and a LoyalityCardNo string, both parsed by Gson and read through
 * getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.Loyality;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyalityResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    /**
     * A String, so it stays null when LoyalityCardNo is absent, and any leading zeros in the
     * number are kept.
     */
    @SerializedName("LoyalityCardNo")
    @Expose
    private String loyalityCardNo;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public String getLoyalityCardNo() {
        return loyalityCardNo;
    }
}
