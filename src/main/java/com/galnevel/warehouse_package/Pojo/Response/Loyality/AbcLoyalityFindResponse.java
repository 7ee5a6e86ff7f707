package com.galnevel.warehouse_package.Pojo.Response.Loyality;

public class AbcLoyalityFindResponse {
}
