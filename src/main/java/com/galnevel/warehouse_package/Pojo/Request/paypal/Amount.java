/*
 * An empty class; Gson serializes an instance as an empty JSON object.
 */
package com.galnevel.warehouse_package.Pojo.Request.paypal;

public class Amount {
}
