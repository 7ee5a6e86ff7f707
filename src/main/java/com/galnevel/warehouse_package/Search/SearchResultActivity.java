/*
 * Builds a ProductSearchModel from the intent extras, sends it through APICallSingleton, and fills
 * a two-column grid from replies delivered by the shared ProductSearchObserver. The model is the
 * state every path shares. The scroll listener raises its page number, the filter screen's result
 * replaces it, and update() checks each reply's page against it. isLoading gates both the scroll
 * listener and update(), so at most one page request is pending and replies that arrive while none
 * is pending are dropped. Cart and favourite replies patch the matching loaded products in place
 * and refresh the cart badge.
 */
package com.galnevel.warehouse_package.Search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Filters.FiltersActivity;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.CartRemoveObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.util.Observable;
import java.util.Observer;

/**
 * The products of a search: a typed or scanned word ("FilterModel", the search model as JSON), a
 * category's type ("SelectedCategory", "selected_sub_cat", "selected_sub_cat_name") or a deal
 * group ("group_id", "group_name"). A grid of tiles, the next page when the grid is scrolled to its
 * end, and a filter button: FiltersActivity gets the model and hands back the one to search with.
 */
public class SearchResultActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    /**
     * The page size every request from this screen asks for.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.searchResultRecyclerView)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.layout_no_results)
    TextView layoutNoResults;

    /**
     * The current search. The filter screen's result replaces the whole object.
     */
    ProductSearchModel productSearchModel;
    /**
     * An index into the saved home's store filters, or -1 by default. It is passed on to
     * FiltersActivity.
     */
    int selectedCategory;
    /**
     * The one list the grid's adapter shows. Later pages append to it, and a page-1 reply clears
     * it first.
     */
    final RealmList<Product> products = new RealmList<>();
    SearchResultAdapter adapter;
    GridLayoutManager gridLayoutManager;
    /**
     * The total the server reported in its last reply that had a product list. Scrolling stops
     * asking for pages once products.size() reaches it.
     */
    int totalCount;
    /**
     * True from search() until a matching search reply or an error arrives.
     */
    boolean isLoading;

    /** Opens the results for a scanned code (Home gets the scanner's result). */
    public static void showScanResults(Activity activity, String code) {
        // The code becomes the model's keyword, so it also becomes the toolbar title. It is stored
        // in the static AppConstants.SCAN_RESULTS as well.
        ProductSearchModel model = new ProductSearchModel();
        model.setKeyWord(code);
        AppConstants.SCAN_RESULTS = code;
        show(activity, model);
    }

    /** Opens the results of a product list (Home gets its id from a tapped push notification). */
    public static void showListResults(Activity activity, String listId) {
        ProductSearchModel model = new ProductSearchModel();
        // An empty keyword makes the toolbar title, which onCreate takes from the keyword, blank
        // for list results.
        model.setKeyWord("");
        model.setListId(listId);
        show(activity, model);
    }

    /**
     * Both entry points reach the FilterModel path of onCreate, with SelectedCategory -1, an empty
     * category id and the model as Gson JSON.
     */
    private static void show(Activity activity, ProductSearchModel model) {
        model.setCategoryId("");
        Bundle bundle = new Bundle();
        bundle.putInt("SelectedCategory", -1);
        bundle.putString("FilterModel", new Gson().toJson(model));
        Utility.gotoActivity(activity, SearchResultActivity.class, false, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        Utility.setAppFont(layoutParent);
        imgNavBack.setOnClickListener(this);
        imgCart.setOnClickListener(this);
        imgFilter.setOnClickListener(this);

        // A launch with no extras is treated as an empty bundle, so the lookups below return their
        // defaults.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        selectedCategory = extras.getInt("SelectedCategory", -1);
        String title;
        // When FilterModel is present it wins over the group and category keys, and the title is
        // the model's keyword.
        if (extras.containsKey("FilterModel")) {
            productSearchModel = new Gson().fromJson(extras.getString("FilterModel"), ProductSearchModel.class);
            title = productSearchModel.getKeyWord();
        } else {
            productSearchModel = new ProductSearchModel();
            productSearchModel.setKeyWord("");
            productSearchModel.setCategoryId("");
            if (extras.containsKey("group_id")) {
                // The int group id is stored in the model as text, and the title is group_name.
                productSearchModel.setDealGroupId("" + extras.getInt("group_id"));
                title = extras.getString("group_name");
            } else {
                // On the category path the saved home must exist and selectedCategory must be a
                // valid index into its filters. For example, SelectedCategory 2 takes the third
                // filter's category id.
                productSearchModel.setCategoryId("" + RealmUitlity.getSavedStoreHomeResponse().getStoreFilters()
                        .get(selectedCategory).getCategoryId());
                productSearchModel.setTypeId(extras.getString("selected_sub_cat"));
                title = extras.getString("selected_sub_cat_name");
            }
        }
        tvToolbarTitle.setText(title);
        // Every entry starts at page 1 with PAGE_SIZE, whatever page the incoming model held.
        productSearchModel.setPageSize(PAGE_SIZE);
        productSearchModel.setPageNumber(1);
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // The badge starts from the cart item count in the saved home, or from 0 when no home or
        // customer info is saved.
        showCartCount(home == null || home.getCustomerInfo() == null ? 0 : home.getCustomerInfo().getCartItemCount());

        adapter = new SearchResultAdapter(this, products, false, false, true, productSearchModel.getKeyWord(), 1, false, "SearchResult");
        // setHasStableIds throws once the adapter has observers, so it must come before
        // setAdapter.
        adapter.setHasStableIds(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        searchResultRecyclerView.setLayoutManager(gridLayoutManager);
        searchResultRecyclerView.setAdapter(adapter);
        searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested only when no request is pending, fewer than
                // totalCount are loaded, and the last loaded tile is visible. For example, with 20
                // of 45 loaded and tile 19 on screen, page 2 is requested; once 45 are loaded, no
                // further request is sent.
                if (!isLoading && products.size() < totalCount
                        && gridLayoutManager.findLastVisibleItemPosition() >= products.size() - 1) {
                    productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);
                    search();
                }
            }
        });

        // The observers are registered before the first search() is sent, so its reply has a
        // listener.
        ProductSearchObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(this);
        search();
    }

    @Override
    protected void onDestroy() {
        // The shared observers hold this activity. Removing it here stops replies from reaching a
        // destroyed screen.
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        CartAddObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(this);
        Utility.destroyPlugins();
        super.onDestroy();
    }

    private void search() {
        // isLoading is set before the request is sent, so scrolling cannot start a second page
        // meanwhile.
        isLoading = true;
        Utility.showORHideDialog(true, "");
        // The returned instance is discarded; the call only prepares the singleton with this
        // context before the static request.
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetSearchRequest(this, productSearchModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.img_cart:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.img_filter:
                Bundle bundle = new Bundle();
                // The filter screen receives the current model, including its page number, and the
                // category index.
                bundle.putString("FilterModel", new Gson().toJson(productSearchModel));
                bundle.putInt("SelectedCategory", selectedCategory);
                Utility.startActivityForResult(this, FiltersActivity.class, bundle, FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data replaces the model. Cancelling the filter screen leaves the
        // current results and page as they were.
        if (requestCode == FiltersActivity.FILTER_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            productSearchModel = new Gson().fromJson(data.getStringExtra("FilterModel"), ProductSearchModel.class);
            // Restarting at page 1 makes the next reply clear the grid instead of appending to it.
            productSearchModel.setPageNumber(1);
            search();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof ProductSearchObserver) {
            ProductGetListResponse response = (ProductGetListResponse) data;
            // Other screens search too (favourites): take only the page this screen asked for.
            ProductSearchModel asked = response == null ? null : response.getProductSearchModel();
            // A reply is dropped when no request is pending, or when its model's favourite flag or
            // page number differs from this screen's. For example, while page 2 is awaited, a
            // reply for page 1 or for a favourites search is ignored. A null reply, or one without
            // a model, is accepted while loading.
            if (!isLoading || asked != null && (asked.isFavorite() != productSearchModel.isFavorite()
                    || asked.getPageNumber() != productSearchModel.getPageNumber())) {
                return;
            }
            isLoading = false;
            Utility.showORHideDialog(false, "");
            // Page 1 replaces the grid's contents; later pages append.
            if (productSearchModel.getPageNumber() == 1) {
                products.clear();
            }
            // A null reply, or one without a list, keeps the previous totalCount and adds nothing.
            if (response != null && response.getListProduct() != null) {
                products.addAll(response.getListProduct());
                totalCount = response.getTotalCount();
            }
            adapter.notifyDataSetChanged();
            // For example, 1 gives "1 product", while 0 or 45 give "0 products" or "45 products".
            tvResultCount.setText(totalCount + (totalCount == 1 ? " product" : " products"));
            // The no-results text and the grid swap visibility, so exactly one of them shows.
            layoutNoResults.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            searchResultRecyclerView.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (observable instanceof CartAddObserver || observable instanceof CartRemoveObserver) {
            CartResponse cart = (CartResponse) data;
            if (cart == null) {
                return;
            }
            for (Product product : products) {
                // A reply with a null product id matches no product. A product that is not loaded
                // on this screen is not touched.
                if (cart.getpID() != null && cart.getpID() == product.getPid()) {
                    // An add puts one more in the cart; a remove takes the product out of it.
                    product.setInCart(observable instanceof CartAddObserver ? product.getInCart() + 1 : 0);
                }
            }
            adapter.notifyDataSetChanged();
            // The new cart total goes to the saved home, the home screen's badge and this screen's
            // badge, so all three show the same number.
            RealmUitlity.updateCartCountValueInHome(cart.getCartItemCount());
            HomeActivity.setCartCount(cart.getCartItemCount());
            showCartCount(cart.getCartItemCount());
        } else if (observable instanceof FavoriteProductUpdateObserver) {
            FavoriteProductUpdateResponse favourite = (FavoriteProductUpdateResponse) data;
            if (favourite == null) {
                return;
            }
            for (Product product : products) {
                // The favourite status is copied onto every loaded product with the same id.
                if (favourite.getpId() != null && favourite.getpId() == product.getPid()) {
                    product.setIsFavorite(favourite.getFavoriteStatus());
                }
            }
            adapter.notifyDataSetChanged();
        } else if (observable instanceof ErrorObserver) {
            // An error clears the pending flag so scrolling can request again, and hides the
            // dialog. The grid is left as it was.
            isLoading = false;
            Utility.showORHideDialog(false, "");
        }
    }

    private void showCartCount(int count) {
        // The badge is hidden at 0. The content description gives screen readers the count, for
        // example "Cart with 3 items".
        tvCartCount.setText(String.valueOf(count));
        tvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        imgCart.setContentDescription("Cart with " + count + " items");
    }
}
