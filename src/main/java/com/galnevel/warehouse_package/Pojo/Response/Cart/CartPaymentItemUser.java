/*
 * Carries one payment type id, mapped by Gson from PaymentTypeId, and is Serializable so instances
 * can go through Java serialization.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartPaymentItemUser implements Serializable {

    @SerializedName("PaymentTypeId")
    @Expose
    private Integer paymentTypeId;


    public Integer getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(Integer paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }


}
