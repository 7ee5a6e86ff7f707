/*
 * Loads and shows the customer's cart through the shared observers. onCreate registers for
 * cart-detail and error replies. It then shows a blank cart at once for a guest, or shows the
 * progress dialog and requests the cart. update runs on the UI thread and hides the dialog. It
 * then either rebuilds the list from the reply and pushes the item count to the stored home value
 * and to HomeActivity, or shows an error toast. showCart swaps in a new adapter each time, and
 * onDestroy removes all three observer registrations.
 */
package com.galnevel.warehouse_package.ShoppingCart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.CartDetailObserver;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.Item;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.WineClub.SubscriptionsAdapter;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The customer's cart: its items, the total, or a text when it is empty.
 */
public class ShoppingCartActivity extends AppCompatActivity implements Observer, View.OnClickListener, CartUpdateListner {

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.rv_cart_items)
    RecyclerView rvCartItems;
    @BindView(R.id.tv_cart_empty)
    TextView tvCartEmpty;
    @BindView(R.id.tv_cart_total)
    TextView tvCartTotal;
    /**
     * Replaced on every showCart call and null until the first one.
     */
    SubscriptionsAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        Utility.setAppFont(layoutParent);
        tvToolbarTitle.setText("Cart");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        rvCartItems.setLayoutManager(new LinearLayoutManager(this));
        // Registration comes before the request is sent, so a quick reply still reaches this
        // screen.
        CartDetailObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        // A guest has no cart on the server.
        if (SharedPrefencesSingleton.getInstance(this).getSessionId().isEmpty()) {
            // The return comes before the dialog is shown, since no reply would arrive to hide it.
            showCart(new CartResponse());
            return;
        }
        CartDetailRequest request = new CartDetailRequest();
        request.setCartId(0);
        // Hidden again in update, for a cart reply and an error alike.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeCardDetailRequest(this, request, false, "");
    }

    @Override
    protected void onDestroy() {
        // Removing these stops shared observers from holding or notifying a destroyed activity.
        CartDetailObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        // The adapter listens for cart updates from its creation on.
        CartUpdateObserver.getSharedInstance().deleteObserver(cartAdapter);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_nav_back) {
            finish();
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Any thread may deliver the notice; runOnUiThread is needed because every branch touches
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden first for any notice, including a CartDetailObserver one with null data,
                // which then changes nothing else.
                Utility.showORHideDialog(false, "");
                if (observable instanceof CartDetailObserver && data != null) {
                    CartResponse cartResponse = (CartResponse) data;
                    showCart(cartResponse);
                    // The count goes both to the stored home value and to the live HomeActivity,
                    // so both agree with the cart just loaded.
                    RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                    HomeActivity.setCartCount(cartResponse.getCartItemCount());
                }
                if (observable instanceof ErrorObserver) {
                    // Shown for any ErrorObserver notice, whatever its data; the list on screen
                    // stays as it was.
                    Toast.makeText(ShoppingCartActivity.this, "The cart could not be loaded. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** The cart's items and total, or the empty-cart text. */
    private void showCart(CartResponse cartResponse) {
        // A null item list is treated as empty, so a reply without items shows the empty-cart
        // text.
        List<Item> items = cartResponse.getListCartItem() == null ? new ArrayList<Item>() : cartResponse.getListCartItem();
        // The old adapter is unregistered before its replacement is made, so cart updates never
        // reach a list that is no longer shown.
        CartUpdateObserver.getSharedInstance().deleteObserver(cartAdapter);
        cartAdapter = new SubscriptionsAdapter(this, items, cartResponse, this);
        rvCartItems.setAdapter(cartAdapter);
        // Either the list with its total or the empty text is visible, never both; for example, 0
        // items shows only tvCartEmpty, and 3 items hides it.
        boolean empty = items.isEmpty();
        rvCartItems.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvCartTotal.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvCartEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Set even when hidden, so the text is current if the screen shows it later.
        tvCartTotal.setText("Total: " + cartResponse.getTotalValueDisplay());
    }

    /** The rows have no quantity control and no tap: nothing reports here yet. */
    @Override
    public void onCartCOuntUpdate(int pos, int cartCount) {
    }

    @Override
    public void onProductClick(Product product, boolean b) {
    }

    @Override
    public void onProductClick(Item item, boolean b) {
    }
}
