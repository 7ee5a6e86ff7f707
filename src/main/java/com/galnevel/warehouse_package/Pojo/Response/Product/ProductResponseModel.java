/*
 * Reply for a single product: Gson builds one ProductSearch Product from the Product key and a
 * list of in-app ads from AdsList. A reply without Product leaves getProduct() null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Product;

import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponseModel {

    @SerializedName("Product")
    @Expose
    private Product product;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Product getProduct() {
        return product;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
