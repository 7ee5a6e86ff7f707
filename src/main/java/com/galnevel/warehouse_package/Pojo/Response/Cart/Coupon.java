/*
 * Describes one coupon for a store and user: id, priority, discount, start and end dates as
 * strings, a minimum order value, a percent flag and a count. All values are boxed, so any field
 * missing from the JSON stays null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("CouponId")
    @Expose
    private Integer couponId;
    @SerializedName("CouponPriority")
    @Expose
    private Integer couponPriority;
    /**
     * Integer only, so a fractional discount cannot be held; Gson fails to parse a JSON value such
     * as 12.5 into it.
     */
    @SerializedName("CouponDiscount")
    @Expose
    private Integer couponDiscount;
    /**
     * Dates are kept as raw strings with no parsing or range check here, so comparing start and
     * end is left to callers.
     */
    @SerializedName("CouponStartDt")
    @Expose
    private String couponStartDt;
    @SerializedName("CouponEndDt")
    @Expose
    private String couponEndDt;
    /**
     * The same integer-only rule applies: a minimum of 50 round-trips as 50, but 49.99 would fail
     * to parse.
     */
    @SerializedName("CouponMinOrderValue")
    @Expose
    private Integer couponMinOrderValue;
    @SerializedName("IsPercentDiscount")
    @Expose
    private Boolean isPercentDiscount;
    @SerializedName("CouponCount")
    @Expose
    private Integer couponCount;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getCouponPriority() {
        return couponPriority;
    }

    public void setCouponPriority(Integer couponPriority) {
        this.couponPriority = couponPriority;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCouponStartDt() {
        return couponStartDt;
    }

    public void setCouponStartDt(String couponStartDt) {
        this.couponStartDt = couponStartDt;
    }

    public String getCouponEndDt() {
        return couponEndDt;
    }

    public void setCouponEndDt(String couponEndDt) {
        this.couponEndDt = couponEndDt;
    }

    public Integer getCouponMinOrderValue() {
        return couponMinOrderValue;
    }

    public void setCouponMinOrderValue(Integer couponMinOrderValue) {
        this.couponMinOrderValue = couponMinOrderValue;
    }

    /**
     * Returns the boxed Boolean, so a test such as if (coupon.getIsPercentDiscount()) throws
     * NullPointerException when the key was absent.
     */
    public Boolean getIsPercentDiscount() {
        return isPercentDiscount;
    }

    public void setIsPercentDiscount(Boolean isPercentDiscount) {
        this.isPercentDiscount = isPercentDiscount;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

}
