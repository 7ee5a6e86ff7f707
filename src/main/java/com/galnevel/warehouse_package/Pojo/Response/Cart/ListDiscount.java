/*
 * Discount line with a title and a display amount, parsed by Gson and, because it is a
 * RealmObject, storable in a Realm database.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm persists each field, so renaming or retyping one changes the stored schema.
 */
public class ListDiscount extends RealmObject {

    @SerializedName("DiscountTitle")
    @Expose
    private String discountTitle;
    @SerializedName("DiscountAmountDisplay")
    @Expose
    private String discountAmountDisplay;

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getDiscountAmountDisplay() {
        return discountAmountDisplay;
    }
}
