/*
 * One cart entry pairing a PID with a quantity, read and written by Gson under the JSON keys PID
 * and QuantityOrdered.
 */
package com.galnevel.warehouse_package.Pojo.Request.AddToCartRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCartItem {

    @SerializedName("PID")
    @Expose
    private int PID;
    /**
     * Primitive int, so a JSON body lacking QuantityOrdered leaves it 0.
     */
    @SerializedName("QuantityOrdered")
    @Expose
    private int quantityOrdered;

    public int getPID() {
        return PID;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    public int getQuantityOrdered() {
        return quantityOrdered;
    }

    public void setQuantityOrdered(int quantityOrdered) {
        this.quantityOrdered = quantityOrdered;
    }
}
