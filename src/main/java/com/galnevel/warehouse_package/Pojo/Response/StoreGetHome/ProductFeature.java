/*
 * One product-feature filter option stored in Realm: id, name and a selected flag that the setter
 * can change. A managed instance needs a write transaction for that change, and a missing
 * FeatureProductId stays null.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ProductFeature extends RealmObject {

    @SerializedName("FeatureProductId")
    @Expose
    private Integer featureProductId;
    @SerializedName("FeatureName")
    @Expose
    private String featureName;
    @SerializedName("IsSelected")
    @Expose
    private boolean isSelected;

    public Integer getFeatureProductId() {
        return featureProductId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
