package com.galnevel.warehouse_package.Pojo.Request.PartyPlanner;

public class PartyPannerReq {
}
