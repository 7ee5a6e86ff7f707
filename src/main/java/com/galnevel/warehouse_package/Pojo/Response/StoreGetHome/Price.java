/*
 * One price-range filter option stored in Realm, with a label, Min and Max bounds and a selected
 * flag.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Price extends RealmObject {

    @SerializedName("PriceId")
    @Expose
    private Integer priceId;
    @SerializedName("PriceRangeName")
    @Expose
    private String priceRangeName;
    /**
     * Doubles default to 0.0 when missing: for a range sent as Min 10 and Max 25 a check min <= p
     * <= max works, but if Max is absent it reads 0.0 and only a price of 0 would pass.
     */
    @SerializedName("Min")
    @Expose
    private double min;
    @SerializedName("Max")
    @Expose
    private double max;
    @SerializedName("IsSelected")
    @Expose
    private boolean isSelected;

    public Integer getPriceId() {
        return priceId;
    }

    public String getPriceRangeName() {
        return priceRangeName;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * On a Realm-managed instance this must run inside a write transaction; on an unmanaged copy
     * it only changes memory.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
