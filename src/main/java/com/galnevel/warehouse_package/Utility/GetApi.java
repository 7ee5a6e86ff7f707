package com.galnevel.warehouse_package.Utility;

public class GetApi {

    // Path of the sign-in / sign-up endpoint, sent through @Url.
    public static String LOGIN_METHOD = "Login/CustomerLogInORSignup";
}
