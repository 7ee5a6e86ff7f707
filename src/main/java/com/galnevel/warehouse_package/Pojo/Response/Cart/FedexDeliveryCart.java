/*
 * It declares no fields, so Gson maps any object to an empty instance.
 */
package com.galnevel.warehouse_package.Pojo.Response.Cart;

public class FedexDeliveryCart {
}
