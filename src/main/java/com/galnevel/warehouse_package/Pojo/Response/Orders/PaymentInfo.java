/*
 * Payment record nested in ListOrder and stored through Realm, holding only the TransactionId
 * string from the reply.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentInfo extends RealmObject {

    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
