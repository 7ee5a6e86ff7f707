/*
 * Pairs an Amount with a cart id, which Gson serializes under the keys amount and invoice_number.
 */
package com.galnevel.warehouse_package.Pojo.Request.paypal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("amount")
    @Expose
    private Amount amount;

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    /**
     * Stored as cartid but read and written under invoice_number.
     */
    @SerializedName("invoice_number")
    @Expose
    private String cartid;

    public String getCartid() {
        return cartid;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }


}
