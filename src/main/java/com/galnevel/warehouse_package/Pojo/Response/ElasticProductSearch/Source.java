/*
 * Source part of a hit, carrying only the Pname string that Gson reads.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("Pname")
    @Expose
    private String pname;

    public String getPname() {
        return pname;
    }
}
