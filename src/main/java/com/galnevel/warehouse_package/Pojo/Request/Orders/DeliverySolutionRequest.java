/*
 * Declares an empty class; a default Gson serializes an instance as an empty JSON object.
 */
package com.galnevel.warehouse_package.Pojo.Request.Orders;

public class DeliverySolutionRequest {
}
