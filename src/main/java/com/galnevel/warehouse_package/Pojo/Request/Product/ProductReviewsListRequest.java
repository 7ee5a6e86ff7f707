/*
 * Holds a product id and paging values with getters only, so instances are filled by reflection
 * such as Gson deserialization. Each int reads 0 when the source JSON lacks its key.
 */
package com.galnevel.warehouse_package.Pojo.Request.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReviewsListRequest {

    @SerializedName("PID")
    @Expose
    private int pID;
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;

    public int getPID() {
        return pID;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
