/*
 * An empty class; any logout payload parses into it with nothing kept.
 */
package com.galnevel.warehouse_package.Pojo.Response.Login;

public class LogoutResponse {
}
