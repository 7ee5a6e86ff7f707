/*
 * Page of product search results: Gson fills the product list, a total count, a featured flag, the
 * ProductSearchModel and in-app ads from their keys. The class is a plain holder, not a
 * RealmObject, though its list is typed as a RealmList.
 */
package com.galnevel.warehouse_package.Pojo.Response.ProductSearch;

import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class ProductGetListResponse {

    @SerializedName("ListProduct")
    @Expose
    private RealmList<Product> listProduct;
    @SerializedName("TotalCount")
    @Expose
    private int totalCount;
    @SerializedName("IsFeatureProduct")
    @Expose
    private boolean isFeatureProduct;
    @SerializedName("ProductSearchModel")
    @Expose
    private ProductSearchModel productSearchModel;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public RealmList<Product> getListProduct() {
        return listProduct;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * totalCount is the only field with a setter, so it can be changed after parsing without
     * touching listProduct.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isFeatureProduct() {
        return isFeatureProduct;
    }

    public ProductSearchModel getProductSearchModel() {
        return productSearchModel;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
