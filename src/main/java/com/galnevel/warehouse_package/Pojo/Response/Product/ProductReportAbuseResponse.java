/*
 * Empty reply type: with no fields, Gson parsing into it keeps nothing.
 */
package com.galnevel.warehouse_package.Pojo.Response.Product;

public class ProductReportAbuseResponse {
}
