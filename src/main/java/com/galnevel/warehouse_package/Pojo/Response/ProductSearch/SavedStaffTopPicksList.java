/*
 * Holds staff, featured and top beer, liquor and wine product lists with their three titles, all
 * as Gson-keyed fields. Each field is set through its own setter, and only topWineList has a
 * getter.
 */
package com.galnevel.warehouse_package.Pojo.Response.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class SavedStaffTopPicksList {

    @SerializedName("StaffList")
    @Expose
    private RealmList<Product> staffList;
    @SerializedName("FeaturedList")
    @Expose
    private RealmList<Product> featuredList;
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
     * The list keys here are TopBeerList, TopLiquorList and TopWineList, while
     * TopPicksListResponse uses TopBeerListProduct and the like, so JSON from one class fills only
     * the three shared title keys of the other.
     */
    @SerializedName("TopBeerList")
    @Expose
    private RealmList<Product> topBeerList;
    @SerializedName("TopLiquorList")
    @Expose
    private RealmList<Product> topLiquorList;
    @SerializedName("TopWineList")
    @Expose
    private RealmList<Product> topWineList;

    /**
     * Each setter stores the given reference as is, so later changes to that list show up here
     * too.
     */
    public void setStaffList(RealmList<Product> staffList) {
        this.staffList = staffList;
    }

    public void setFeaturedList(RealmList<Product> featuredList) {
        this.featuredList = featuredList;
    }

    public void setLiquorTitle(String liquorTitle) {
        this.liquorTitle = liquorTitle;
    }

    public void setWineTitle(String wineTitle) {
        this.wineTitle = wineTitle;
    }

    public void setBeerTitle(String beerTitle) {
        this.beerTitle = beerTitle;
    }

    public void setTopBeerList(RealmList<Product> topBeerList) {
        this.topBeerList = topBeerList;
    }

    public void setTopLiquorList(RealmList<Product> topLiquorList) {
        this.topLiquorList = topLiquorList;
    }

    public void setTopWineList(RealmList<Product> topWineList) {
        this.topWineList = topWineList;
    }

    public RealmList<Product> getTopWineList() {
        return topWineList;
    }
}
