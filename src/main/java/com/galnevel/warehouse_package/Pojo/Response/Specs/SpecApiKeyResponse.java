/*
 * Holds the string sent under the SToken key; the getter returns null when the key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecApiKeyResponse {

    @SerializedName("SToken")
    @Expose
    private String sToken;

    public String getsToken() {
        return sToken;
    }
}
