/*
 * Top picks reply from Gson: a title for liquor, wine and beer, and a RealmList of Product for
 * each. Getters return the stored lists directly, so changes made through them affect this object.
 */
package com.galnevel.warehouse_package.Pojo.Response.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class TopPicksListResponse {

    @SerializedName("LiquorTitle")
    @Expose
    private String liquorTitle;
    @SerializedName("WineTitle")
    @Expose
    private String wineTitle;
    @SerializedName("BeerTitle")
    @Expose
    private String beerTitle;
    /**
     * Each title pairs with the list of the same drink by key name, LiquorTitle with
     * TopLiquorListProduct and so on; nothing here checks that a titled list is non-empty.
     */
    @SerializedName("TopBeerListProduct")
    @Expose
    private RealmList<Product> topBeerListProduct;
    @SerializedName("TopLiquorListProduct")
    @Expose
    private RealmList<Product> topLiquorListProduct;
    @SerializedName("TopWineListProduct")
    @Expose
    private RealmList<Product> topWineListProduct;

    public String getLiquorTitle() {
        return liquorTitle;
    }

    public String getWineTitle() {
        return wineTitle;
    }

    public String getBeerTitle() {
        return beerTitle;
    }

    public RealmList<Product> getTopBeerListProduct() {
        return topBeerListProduct;
    }

    public RealmList<Product> getTopLiquorListProduct() {
        return topLiquorListProduct;
    }

    public RealmList<Product> getTopWineListProduct() {
        return topWineListProduct;
    }
}
