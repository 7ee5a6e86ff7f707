/*
 * One step in an order's delivery status history, parsed by Gson and stored through Realm as an
 * element of ListOrder's status list. StatusDate stays as server text, and a missing OrderStatusId
 * reads as 0.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListOrderDeliverystatus extends RealmObject {

    @SerializedName("OrderStatusId")
    @Expose
    private int orderStatusId;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("StatusDate")
    @Expose
    private String statusDate;

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatusDate() {
        return statusDate;
    }
}
