/*
 * Full-screen Deals list that binds its views, styles the toolbar, shows the saved cart count and
 * asks the server for the deal groups when created. The reply reaches update through the shared
 * AbcDealsListObserver. update refills the list the AbcDealsAdapter already holds, sorts it by
 * priority and redraws. The activity registers with that observer in onCreate and unregisters in
 * onDestroy. Back finishes the screen, and the cart icon or count opens the shopping cart.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.AbcDealsListObserver;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class AbcDealsListActivity extends AppCompatActivity implements View.OnClickListener, Observer {

    AbcDealsAdapter abcDealsAdapter;
    /**
     * Created once and handed to the adapter; update only clears and refills it, so the adapter
     * keeps seeing the same list.
     */
    ArrayList<AbcTypeDealsList> data = new ArrayList<>();
    @BindView(R.id.rv_deals)
    RecyclerView rv_deals;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.img_nav_back)
    ImageView btn_back;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abc_deals_list);
        // Fills the @BindView fields, and every view use below depends on it.
        ButterKnife.bind(this);
        Utility.setAppFontWithType(ll_parent, AppConstants.AppFont_Semi_Bold);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        title.setText("Deals");
        btn_back.setOnClickListener(this);
        imgCart.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        // The adapter's list is filled when the deals list arrives (update).
        abcDealsAdapter = new AbcDealsAdapter(AbcDealsListActivity.this, data, false);
        // One span per row gives a single-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rv_deals.setLayoutManager(gridLayoutManager);
        rv_deals.setAdapter(abcDealsAdapter);
        // Registering before the request means a reply delivered through the shared observer finds
        // this screen listening.
        AbcDealsListObserver.getSharedInstance().addObserver(this);
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetAbcDealsList(this);
        // Without a saved home response or its customer info, the badge and the cart's description
        // keep whatever the layout defines.
        if (RealmUitlity.getSavedStoreHomeResponse()!=null && RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo()!=null) {
            if (RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getCartItemCount() != 0) {
                // For example, a count of 3 sets the badge to "3" and the description to "Cart
                // with 3 items". With InStoreOnly set, the badge is hidden but the description
                // still carries the count.
                tvCartCount.setText("" + RealmUitlity.getSavedStoreHomeResponse().getCustomerInfo().getCartItemCount());
                if(AppConstants.InStoreOnly){
                    tvCartCount.setVisibility(View.GONE);
                }else {
                    tvCartCount.setVisibility(View.VISIBLE);

                }
                imgCart.setContentDescription("Cart with "+tvCartCount.getText().toString()+" items");
            } else {
                tvCartCount.setVisibility(View.GONE);
                imgCart.setContentDescription("Cart with 0 items");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // java.util.Observable keeps a reference to each observer, so removing this one stops
        // updates from reaching a destroyed activity and lets it be freed.
        AbcDealsListObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object response) {
        // The deal groups by ascending priority, as the Deals tab shows them.
        if (observable instanceof AbcDealsListObserver) {
            // Clearing first makes a repeated reply replace the rows instead of appending a second
            // copy.
            data.clear();
            data.addAll(((ABcTypeDealsResponse) response).getListDeals());
            AbcDealsTypeFragment.sortByPriority(data);
            abcDealsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(AbcDealsListActivity.this, ShoppingCartActivity.class, true, new Bundle());
                break;
        }
    }
}
