/*
 * Holds a cart's delivery solution: cart and order ids, an estimate id, the provider name, the
 * amount and a remark, plus two nested delivery cart objects, each under its own key. Gson fills
 * every field from its annotated key, and only the remark getter alters what it returns.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartDeliverySolution {

    /**
     * CartId is a String here, while the checkout request carries it as an Integer.
     */
    @SerializedName("CartId")
    @Expose
    private String cartId;
    @SerializedName("DSPOrderId")
    @Expose
    private String dSPOrderId;
    @SerializedName("EstimateId")
    @Expose
    private String estimateId;
    @SerializedName("ProviderName")
    @Expose
    private String providerName;
    /**
     * Primitive double, so an absent DeliverySolutionAmount reads as 0.0.
     */
    @SerializedName("DeliverySolutionAmount")
    @Expose
    private double deliverySolutionAmount;

    public double getDeliverySolutionAmount() {
        return deliverySolutionAmount;
    }

    public void setDeliverySolutionAmount(double deliverySolutionAmount) {
        this.deliverySolutionAmount = deliverySolutionAmount;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getdSPOrderId() {
        return dSPOrderId;
    }

    public void setdSPOrderId(String dSPOrderId) {
        this.dSPOrderId = dSPOrderId;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Returns "" instead of null, so callers can concatenate the result or check its length
     * without a null test; the stored field itself may still be null.
     */
    public String getDeliverySolutionRemark() {
        if (deliverySolutionRemark == null) {
            return "";
        }
        return deliverySolutionRemark;
    }

    public void setDeliverySolutionRemark(String deliverySolutionRemark) {
        this.deliverySolutionRemark = deliverySolutionRemark;
    }

    @SerializedName("DeliverySolutionRemark")
    @Expose
    private String deliverySolutionRemark;

    /**
     * Null whenever the JSON lacks this key, like the other nested cart below, so callers must
     * check it before use.
     */
    public DoordashDeliveryCart getDoordashDeliveryCart() {
        return doordashDeliveryCart;
    }

    public void setDoordashDeliveryCart(DoordashDeliveryCart doordashDeliveryCart) {
        this.doordashDeliveryCart = doordashDeliveryCart;
    }

    @SerializedName("DoordashDeliveryCart")
    @Expose
    private DoordashDeliveryCart doordashDeliveryCart;


    public FedexDeliveryCart getFedexDeliveryCart() {
        return fedexDeliveryCart;
    }

    public void setFedexDeliveryCart(FedexDeliveryCart fedexDeliveryCart) {
        this.fedexDeliveryCart = fedexDeliveryCart;
    }

    @SerializedName("FedexDeliveryCart")
    @Expose
    private FedexDeliveryCart fedexDeliveryCart;


}
