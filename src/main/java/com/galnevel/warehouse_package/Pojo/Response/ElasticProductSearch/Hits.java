/*
 * Wraps the Hits array of a ProductSearchResponse as a list of Hit objects.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hits {

    @SerializedName("Hits")
    @Expose
    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }
}
