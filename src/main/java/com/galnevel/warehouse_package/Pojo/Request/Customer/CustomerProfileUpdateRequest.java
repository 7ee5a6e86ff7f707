package com.galnevel.warehouse_package.Pojo.Request.Customer;

public class CustomerProfileUpdateRequest {
}
