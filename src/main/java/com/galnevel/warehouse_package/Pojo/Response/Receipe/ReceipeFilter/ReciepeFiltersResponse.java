/*
 * Wraps the two option lists for the recipe filter, base liquors and brands; either getter returns
 * null when its key is missing from the JSON.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReciepeFiltersResponse {

    @SerializedName("ListBaseLiquor")
    @Expose
    private List<BaseLiquor> listBaseLiquor;
    @SerializedName("ListBrand")
    @Expose
    private List<Brand> listBrand;

    public List<BaseLiquor> getListBaseLiquor() {
        return listBaseLiquor;
    }

    public List<Brand> getListBrand() {
        return listBrand;
    }
}
