/*
 * Root of the store home response, parsed by Gson and kept as a RealmObject. It joins the app
 * menu, customer info, the fulfilment and analytics flags, and the option lists for filters,
 * prices, features and sorting. Because its object and list fields are Realm links, storing this
 * root in Realm stores every nested object with it, and reading them back goes through these
 * getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StoreGetHomeResponse extends RealmObject {

    @SerializedName("AppMenu")
    @Expose
    private AppMenu appMenu;
    @SerializedName("IsEnableBCAnalytics")
    @Expose
    private boolean isEnableBCAnalytics;
    /**
     * The fulfilment flags are primitives, so a response missing IsDelivery, for example, reads as
     * false, the same as the server switching delivery off.
     */
    @SerializedName("IsShipping")
    @Expose
    private boolean isShipping;
    @SerializedName("IsPickUp")
    @Expose
    private boolean isPickUp;
    @SerializedName("IsCurbSidePickUp")
    @Expose
    private boolean isCurbSidePickUp;
    @SerializedName("IsDelivery")
    @Expose
    private boolean isDelivery;
    @SerializedName("CustomerInfo")
    @Expose
    private CustomerInfo customerInfo;
    /**
     * Each StoreFilter is one category's group of options; the price, feature and sort lists below
     * sit beside the groups instead of inside any one category.
     */
    @SerializedName("StoreFilters")
    @Expose
    private RealmList<StoreFilter> storeFilters;
    @SerializedName("ListPrice")
    @Expose
    private RealmList<Price> listPrice;
    @SerializedName("ListProductFeature")
    @Expose
    private RealmList<ProductFeature> listProductFeature;
    @SerializedName("StoreSortProducts")
    @Expose
    private RealmList<StoreSortProducts> storeSortProducts;

    public AppMenu getAppMenu() {
        return appMenu;
    }

    public boolean isEnableBCAnalytics() {
        return isEnableBCAnalytics;
    }

    public boolean isShipping() {
        return isShipping;
    }

    public boolean isPickUp() {
        return isPickUp;
    }

    public boolean isCurbSidePickUp() {
        return isCurbSidePickUp;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    /**
     * Returns the live RealmList; null when StoreFilters was absent from the JSON, and editing it
     * on a managed object needs a write transaction.
     */
    public RealmList<StoreFilter> getStoreFilters() {
        return storeFilters;
    }

    public RealmList<Price> getListPrice() {
        return listPrice;
    }

    public RealmList<ProductFeature> getListProductFeature() {
        return listProductFeature;
    }

    public RealmList<StoreSortProducts> getStoreSortProducts() {
        return storeSortProducts;
    }
}
