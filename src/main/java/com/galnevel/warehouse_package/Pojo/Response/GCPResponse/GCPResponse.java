/*
 * Response carrying the GCPKey string, which Gson reads and getGCPKey returns unchanged.
 */
package com.galnevel.warehouse_package.Pojo.Response.GCPResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GCPResponse {

    @SerializedName("GCPKey")
    @Expose
    private String gCPKey;

    public String getGCPKey() {
        return gCPKey;
    }
}
