package com.galnevel.warehouse_package.Pojo.Response.Payments;

public class OrderInsertWIthPaymentResponse {
}
