package com.galnevel.warehouse_package.Orders;

/**
 * Told by an orders row's reorder button: the order's items go back into the cart.
 */
public interface OrderReorderInterface {
    void orrderReoreder(String orderId, int position);
}
