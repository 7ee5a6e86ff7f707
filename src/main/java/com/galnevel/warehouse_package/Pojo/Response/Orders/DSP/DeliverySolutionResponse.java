/*
 * Empty reply type: with no fields, Gson parsing into it keeps nothing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders.DSP;

public class DeliverySolutionResponse {
}
