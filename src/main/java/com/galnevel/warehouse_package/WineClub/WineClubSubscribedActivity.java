/*
 * Shows the cart's items as a subscription list and, when the cart is empty, a horizontal strip of
 * featured products instead. onCreate closes any open cart-detail screen, registers this activity
 * with the shared cart-detail, product-search and error observers, shows the progress dialog and
 * requests the cart with cart id 0. Every response comes back through update, which moves to the
 * UI thread and branches on which observer sent it. A quantity change in the list arrives through
 * onCartCOuntUpdate, which sends the whole cart back as an update request. Observers are removed
 * on back press and again on destroy, where the static adapter is also cleared.
 */
package com.galnevel.warehouse_package.WineClub;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Cart.ActivityCartDetail;
import com.galnevel.warehouse_package.Cart.CartItemsDifferentsModel;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.CartDetailObserver;
import com.galnevel.warehouse_package.Observers.CartPriceCheckObserver;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.Item;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.ShoppingCart.CartUpdateListner;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer lets the shared observables deliver results here; CartUpdateListner supplies the
 * quantity-change and product-click callbacks.
 */
public class WineClubSubscribedActivity extends AppCompatActivity implements View.OnClickListener, Observer, CartUpdateListner {
    @BindView(R.id.rv_subslist)
    public RecyclerView rvSubsList;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.layout_subsciptions)
    RelativeLayout layoutSubsciptions;
    @BindView(R.id.layout_subs_empty)
    LinearLayout layoutSubsEmpty;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.featuredRecyclerView)
    RecyclerView featuredRecyclerView;
    @BindView(R.id.txt_view_more)
    TextView txtViewMore;
    @BindView(R.id.txt_list_name)
    TextView txtListName;
    @BindView(R.id.ll_viewall)
    RelativeLayout llViewAll;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    Context activityContext;
    /**
     * Replaced with a new vertical manager each time a cart-detail result arrives.
     */
    LinearLayoutManager layoutManager;
    /**
     * This is static, so the current adapter can be reached from outside. It is replaced on every
     * CartDetailObserver result and cleared when this screen is destroyed.
     */
    public static SubscriptionsAdapter cartAdapter;
    CartDetailRequest cartDetailRequest = new CartDetailRequest();
    /**
     * Starts as an empty response and is replaced by each cart result; onCartCOuntUpdate edits and
     * resends this object, so it should hold a real result before a quantity change is sent.
     */
    CartResponse cartResponse = new CartResponse();
    /**
     * Refilled in place on each cart result rather than replaced, so the list object handed to
     * SubscriptionsAdapter stays the same one.
     */
    private List<Item> cartItemsList = new ArrayList<>();
    CartItemsDifferentsModel cartItemsDifferentsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wine_club_subscribed);
        ButterKnife.bind(this);
        activityContext = this;
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(activityContext);
        // If a cart-detail screen is still open it is finished, so it is not left on the back
        // stack beneath this one.
        if (ActivityCartDetail.activity != null) {
            ActivityCartDetail.activity.finish();
        }
        imgNavBack.setOnClickListener(this);
        imgCart.setVisibility(View.GONE);
        tvToolbarTitle.setText("Subcriptions");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        txtViewMore.setOnClickListener(this);
        Utility.setAppFontWithType(parentLayout, AppConstants.AppFont_Semi_Bold);
        cartDetailRequest.setCartId(0);
        // Observers are added before the request is made, so its result cannot arrive while
        // nothing here is listening.
        addObservers();
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(activityContext).makeCardDetailRequest(activityContext, cartDetailRequest, false, "No");
    }

    private void addObservers() {
        CartDetailObserver.getSharedInstance().addObserver(this);
        ProductSearchObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        CartDetailObserver.getSharedInstance().deleteObserver(this);
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the shared observables from calling into a destroyed screen; the adapter is
        // removed from CartUpdateObserver before the static reference is dropped, since after that
        // the call would get null.
        deleteObservers();
        CartUpdateObserver.getSharedInstance().deleteObserver(cartAdapter);
        cartAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_nav_back:
            case R.id.txt_view_more:
                finish();
                break;
        }
    }

    @Override
    public void update(final Observable observer, final Object data) {
        // Observers may notify from a background thread, so all view work is moved to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A result from any of the three cart observers replaces the list contents; only a
                // CartDetailObserver result also builds a new adapter and layout manager.
                if (observer instanceof CartDetailObserver || observer instanceof CartUpdateObserver || observer instanceof CartPriceCheckObserver) {
                    cartResponse = (CartResponse) data;
                    cartItemsList.clear();
                    cartItemsList.addAll(cartResponse.getListCartItem());
                    if (observer instanceof CartDetailObserver) {
                        cartAdapter = new SubscriptionsAdapter(activityContext, cartItemsList, cartResponse, WineClubSubscribedActivity.this);
                        layoutManager = new LinearLayoutManager(activityContext);
                        rvSubsList.setLayoutManager(layoutManager);
                        rvSubsList.setAdapter(cartAdapter);

                    } else {
                        // The update and price-check paths reuse the adapter made by an earlier
                        // cart-detail result, so cartAdapter must already be set when they arrive.
                        cartAdapter.notifyDataSetChanged();
                    }
                    // The home screen's stored cart count is kept in step only when the saved home
                    // data has customer info.
                    if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
                        RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                    }
                    layoutSubsciptions.setVisibility(View.VISIBLE);
                    // An empty cart hides the list, sets the stored home count to 0, shows the
                    // empty layout and starts a product search for the featured strip.
                    if (cartResponse.getListCartItem().isEmpty()) {
                        layoutSubsciptions.setVisibility(View.GONE);
                        if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo() != null) {
                            RealmUitlity.updateCartCountValueInHome(0);
                        }
                        layoutSubsEmpty.setVisibility(View.VISIBLE);
                        WineClubSubscribedActivity.this.makeSearchCall();
                    } else {
                        layoutSubsEmpty.setVisibility(View.GONE);
                        layoutSubsciptions.setVisibility(View.VISIBLE);
                    }
                    Utility.showORHideDialog(false, "");

                }
                if (observer instanceof ProductSearchObserver) {
                    List<Product> products = ((ProductGetListResponse) data).getListProduct();
                    // Sorts by sort number, lowest first; for example sort numbers 5, 2, 9 end up
                    // in the order 2, 5, 9.
                    Collections.sort(products, new Comparator<Product>() {
                        public int compare(Product p1, Product p2) {
                            return p1.getSortNumber() - p2.getSortNumber(); // Ascending
                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(WineClubSubscribedActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    featuredRecyclerView.setLayoutManager(layoutManager);
                    // true selects the offers row layout in WineListAdapter, and false marks this
                    // as not a favourites screen, so rows are not removed when favourite status
                    // changes.
                    WineListAdapter listAdapter = new WineListAdapter(WineClubSubscribedActivity.this, products, true, false);
                    // Stable ids come from each product's pid through WineListAdapter.getItemId.
                    listAdapter.setHasStableIds(true);
                    featuredRecyclerView.setAdapter(listAdapter);
                    // With no products the heading and view-more text are hidden but keep their
                    // space, while the view-all row is removed from the layout.
                    if (products.size() == 0) {
                        txtViewMore.setVisibility(View.INVISIBLE);
                        txtListName.setVisibility(View.INVISIBLE);
                        llViewAll.setVisibility(View.GONE);
                    } else {
                        txtViewMore.setVisibility(View.VISIBLE);
                        txtListName.setVisibility(View.VISIBLE);
                        llViewAll.setVisibility(View.VISIBLE);
                    }
                    Utility.showORHideDialog(false, "");
                }

                if (observer instanceof ErrorObserver) {
                    // Hides the progress dialog and shows an alert with the error text; a null
                    // payload, or a payload equal to "ReLogin" in any letter case, gets no alert.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utility.showORHideDialog(false, "");
                            if (data != null) {
                                if (!(data.toString().equalsIgnoreCase("ReLogin"))) {
                                    Utility.showStatusAlert(activityContext, "E", "Unknown Error", data.toString(), false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests page 1 of products for the keyword AppConstants.SCAN_RESULTS with an empty category
     * id; the result reaches update through ProductSearchObserver.
     */
    public void makeSearchCall() {
        ProductSearchModel productSearchModel = new ProductSearchModel();
        productSearchModel.setKeyWord(AppConstants.SCAN_RESULTS);
        productSearchModel.setCategoryId("");
        productSearchModel.setPageNumber(1);
        productSearchModel.setPageSize(0);
        Utility.showORHideDialog(true, "");
        // Registering here too means the search result reaches update even if the observers added
        // in onCreate have since been removed.
        ProductSearchObserver.getSharedInstance().addObserver(this);
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetSearchRequest(this, productSearchModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Observers are removed once back navigation has started; onDestroy removes them again.
        deleteObservers();
    }

    @Override
    public void onCartCOuntUpdate(int pos, int cartCount) {
        // Sets the ordered quantities for the update: the row at pos gets the new count and every
        // other row gets its current quantity. For quantities 2, 3, 1 with pos 1 and cartCount 5,
        // the ordered quantities become 2, 5, 1. A pos outside the list leaves every row at its
        // current quantity.
        for (int i = 0; i < cartResponse.getListCartItem().size(); i++) {
            if (i == pos) {
                cartResponse.getListCartItem().get(pos).setQuantityOrdered(cartCount);
            } else {
                cartResponse.getListCartItem().get(i).setQuantityOrdered(cartResponse.getListCartItem().get(i).getQuantity());
            }
        }
        Utility.showORHideDialog(true, "");
        cartResponse.setToCallDSP(false);
        cartDetailRequest.setCartDsp("Y");
        // The whole cart response, not just the changed row, is sent as the update.
        APICallSingleton.getInstance(this).makeUpdateCartRequest(this, cartResponse, false);
    }

    /**
     * Product-click callbacks from CartUpdateListner do nothing on this screen.
     */
    @Override
    public void onProductClick(Product product, boolean b) {

    }

    @Override
    public void onProductClick(Item item, boolean b) {

    }
}
