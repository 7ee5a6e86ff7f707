/*
 * Token request body with one field, written by Gson under the snake_case key grant_type.
 */
package com.galnevel.warehouse_package.Pojo.Request.paypal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTokenRequest {

    @SerializedName("grant_type")
    @Expose
    private String grantType;

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getGrantType() {
        return grantType;
    }
}
