/*
 * One country option for the store filter, stored as a RealmObject; only IsSelected has a setter.
 * On a Realm-managed instance that setter must run inside a write transaction, while on an
 * unmanaged copy it only changes memory.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Country extends RealmObject {

    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("IsSelected")
    @Expose
    private boolean isSelected;

    public Integer getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
