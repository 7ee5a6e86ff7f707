/*
 * Response holding a Points int, which parses as 0 when the key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.Invite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInviteResponse {

    @SerializedName("Points")
    @Expose
    private int points;

    public int getPoints() {
        return points;
    }
}
