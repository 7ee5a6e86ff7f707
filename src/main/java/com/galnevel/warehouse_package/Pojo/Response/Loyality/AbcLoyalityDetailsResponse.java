/*
 * Response holding a Points int; a missing key parses as 0, not null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Loyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbcLoyalityDetailsResponse {

    @SerializedName("Points")
    @Expose
    private int points;

    public int getPoints() {
        return points;
    }
}
