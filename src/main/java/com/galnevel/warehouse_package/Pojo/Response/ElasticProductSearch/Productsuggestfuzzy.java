/*
 * A fuzzy suggestion group whose Options array parses into Option objects, each carrying a
 * Fields_.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Productsuggestfuzzy {

    @SerializedName("Options")
    @Expose
    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }
}
