/*
 * Holds the Sproduct array of a search hit; Gson fills it, and the setter lets code replace the
 * list afterward.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fields {

    @SerializedName("Sproduct")
    @Expose
    private List<Sproduct> sproduct;

    public List<Sproduct> getSproduct() {
        return sproduct;
    }

    public void setSproduct(List<Sproduct> sproduct) {
        this.sproduct = sproduct;
    }
}
