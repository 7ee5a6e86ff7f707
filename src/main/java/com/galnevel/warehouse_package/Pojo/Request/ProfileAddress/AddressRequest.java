package com.galnevel.warehouse_package.Pojo.Request.ProfileAddress;

public class AddressRequest {
}
