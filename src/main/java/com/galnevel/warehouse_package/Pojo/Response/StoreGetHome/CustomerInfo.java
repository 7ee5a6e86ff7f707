/*
 * Customer name and cart item count from the home response, stored as a RealmObject. The cart
 * count is the only field with a setter, so it can change locally after parsing; on a
 * Realm-managed instance the change needs a write transaction.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CustomerInfo extends RealmObject {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("CartItemCount")
    @Expose
    private int cartItemCount;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }
}
