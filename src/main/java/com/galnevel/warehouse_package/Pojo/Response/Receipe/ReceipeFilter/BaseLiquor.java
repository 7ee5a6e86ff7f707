/*
 * One base-liquor option for the recipe filter, read from BaseLiquorId, Name and Selected; only
 * the selected flag has a setter, so a screen can record the user's pick on the same object.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseLiquor {

    @SerializedName("BaseLiquorId")
    @Expose
    private Integer baseLiquorId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Selected")
    @Expose
    private boolean selected;

    public Integer getBaseLiquorId() {
        return baseLiquorId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
