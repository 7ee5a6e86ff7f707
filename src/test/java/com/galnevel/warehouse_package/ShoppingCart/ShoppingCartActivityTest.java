/*
 * Checks the cart screen for a signed-in customer on the StoreServer. One test adds items through
 * the app's own APICallSingleton, awaiting CartAddObserver after each call, then opens the cart
 * from Home's cart icon. The other opens the cart with nothing added. openCart waits until the
 * item list has an adapter, which marks the arrival of the cart's detail.
 */
package com.galnevel.warehouse_package.ShoppingCart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn();
    }

    /** Home's cart icon opens the cart, which shows once its detail has arrived. */
    private static ShoppingCartActivity openCart() {
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_cart).performClick();
        // Robolectric only records the started intent, so the cart screen is built from it here.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView items = cart.findViewById(R.id.rv_cart_items);
        TestBackend.idleMainUntil(() -> items.getAdapter() != null, 10_000);
        return cart;
    }

    @Test
    public void theCartListsWhatWasAddedWithItsTotal() {
        Context context = TestBackend.context();
        // Product 1 is added twice and product 2 once, yet the cart shows two lines, one per
        // product, with the repeat counted in the total.
        for (int pid : new int[]{1, 1, 2}) {
            CartDetailRequest add = new CartDetailRequest();
            add.setPID(pid);
            // Each add is awaited before the next, so all three have reached the server before the
            // cart opens.
            TestBackend.await(CartAddObserver.getSharedInstance(), () -> APICallSingleton.getInstance(context).makeAddProductToCart(context, add, ""));
        }
        ShoppingCartActivity cart = openCart();
        RecyclerView items = cart.findViewById(R.id.rv_cart_items);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Cabernet Sauvignon Reserve", ((TextView) items.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("$24.99", ((TextView) items.getChildAt(0).findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals("Total: $68.48", ((TextView) cart.findViewById(R.id.tv_cart_total)).getText().toString()); // 2 x $24.99 + $18.50
        // With items present the empty message is hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.tv_cart_empty).getVisibility());
    }

    @Test
    public void anEmptyCartSaysSo() {
        ShoppingCartActivity cart = openCart();
        // With nothing added the empty message shows and the total is hidden rather than shown as
        // zero.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_cart_empty).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_cart_total).getVisibility());
    }
}
