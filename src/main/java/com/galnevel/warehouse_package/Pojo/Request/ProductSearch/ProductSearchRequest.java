/*
 * Product search query holding the search word and store id, which Gson reads and writes under
 * SearchWord and StoreId.
 */
package com.galnevel.warehouse_package.Pojo.Request.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {

    @SerializedName("SearchWord")
    @Expose
    private String searchWord;
    /**
     * Null until set, and Gson then omits StoreId from its output by default.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
