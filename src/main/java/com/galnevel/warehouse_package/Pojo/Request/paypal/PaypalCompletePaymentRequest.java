/*
 * Holds the payer id that Gson writes under payer_id; the field has default package access.
 */
package com.galnevel.warehouse_package.Pojo.Request.paypal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaypalCompletePaymentRequest {

    @SerializedName("payer_id")
    @Expose
    String payerid;

    public String getPayerid() {
        return payerid;
    }

    public void setPayerid(String payerid) {
        this.payerid = payerid;
    }
}
