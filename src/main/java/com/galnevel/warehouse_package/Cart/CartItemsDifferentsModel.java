package com.galnevel.warehouse_package.Cart;

// Named only as the type of an unused field (WineClubSubscribedActivity).
public class CartItemsDifferentsModel {
}
