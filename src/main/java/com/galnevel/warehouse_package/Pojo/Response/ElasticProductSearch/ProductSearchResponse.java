/*
 * Top of the product search payload: Gson reads Hits into a Hits wrapper and Suggest into a
 * Suggest object, and either one is null if missing.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchResponse {

    @SerializedName("Hits")
    @Expose
    private Hits hits;
    @SerializedName("Suggest")
    @Expose
    private Suggest suggest;

    public Hits getHits() {
        return hits;
    }

    public Suggest getSuggest() {
        return suggest;
    }
}
