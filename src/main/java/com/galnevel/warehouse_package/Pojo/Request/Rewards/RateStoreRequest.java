package com.galnevel.warehouse_package.Pojo.Request.Rewards;

public class RateStoreRequest {
}
