/*
 * Shows wine club products in a two-column grid, loaded page by page through a search request, and
 * opens the subscriptions screen from the toolbar icon. `onCreate` registers this activity on the
 * shared search, login, rating and error observables, then requests page 1 with an empty category
 * id. Results arrive later in `update`, which drops responses for another category, sorts each
 * page by sort number and hands it to `setProductsList`. On the first page `setProductsList`
 * builds the adapter; later pages are appended to the same list. The page number in
 * `productSearchModel`, `isLoading` and `addProducts` are shared between the scroll listener,
 * `update` and the error path, which keep them in step.
 */
package com.galnevel.warehouse_package.WineClub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Observers.RatingGivenObserver;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

public class WineClubListActivity extends AppCompatActivity implements Observer, View.OnClickListener {


    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_search)
    ImageView imgCamera;
    @BindView(R.id.img_cart)
    ImageView btnCart;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.layout_no_results)
    RelativeLayout layoutNoResults;
    LinearLayoutManager layoutManager;
    ProductSearchModel productSearchModel;
    ProductGetListResponse productGetListResponse;
    WineListAdapter wineListAdapter;
    /**
     * Only seeds the first request; after that the current page is tracked in
     * `productSearchModel`.
     */
    int pageNumber = 1;
    int pageSize = 20;
    /**
     * Becomes true once any non-empty page has arrived; it keeps an empty later page from
     * replacing the list with the no-results view.
     */
    boolean addProducts = false;
    /**
     * True while a next-page request started by scrolling is in flight; it blocks further page
     * requests until a result or an error arrives.
     */
    boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wine_club_list);
        ButterKnife.bind(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        Utility.customDialogConfig(this);
        imgNavBack.setOnClickListener(this);
        // The grid stays hidden until the first page arrives in `update`.
        searchRecyclerView.setVisibility(View.GONE);
        Utility.setAppFontWithType(layoutParent, AppConstants.AppFont_Semi_Bold);
        btnCart.setVisibility(View.VISIBLE);
        btnCart.setOnClickListener(this);
        productSearchModel = new ProductSearchModel();
        productSearchModel.setPageNumber(pageNumber);
        // The empty category id is compared in `update` with the id carried back by each response.
        productSearchModel.setCategoryId("");

        // Observers are registered before the first request, so its response cannot arrive
        // unheard.
        addObservers();
        tvToolbarTitle.setText("Wine Club");
        btnCart.setImageResource(R.drawable.subsriptions_icon);

        makeSearchCall(this, productSearchModel);

    }


    private void addObservers() {
        ProductSearchObserver.getSharedInstance().addObserver(this);
        LoginObserver.getSharedInstance().addObserver(WineClubListActivity.this);
        RatingGivenObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(WineClubListActivity.this);
    }

    private void deleteObservers() {
        ProductSearchObserver.getSharedInstance().deleteObserver(WineClubListActivity.this);
        LoginObserver.getSharedInstance().deleteObserver(WineClubListActivity.this);
        RatingGivenObserver.getSharedInstance().deleteObserver(WineClubListActivity.this);
        ErrorObserver.getSharedInstance().deleteObserver(WineClubListActivity.this);
    }


    private void setProductsList(final ProductGetListResponse productGetListResponse) {

        // Every page that arrives, even an empty one, clears the flag, so the next scroll to the
        // end may ask for more.
        isLoading = false;
        // A null list means a first page, because `update` sets it to null whenever the page
        // number is 1.
        if (this.productGetListResponse == null) {
            this.productGetListResponse = productGetListResponse;
            // The adapter keeps this response's list object, so products later appended to it with
            // `addAll` show up after a notify.
            wineListAdapter = new WineListAdapter(this,productGetListResponse.getListProduct(), false,false);
            Log.d("ListResponse", "" + productGetListResponse.getListProduct().size());
            // `GridLayoutManager` extends `LinearLayoutManager`, which gives the scroll listener
            // `findLastVisibleItemPosition`.
            layoutManager = new GridLayoutManager(this, 2);
            searchRecyclerView.setLayoutManager(layoutManager);
            // Stable ids are set before the adapter is attached, because RecyclerView rejects this
            // change once the adapter has observers.
            wineListAdapter.setHasStableIds(true);
            searchRecyclerView.setAdapter(wineListAdapter);

            // Loads the next page once the last item becomes visible
            searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = layoutManager.getItemCount();

                    // The parameter here is the same object stored in the field, so appended pages
                    // count. Example: with 20 of 45 loaded, reaching the last item requests page
                    // 2. At 45 of 45, no request is made, nor while a page is on its way.
                    if (!isLoading && layoutManager.findLastVisibleItemPosition() == totalItemCount - 1 && productGetListResponse.getListProduct().size() < productGetListResponse.getTotalCount()) {
                        isLoading = true;
                        productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);
                        Utility.showORHideDialog(true, "");
                        makeSearchCall(WineClubListActivity.this, productSearchModel);
                    }
                }
            });
             wineListAdapter.notifyDataSetChanged();
        } else {
            // The total is refreshed from every later page, so the scroll check uses the server's
            // latest count even when the page is empty.
            this.productGetListResponse.setTotalCount(productGetListResponse.getTotalCount());
            if (productGetListResponse.getListProduct() != null && productGetListResponse.getListProduct().size() > 0) {
                this.productGetListResponse.getListProduct().addAll(productGetListResponse.getListProduct());
                wineListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void makeSearchCall(Context context, ProductSearchModel productSearchModel) {
        // The dialog is shown before the request; `update` hides it when a matching result or an
        // error arrives.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(WineClubListActivity.this);
        APICallSingleton.makeGetSearchRequest(context, productSearchModel);
    }


    @Override
    public void update(Observable o, Object arg) {
        try {
            if (o instanceof ProductSearchObserver && arg != null) {
                // Page 1 discards any accumulated list, so `setProductsList` rebuilds the adapter
                // rather than appending.
                if (productSearchModel.getPageNumber() == 1) {
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    productGetListResponse = null;
                }

                final ProductGetListResponse productGetListResponse = (ProductGetListResponse) arg;


                // Responses whose search model has a different category id, compared without case,
                // are ignored; if either side has no category id, the response is accepted.
                if (productSearchModel.getCategoryId() != null && productGetListResponse.getProductSearchModel() != null && !productSearchModel.getCategoryId().equalsIgnoreCase(productGetListResponse.getProductSearchModel().getCategoryId())) {
                    return;
                }

                Utility.showORHideDialog(false, "");


                if (productGetListResponse.getListProduct() == null || productGetListResponse.getListProduct().isEmpty()) {

                    // Example: an empty page 1 shows the no-results view; an empty page 3 after
                    // products have loaded leaves the grid as it is.
                    if (!addProducts || productSearchModel.getPageNumber() == 1) {
                        layoutNoResults.setVisibility(View.VISIBLE);
                        searchRecyclerView.setVisibility(View.GONE);
                    }

                } else {

                    addProducts = true;
                    layoutNoResults.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);

                    // Only the new page is sorted, so appended pages keep their own order after
                    // earlier ones; sort numbers 3, 1, 2 become 1, 2, 3.
                    Collections.sort(productGetListResponse.getListProduct(), new Comparator<Product>() {
                        @Override
                        public int compare(Product o1, Product o2) {
                            return (o1.getSortNumber() - o2.getSortNumber());
                        }
                    });
                }

                // Empty pages reach this call too, which clears `isLoading` and updates the total
                // count.
                setProductsList(productGetListResponse);
            }


            // A rating result updates the review count and average of the first product with the
            // same id, then redraws the grid.
            if (o instanceof RatingGivenObserver) {
                ProductRatingResponse ratingObject = (ProductRatingResponse) arg;
                if (productGetListResponse.getListProduct() != null) {
                    for (int i = 0; i < productGetListResponse.getListProduct().size(); i++) {
                        if (ratingObject.getpId() == productGetListResponse.getListProduct().get(i).getPid()) {
                            productGetListResponse.getListProduct().get(i).setReviewCount(ratingObject.getReviewTotalCount());
                            productGetListResponse.getListProduct().get(i).setRating(ratingObject.getRatingAverage());
                            wineListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            // A failed request hides the dialog; a failed next page is asked for again on the
            // next scroll.
            if (o instanceof ErrorObserver) {
                Utility.showORHideDialog(false, "");
                if (isLoading) {
                    // Example: if the request for page 3 fails, the page number goes back to 2,
                    // and the next scroll requests page 3 again.
                    productSearchModel.setPageNumber(productSearchModel.getPageNumber() - 1);
                    isLoading = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws all rows when the screen comes back to the front; the adapter is null until the
        // first page has arrived.
        if (wineListAdapter != null)
            wineListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteObservers();
        // Detaching the adapter lets the grid release its rows when the screen is destroyed.
        searchRecyclerView.setAdapter(null);
        Utility.destroyPlugins();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.img_nav_back:
                closeActivity();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:

                Bundle bundle = new Bundle();
                // Opens `WineClubSubscribedActivity` with an empty bundle.
                Utility.gotoActivity(this, WineClubSubscribedActivity.class, false, bundle);
                break;
        }
    }

    /**
     * Removes this activity from the search, login, rating and error observables; onDestroy
     * removes it again, which changes nothing.
     */
    private void closeActivity() {
        // Clears the shared static scan results before the observers are removed and the screen
        // finishes.
        AppConstants.SCAN_RESULTS = null;
        deleteObservers();
        finish();
    }

    /**
     * Back goes through `closeActivity`, so pressing back does the same cleanup as the toolbar
     * back arrow.
     */
    @Override
    public void onBackPressed() {closeActivity();}
}
