/*
 * Carries a list of ListRecipe entries plus the in-app ads sent with them; Gson fills each list by
 * its key, and a list whose key is absent stays null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceipeResponse {

    @SerializedName("ListRecipe")
    @Expose
    private List<ListRecipe> listRecipe;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public List<ListRecipe> getListRecipe() {
        return listRecipe;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
