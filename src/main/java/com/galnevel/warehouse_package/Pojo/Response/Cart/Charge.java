/*
 * Describes one charge tied to an order and store: its id, type, title, a display string, a float
 * amount, and a percentage and flat value. It extends RealmObject, so instances can be stored in a
 * Realm database, and it is also Gson-mapped and Serializable.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm needs a public no-argument constructor on model classes; this class relies on the implicit
 * one, so adding a constructor with parameters also requires declaring an empty one.
 */
public class Charge extends RealmObject implements Serializable {

    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    @SerializedName("ChargeId")
    @Expose
    private Integer chargeId;
    @SerializedName("ChargeType")
    @Expose
    private String chargeType;
    /**
     * The display text is kept apart from the numeric chargeAmount, and the class never derives
     * one from the other.
     */
    @SerializedName("ChargeAmountDisplay")
    @Expose
    private String chargeAmountDisplay;
    /**
     * A float and the only primitive numeric field, so it is 0 when absent while the Integer
     * fields stay null.
     */
    @SerializedName("ChargeAmount")
    @Expose
    private float chargeAmount;
    /**
     * Percentage and flat values are boxed Integers, so either can be null.
     */
    @SerializedName("ChargePercentage")
    @Expose
    private Integer chargePercentage;
    @SerializedName("ChargeFlat")
    @Expose
    private Integer chargeFlat;
    @SerializedName("ChargeTitle")
    @Expose
    private String chargeTitle;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getChargeId() {
        return chargeId;
    }

    public void setChargeId(Integer chargeId) {
        this.chargeId = chargeId;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getChargeAmountDisplay() {
        return chargeAmountDisplay;
    }

    public void setChargeAmountDisplay(String chargeAmountDisplay) {
        this.chargeAmountDisplay = chargeAmountDisplay;
    }

    public float getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(float chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public Integer getChargePercentage() {
        return chargePercentage;
    }

    public void setChargePercentage(Integer chargePercentage) {
        this.chargePercentage = chargePercentage;
    }

    public Integer getChargeFlat() {
        return chargeFlat;
    }

    public void setChargeFlat(Integer chargeFlat) {
        this.chargeFlat = chargeFlat;
    }

    public String getChargeTitle() {
        return chargeTitle;
    }

    public void setChargeTitle(String chargeTitle) {
        this.chargeTitle = chargeTitle;
    }
}
