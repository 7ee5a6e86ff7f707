/*
 * Declares no fields, so parsing any JSON body yields an empty instance.
 */
package com.galnevel.warehouse_package.Pojo.Response.Specs;

public class TrackSpecsResponse {
}
