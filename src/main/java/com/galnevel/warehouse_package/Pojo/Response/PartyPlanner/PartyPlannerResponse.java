package com.galnevel.warehouse_package.Pojo.Response.PartyPlanner;

public class PartyPlannerResponse {
}
