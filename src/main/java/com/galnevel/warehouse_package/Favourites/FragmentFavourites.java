/*
 * Shows the user's favourite products in a two-column grid, ten per page, and keeps that grid in
 * step with cart, favourite and rating changes. Requests go out through APICallSingleton with a
 * model marked favourite and with an empty category. Answers arrive asynchronously in update,
 * which the shared Observable singletons call for search results, cart changes, favourite toggles,
 * ratings and errors. Each accepted page is logged as product impressions and added to
 * totalFavourList, which backs a SearchResultAdapter built on the first page; that adapter's
 * scroll listener requests later pages. Observers are registered in onCreateView and onResume and
 * removed only in onDestroy.
 */
package com.galnevel.warehouse_package.Favourites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.CartRemoveObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Observers.RatingGivenObserver;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Search.SearchResultAdapter;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentFavourites extends Fragment implements Observer {

    View fragmentsFavorites;
    /**
     * One request model is reused for every page; update reads its page number to tag impressions
     * and to decide when to show the empty layout.
     */
    ProductSearchModel productSearchModel;
    SearchResultAdapter searchResultAdapter;


    @BindView(R.id.favoritesRecyclerView)
    RecyclerView favoritesRecyclerView;
    @BindView(R.id.layout_no_results)
    RelativeLayout layoutNoResults;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    /**
     * Set when the scroll listener requests a page and cleared when a page is applied, so one
     * scroll gesture triggers only one request.
     */
    boolean isLoading = false;
    /**
     * Total reported by the latest page; the grid pages on while it shows fewer.
     */
    int totalFavouritesCount;
    GridLayoutManager gridLayoutManager;
    /**
     * Products of every page loaded so far, handed to the adapter when it is built; code here
     * changes it and then calls notifyDataSetChanged.
     */
    private RealmList<Product> totalFavourList = new RealmList<>();

    /**
     * New instance of fragment favourites.
     *
     * @return the fragment favourites
     */
    public static FragmentFavourites newInstance() {
        return new FragmentFavourites();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentsFavorites = inflater.inflate(R.layout.fragment_favourites, container, false);
        // A new view has a new grid, so the first page builds its adapter again.
        searchResultAdapter = null;
        // Emptying the list with the adapter reset means the first page starts fresh instead of
        // adding to rows kept from an earlier view.
        totalFavourList.clear();
        // Registration comes before loadFavorites, because the page it requests only comes back
        // through ProductSearchObserver.
        addObservers();
        ButterKnife.bind(this, fragmentsFavorites);
        productSearchModel = new ProductSearchModel();
        // A favourite flag with an empty category is exactly what update's filter accepts; any
        // other category would make this fragment ignore its own results.
        productSearchModel.setFavorite(true);
        productSearchModel.setCategoryId("");
        Utility.customDialogConfig(getActivity());
        Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);
        loadFavorites();
        return fragmentsFavorites;
    }

    private void loadFavorites() {
        // The progress dialog shown here is hidden again at the end of update. The page size of 10
        // drives the paging example in the scroll listener.
        Utility.showORHideDialog(true, "");
        productSearchModel.setPageSize(10);
        APICallSingleton.getInstance(getActivity());
        // Returns nothing; the page arrives later in update.
        APICallSingleton.makeGetSearchRequest(getActivity(), productSearchModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // java.util.Observable ignores an observer it already holds, so re-registering after
        // onCreateView adds no duplicates.
        addObservers();
        if (searchResultAdapter != null) {
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    private void addObservers() {
        ProductSearchObserver.getSharedInstance().addObserver(this);
        RatingGivenObserver.getSharedInstance().addObserver(this);
        CartAddObserver.getSharedInstance().addObserver(this);
        CartRemoveObserver.getSharedInstance().addObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    /**
     * Detaches from every shared observer, so the singletons stop calling update on this fragment.
     */
    private void deleteObservers() {
        ProductSearchObserver.getSharedInstance().deleteObserver(this);
        RatingGivenObserver.getSharedInstance().deleteObserver(this);
        CartAddObserver.getSharedInstance().deleteObserver(this);
        CartRemoveObserver.getSharedInstance().deleteObserver(this);
        FavoriteProductUpdateObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    /**
     * Sends one "ProductImpression" LOAD event for the whole page, under page name "Favourites"
     * and with the app version.
     */
    private void logProductImpressionEvent(List<Item> listitem) {

        SingleItemTrackRequest singleItemTrackRequest = Utility.preSingleItemRequest(getActivity());
        singleItemTrackRequest.setPageName("Favourites");
        singleItemTrackRequest.setControllerName("");
        singleItemTrackRequest.setEventType("LOAD");
        singleItemTrackRequest.setEventName("ProductImpression");
        Content content = new Content();
        content.setItems(listitem);
        singleItemTrackRequest.setContent(content);
        singleItemTrackRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(getActivity()).makeEventTracking(singleItemTrackRequest);
    }

    @Override
    public void update(Observable observable, Object o) {
        try {
            if (observable instanceof ProductSearchObserver) {
                if (o != null) {
                    ProductGetListResponse productGetListResponseTemp = ((ProductGetListResponse) o);
                    // Searches with a category, or not for favourites, belong to other screens
                    if (productGetListResponseTemp.getProductSearchModel() != null && (!productGetListResponseTemp.getProductSearchModel().getCategoryId().equalsIgnoreCase("") || !productGetListResponseTemp.getProductSearchModel().isFavorite())) {
                        return;
                    }
                    // Feature-product responses are skipped entirely, neither shown nor counted as
                    // empty.
                    if (!productGetListResponseTemp.isFeatureProduct()) {
                        if (productGetListResponseTemp.getListProduct() != null && productGetListResponseTemp.getListProduct().size() > 0) {
                            // Sorts ascending by sortNumber using subtraction: for 3 and 7, 3 − 7
                            // = −4, so the product numbered 3 comes first.
                            Collections.sort(productGetListResponseTemp.getListProduct(), new Comparator<Product>() {
                                @Override
                                public int compare(Product o1, Product o2) {
                                    return o1.getSortNumber() - o2.getSortNumber();
                                }
                            });
                            List<Item> items = new ArrayList<>();
                            for (int i = 0; i < productGetListResponseTemp.getListProduct().size(); i++) {
                                Product product = productGetListResponseTemp.getListProduct().get(i);
                                Item item = new Item();
                                item.setItemID(product.getPid());
                                item.setItemProductId(product.getProductId());
                                item.setItemSKU(product.getSKU());
                                item.setItemName(product.getProductName());
                                item.setItemCategory(product.getCategory());
                                item.setItemPrice(product.getPrice());
                                item.setItemBrand(product.getBrand());
                                item.setInventory(product.getInventory());
                                // The page number is the one just requested, since the model is
                                // advanced before each request.
                                item.setPageNumber(productSearchModel.getPageNumber());
                                item.setItemManufacturer(product.getManufacturer());
                                item.setItemPopulaity(product.getPopularity());
                                item.setItemUpc(product.getUpc());
                                item.setItemSize(product.getSize());
                                item.setItemOfferPrice(product.getOfferPrice());
                                item.setItemIsTopPick(product.isTopPicks());
                                // A deal id of 0 means the product is in no deal; any other id
                                // marks it as in a deal.
                                if (product.getDealId() == 0) {
                                    item.setItemInDeal(false);
                                } else {
                                    item.setItemInDeal(true);
                                }
                                item.setItemIsBottleLimit(product.isBottleLimitAtRetail());
                                item.setItemDealInventory(product.getDealInventory());
                                item.setItemReviewAverage(product.getRating());
                                item.setItemReviewsCount(product.getReviewCount());
                                items.add(item);
                            }
                            logProductImpressionEvent(items);
                            setFavoritesListAdapter(productGetListResponseTemp);
                            layoutNoResults.setVisibility(View.GONE);
                            favoritesRecyclerView.setVisibility(View.VISIBLE);
                            Utility.showORHideDialog(false, "");
                        } else if (productSearchModel.getPageNumber() == 1) {
                            layoutNoResults.setVisibility(View.VISIBLE);
                            favoritesRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null payload is treated as no favourites at all.
                    layoutNoResults.setVisibility(View.VISIBLE);
                    favoritesRecyclerView.setVisibility(View.GONE);
                }
            }

            // Finds the first favourite whose pid matches, sets inCart to 1 on add or 0 on remove,
            // and redraws the grid. It then pushes the cart item count to Realm and to
            // HomeActivity, so the host must be a HomeActivity. Cart changes for products that are
            // not favourites change nothing here.
            if (observable instanceof CartAddObserver || observable instanceof CartRemoveObserver) {
                CartResponse cartResponse = (CartResponse) o;
                if (cartResponse.getpID() != null && totalFavourList != null) {
                    for (int i = 0; i < totalFavourList.size(); i++) {
                        if (cartResponse.getpID().equals(totalFavourList.get(i).getPid())) {
                            if (observable instanceof CartAddObserver) {
                                totalFavourList.get(i).setInCart(1);
                            } else if (observable instanceof CartRemoveObserver) {
                                totalFavourList.get(i).setInCart(0);
                            }
                            searchResultAdapter.notifyDataSetChanged();
                            RealmUitlity.updateCartCountValueInHome(cartResponse.getCartItemCount());
                            ((HomeActivity) getActivity()).setCartCount(cartResponse.getCartItemCount());
                            break;
                        }
                    }
                }
            }

            if (observable instanceof FavoriteProductUpdateObserver) {
                FavoriteProductUpdateResponse productFavoriteResponse = (FavoriteProductUpdateResponse) o;
                // An added favourite resets to page 1 and reloads from the server, so the new
                // product appears in server order with a fresh total. The list is cleared first so
                // stale rows are not shown in the meantime.
                if (productFavoriteResponse.getFavoriteStatus()) {
                    productSearchModel.setPageNumber(1);
                    totalFavourList.clear();
                    if (searchResultAdapter != null) {
                        searchResultAdapter.notifyDataSetChanged();
                    }
                    loadFavorites();
                } else {
                    // A removal is handled locally: the matching product is dropped, and the empty
                    // layout appears when the list reaches size 0, as when the only favourite is
                    // removed.
                    if (productFavoriteResponse.getpId() != null && totalFavourList != null) {
                        for (int i = 0; i < totalFavourList.size(); i++) {
                            if (productFavoriteResponse.getpId().equals(totalFavourList.get(i).getPid())) {
                                if (!productFavoriteResponse.getFavoriteStatus()) {
                                    totalFavourList.remove(i);
                                    searchResultAdapter.notifyDataSetChanged();
                                }
                                if (totalFavourList.size() == 0) {
                                    layoutNoResults.setVisibility(View.VISIBLE);
                                    favoritesRecyclerView.setVisibility(View.GONE);
                                } else {
                                    layoutNoResults.setVisibility(View.GONE);
                                    favoritesRecyclerView.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Copies the new review total and average onto the matching favourite and redraws the
            // grid.
            if (observable instanceof RatingGivenObserver) {
                ProductRatingResponse productRatingResponse = (ProductRatingResponse) o;
                if (totalFavourList != null) {
                    for (int i = 0; i < totalFavourList.size(); i++) {
                        if (productRatingResponse.getpId() == totalFavourList.get(i).getPid()) {
                            totalFavourList.get(i).setReviewCount(productRatingResponse.getReviewTotalCount());
                            totalFavourList.get(i).setRating(productRatingResponse.getRatingAverage());
                            searchResultAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            if (observable instanceof ErrorObserver) {
                // Hides the dialog on the UI thread, since an error notification may be delivered
                // from another thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utility.showORHideDialog(false, "");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after every notification, including ones that threw, so any observer event closes
        // the progress dialog.
        Utility.showORHideDialog(false, "");

    }

    private void setFavoritesListAdapter(ProductGetListResponse productGetListResponse) {
        // Clearing isLoading here lets the scroll listener request the next page.
        isLoading = false;
        totalFavouritesCount = productGetListResponse.getTotalCount();
        // The first page builds the adapter, the two-column grid and the scroll listener; later
        // pages only change the list.
        if (searchResultAdapter == null) {
            totalFavourList.addAll(productGetListResponse.getListProduct());
            searchResultAdapter = new SearchResultAdapter(getActivity(), totalFavourList, false, true, true, "", productSearchModel.getPageNumber(),false,"Favourites");
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            favoritesRecyclerView.setLayoutManager(gridLayoutManager);
            // Stable ids must be set before setAdapter, because RecyclerView refuses to change
            // that setting once the adapter has observers.
            searchResultAdapter.setHasStableIds(true);
            favoritesRecyclerView.setAdapter(searchResultAdapter);
            // The listener captures this first response, so its isFeatureProduct check keeps using
            // the first page's answer on every later scroll.
            favoritesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = gridLayoutManager.getChildCount();
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // A page is requested on any scroll while fewer items are loaded than the
                    // total and no request is pending; how near the user is to the end does not
                    // matter.
                    if (!isLoading) {
                        // Uses the total count of the latest page. For example, with a total of 25,
                        // scrolling loads page 2 at 10 items and page 3 at 20, then stops at 25.
                        if (totalFavouritesCount > totalItemCount && firstVisibleItemPosition >= 0 && !productGetListResponse.isFeatureProduct()) {
                            Log.d("SCROLL", "" + productSearchModel.getPageNumber());
                            isLoading = true;
                            productSearchModel.setPageNumber(productSearchModel.getPageNumber() + 1);
                            loadFavorites();
                        }
                    }
                }
            });
            searchResultAdapter.notifyDataSetChanged();
        } else {
            // Page 1 after a favourite-added reload replaces the list; other pages append, and an
            // empty page changes nothing.
            if (productSearchModel.getPageNumber() == 1) {
                totalFavourList.clear();
            }
            if (productGetListResponse.getListProduct() != null && productGetListResponse.getListProduct().size() > 0) {
                totalFavourList.addAll(productGetListResponse.getListProduct());
                searchResultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers stay attached until the fragment itself is destroyed, not just its view.
        deleteObservers();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
