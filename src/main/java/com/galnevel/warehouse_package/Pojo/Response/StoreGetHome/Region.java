/*
 * One region option for the store filter, kept in Realm. Id and name are read-only; setSelected
 * flips the flag, inside a write transaction when the object is Realm-managed.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Region extends RealmObject {

    @SerializedName("RegionId")
    @Expose
    private Integer regionId;
    @SerializedName("RegionName")
    @Expose
    private String regionName;
    @SerializedName("IsSelected")
    @Expose
    private boolean isSelected;

    public Integer getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
