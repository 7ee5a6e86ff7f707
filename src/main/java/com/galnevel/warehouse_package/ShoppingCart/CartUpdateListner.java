package com.galnevel.warehouse_package.ShoppingCart;

import com.galnevel.warehouse_package.Pojo.Response.Cart.Item;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;

// What a cart list reports to its screen: a quantity changed, a product or cart item tapped.
public interface CartUpdateListner {

    void onCartCOuntUpdate(int pos, int cartCount);

    void onProductClick(Product product, boolean b);

    void onProductClick(Item item, boolean b);
}
