package com.galnevel.warehouse_package.Orders;

/**
 * Told by a curbside row once its "I'm here" screen is started.
 */
public interface SelectImhereInterface {
    void selectedImHere();
}
