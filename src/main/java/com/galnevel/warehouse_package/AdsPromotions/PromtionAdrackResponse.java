/*
 * An empty type, with no fields or methods.
 */
package com.galnevel.warehouse_package.AdsPromotions;

public class PromtionAdrackResponse {
}
