package com.galnevel.warehouse_package.Cart;

/**
 * Told when a row of a selectable charges list is picked.
 */
public interface CartChargesListner {
    void onChageSelected(int postion);
}
