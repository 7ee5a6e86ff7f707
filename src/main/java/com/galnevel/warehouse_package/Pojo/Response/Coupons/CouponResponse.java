/*
 * Response with in-app ads and a ListCoupon array of Cart Coupon objects; Gson fills both and
 * getters return them.
 */
package com.galnevel.warehouse_package.Pojo.Response.Coupons;

import com.galnevel.warehouse_package.Pojo.Response.Cart.Coupon;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    /**
     * Null rather than empty when ListCoupon is missing from the JSON, so callers must check
     * before iterating.
     */
    @SerializedName("ListCoupon")
    @Expose
    private List<Coupon> listCoupon;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public List<Coupon> getListCoupon() {
        return listCoupon;
    }
}
