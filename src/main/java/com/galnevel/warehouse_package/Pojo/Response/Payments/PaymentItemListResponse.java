/*
 * Reply listing payment items: Gson fills the in-app ads and a list of CartPaymentItemUser entries
 * from the AdsList and ListPaymentItem keys. Either list is null when its key is absent, and empty
 * when the array sent is empty.
 */
package com.galnevel.warehouse_package.Pojo.Response.Payments;

import com.galnevel.warehouse_package.Pojo.Response.Cart.CartPaymentItemUser;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentItemListResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    @SerializedName("ListPaymentItem")
    @Expose
    private List<CartPaymentItemUser> listPaymentItem;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public List<CartPaymentItemUser> getListPaymentItem() {
        return listPaymentItem;
    }
}
