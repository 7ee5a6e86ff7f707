/*
 * One entry of a party planner item list as Gson parses it: an item name, a quantity and a
 * PriorityNo value. The priority is only carried here; nothing in this class sorts by it.
 */
package com.galnevel.warehouse_package.Pojo.Response.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartyPlannerItemList {

    @SerializedName("PriorityNo")
    @Expose
    private int priorityNo;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("Quantity")
    @Expose
    private int quantity;

    public int getPriorityNo() {
        return priorityNo;
    }

    public String getItemName() {
        return itemName;
    }

    public int getQuantity() {
        return quantity;
    }
}
