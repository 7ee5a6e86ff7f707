/*
 * One bottle-size option for the store filter, kept in Realm, whose UnitSize is a display string.
 * Only the selection flag is mutable, and a managed instance needs a write transaction to change
 * it.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Size extends RealmObject {

    @SerializedName("SizeId")
    @Expose
    private Integer sizeId;
    @SerializedName("UnitSize")
    @Expose
    private String unitSize;
    @SerializedName("IsSelected")
    @Expose
    private boolean isSelected;

    public Integer getSizeId() {
        return sizeId;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
