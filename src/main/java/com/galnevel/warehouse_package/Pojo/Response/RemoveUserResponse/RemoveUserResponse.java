/*
 * Declares no fields, so Gson ignores every key in the body and yields an empty instance.
 */
package com.galnevel.warehouse_package.Pojo.Response.RemoveUserResponse;

public class RemoveUserResponse {
}
