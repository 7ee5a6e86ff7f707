/*
 * One category's filter group in the home response, stored in Realm: category id and name plus
 * four option lists for types, regions, countries and sizes. Each option carries its own selected
 * flag, so a group's current choice is read by scanning its lists rather than from a field here.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StoreFilter extends RealmObject {

    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;
    @SerializedName("ListType")
    @Expose
    private RealmList<Type> listType;
    @SerializedName("ListRegion")
    @Expose
    private RealmList<Region> listRegion;
    @SerializedName("ListCountry")
    @Expose
    private RealmList<Country> listCountry;
    @SerializedName("ListSize")
    @Expose
    private RealmList<Size> listSize;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Like the other list getters, this returns the RealmList itself, not a copy; when the parent
     * is Realm-managed, adding, removing or reselecting items must happen inside a write
     * transaction.
     */
    public RealmList<Type> getListType() {
        return listType;
    }

    public RealmList<Region> getListRegion() {
        return listRegion;
    }

    public RealmList<Country> getListCountry() {
        return listCountry;
    }

    public RealmList<Size> getListSize() {
        return listSize;
    }
}
