/*
 * Order summary with an id, number, status, date and display total, parsed by Gson and, because it
 * is a RealmObject, storable in a Realm database.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Every field is a String, including the date and the total, so Realm stores them as text;
 * changing a field's name or type changes the Realm schema.
 */
public class CSOrder extends RealmObject {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("OrderTotalDisplay")
    @Expose
    private String orderTotalDisplay;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTotalDisplay() {
        return orderTotalDisplay;
    }
}
