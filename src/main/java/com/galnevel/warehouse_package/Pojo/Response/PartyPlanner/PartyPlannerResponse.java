/*
 * Party planner reply whose only parsed key is ItemList, a list of PartyPlannerItemList entries; a
 * missing key leaves it null.
 */
package com.galnevel.warehouse_package.Pojo.Response.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartyPlannerResponse {

    @SerializedName("ItemList")
    @Expose
    private List<PartyPlannerItemList> itemList;

    public List<PartyPlannerItemList> getItemList() {
        return itemList;
    }
}
