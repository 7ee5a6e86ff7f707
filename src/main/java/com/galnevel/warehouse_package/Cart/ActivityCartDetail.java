package com.galnevel.warehouse_package.Cart;

import android.app.Activity;

// The cart detail screen is not part of this build: only its static handle, which the wine club's
// subscriptions screen closes when it is open (null: none open).
public class ActivityCartDetail {

    public static Activity activity;
}
