/*
 * Response holding the AbcLoyalityNo string, which stays null if the key is missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Loyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbcLoyalityFindResponse {

    @SerializedName("AbcLoyalityNo")
    @Expose
    private String abcLoyalityNo;

    public String getAbcLoyalityNo() {
        return abcLoyalityNo;
    }
}
