/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.galnevel.warehouse_package.Pojo.Ads;

public class AdsStatusResponse {
}
