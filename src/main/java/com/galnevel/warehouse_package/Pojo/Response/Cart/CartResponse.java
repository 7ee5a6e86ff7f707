/*
 * Cart payload parsed by Gson: ids, an item count, a list of Item entries, a display total, two
 * flags and in-app ads. Getters return the pID, cart id, item count, items, display total and ads.
 * toCallDSP and fromLastCheckOut have setters only, so code can change those flags but cannot read
 * them through this class.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {

    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("PID")
    @Expose
    private Integer pID;
    /**
     * A primitive int kept apart from ListCartItem; getCartItemCount returns the parsed value
     * rather than the list size.
     */
    @SerializedName("CartItemCount")
    @Expose
    private int cartItemCount;
    @SerializedName("ListCartItem")
    @Expose
    private List<Item> listCartItem;
    /**
     * Arrives already formatted as a String, so no numeric total is available here for arithmetic.
     */
    @SerializedName("TotalValueDisplay")
    @Expose
    private String totalValueDisplay;
    @SerializedName("ToCallDSP")
    @Expose
    private boolean toCallDSP;
    @SerializedName("FromLastCheckOut")
    @Expose
    private boolean fromLastCheckOut;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public Integer getpID() {
        return pID;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public List<Item> getListCartItem() {
        return listCartItem;
    }

    public String getTotalValueDisplay() {
        return totalValueDisplay;
    }

    public void setToCallDSP(boolean toCallDSP) {
        this.toCallDSP = toCallDSP;
    }

    public void setFromLastCheckOut(boolean fromLastCheckOut) {
        this.fromLastCheckOut = fromLastCheckOut;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public Integer getCartId() {
        return cartId;
    }
}
