/*
 * Holds one page of the user's orders, parsed by Gson and declared as a RealmObject, with the
 * order list, a total count, the page number and in-app ads. OrderCount and PageNumber come
 * straight from the reply and are not checked against listOrder's size.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class OrdersResponse extends RealmObject {

    @SerializedName("ListOrder")
    @Expose
    private RealmList<ListOrder> listOrder;
    @SerializedName("OrderCount")
    @Expose
    private int orderCount;
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public RealmList<ListOrder> getListOrder() {
        return listOrder;
    }

    /**
     * The setter swaps in a whole new list reference rather than merging it with the current one.
     */
    public void setListOrder(RealmList<ListOrder> listOrder) {
        this.listOrder = listOrder;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
