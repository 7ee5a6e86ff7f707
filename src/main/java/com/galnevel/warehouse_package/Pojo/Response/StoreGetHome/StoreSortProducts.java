/*
 * One sort choice, an int id with its SortBy label, stored in Realm; read-only after parsing, with
 * a missing SortId reading 0.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StoreSortProducts extends RealmObject {

    @SerializedName("SortId")
    @Expose
    private int sortId;
    @SerializedName("SortBy")
    @Expose
    private String sortBy;

    public int getSortId() {
        return sortId;
    }

    public String getSortBy() {
        return sortBy;
    }
}
