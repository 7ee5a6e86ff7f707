/*
 * One cart line parsed by Gson: product id, name, image, display price and two quantities.
 * Quantity is read through a getter, while QuantityOrdered can only be written through its setter.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * No accessor reads this id; only Gson touches it.
     */
    @SerializedName("PID")
    @Expose
    private Integer pID;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImage")
    @Expose
    private String productImage;
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    /**
     * Primitive ints, so both quantities parse as 0 when their keys are missing.
     */
    @SerializedName("Quantity")
    @Expose
    private int quantity;
    @SerializedName("QuantityOrdered")
    @Expose
    private int quantityOrdered;

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantityOrdered(int quantityOrdered) {
        this.quantityOrdered = quantityOrdered;
    }
}
