/*
 * Error payload whose ErrorDetail string Gson reads; getErrorDetail returns null if the key is
 * absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.Error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("ErrorDetail")
    @Expose
    private String errorDetail;

    public String getErrorDetail() {
        return errorDetail;
    }
}
