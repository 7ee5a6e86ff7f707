/*
 * Reply to placing an order with payment; Gson keeps only the new OrderId, held as a String.
 */
package com.galnevel.warehouse_package.Pojo.Response.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderInsertWIthPaymentResponse {

    @SerializedName("OrderId")
    @Expose
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
