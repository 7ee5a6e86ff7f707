package com.galnevel.warehouse_package.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ImHereResponseObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Observers.OrderReorderObserver;
import com.galnevel.warehouse_package.Observers.OrdersListObserver;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.NavigationType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentOrders extends Fragment implements Observer,OrderReorderInterface {
    @BindView(R.id.orders_recyler_view)
    RecyclerView ordersRecylerView;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.no_orders_layout)
    RelativeLayout noOrdersLayout;
    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSigninLayout;
    OrdersAdapter ordersAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Order count reported by the server, taken only from non-empty responses; paging stops once
     * `listOrders` holds this many orders.
     */
    int totalOrdersCount;
    /**
     * Last page asked for; it starts at 1, goes up on each scroll request, goes back down on error
     * and is reset to 1 on cancel.
     */
    int PAGE_NUMBER = 1;
    int DEFAULT_PAGE_SIZE = 10;
    /**
     * True while the next page is on its way; scrolling asks for no other page until it arrives.
     */
    boolean isLoading = false;
    /**
     * Backs the adapter and is written to Realm after each page, so it holds every loaded order in
     * display order.
     */
    private RealmList<ListOrder> listOrders = new RealmList<ListOrder>();
    /**
     * Stays false until the first list response, so a refresh over cached orders runs without a
     * blocking dialog.
     */
    private boolean isDataReloaded = false;

    public FragmentOrders() {
        // Required empty public constructor
    }

    public static FragmentOrders newInstance() {

        return new FragmentOrders();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Registered in onCreateView and removed in onDestroy, so these events still arrive while the
     * fragment is paused; java.util.Observable ignores an observer that is already in its set, so
     * a second onCreateView adds no duplicate.
     */
    private void addObservers() {
        OrdersListObserver.getSharedInstance().addObserver(this);
        OrderCancleObserver.getSharedInstance().addObserver(this);
        ImHereResponseObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);

    }

    private void deleteObservers() {
        OrdersListObserver.getSharedInstance().deleteObserver(this);
        ImHereResponseObserver.getSharedInstance().deleteObserver(this);
        OrderCancleObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteObservers();
        Utility.destroyPlugins();
    }

    /**
     * The reorder observer is active only while the fragment is resumed, so a reorder response
     * arriving in the background does not open the cart.
     */
    @Override
    public void onPause() {
        super.onPause();
        OrderReorderObserver.getSharedInstance().deleteObserver(FragmentOrders.this);
    }

    @Override
    public void onResume() {

        super.onResume();
        OrderReorderObserver.getSharedInstance().addObserver(FragmentOrders.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

            View rootView = inflater.inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this,rootView);
            Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);
            layoutManager = new LinearLayoutManager(getActivity());
            ordersRecylerView.setLayoutManager(layoutManager);
            Utility.setBlueconicPageViewValue(getActivity(), AppConstants.BL_ORDERS_ID);
            ForterSDK.getInstance().trackNavigation(NavigationType.ACCOUNT, "Orders");

            // Paging trigger: with 25 orders in total and a page size of 10, reaching row 9 asks
            // for page 2, then page 3; after that the list holds 25 orders, which is not below 25,
            // so no further request is made.
            ordersRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int itemCount = layoutManager.getItemCount();
                    if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                        if (!isLoading && listOrders.size() < totalOrdersCount) {
                            isLoading = true;
                            PAGE_NUMBER = PAGE_NUMBER + 1;
                            callOrderDetailApi(PAGE_NUMBER);
                        }
                    }

                }
            });
            addObservers();
            Utility.customDialogConfig(getActivity());
            // Signed in: show any cached orders at once, then refresh from page 1; otherwise show
            // the sign-in prompt, which opens the intro screen when tapped.
            if (SharedPrefencesSingleton.getInstance(getActivity()).getUserLoggedIn()) {
                OrdersResponse ordersResponse = RealmUitlity.getSavedOrdersResponse();
                if (ordersResponse != null) {
                    if (ordersResponse.getListOrder() != null) {
                        listOrders = ordersResponse.getListOrder();
                        ordersAdapter = new OrdersAdapter(listOrders, getActivity(), this);
                        ordersRecylerView.setAdapter(ordersAdapter);
                        ordersRecylerView.setVisibility(View.VISIBLE);


                    }
                }
                askSigninLayout.setVisibility(View.GONE);
                callOrderDetailApi(1);

            } else {
                askSigninLayout.setVisibility(View.VISIBLE);
                askSigninLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utility.gotoActivity(getActivity(), IntroScreenActivity.class, true, new Bundle());


                    }
                });
            }
            APICallSingleton.getInstance(getActivity()).makeCurbsideReadyOrderRequest(getActivity());
        return rootView;
    }

    /**
     * Shows the loading dialog only when the list is empty or a response has already come in, so
     * the first refresh over cached orders stays silent; the response comes back through
     * OrdersListObserver into `update`.
     */
    private void callOrderDetailApi(int pageNumber) {
        if (isDataReloaded || listOrders.size()==0) {
            Utility.showORHideDialog(true, "");
        }
        OrdersRequest ordersRequest = new OrdersRequest();
        ordersRequest.setPageNumber(pageNumber);
        ordersRequest.setPageSize(DEFAULT_PAGE_SIZE);
        APICallSingleton.getInstance(getActivity()).makeOrdersListRequest(getActivity(), ordersRequest);

    }

    /**
     * Observer callbacks may run off the main thread, so every view and list change is posted to
     * the UI thread; it relies on the fragment still having an activity.
     */
    @Override
    public void update( Observable observable,  Object data) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A page-1 response replaces the list and the adapter; a later page is appended
                // and only notifies the adapter. The merged list is set back on the response
                // before saving, so Realm keeps all pages.
                if (observable instanceof OrdersListObserver) {
                    OrdersResponse ordersResponse = (OrdersResponse) data;
                    isDataReloaded = true;
                    isLoading = false;
                    if (ordersResponse.getListOrder().size() > 0) {
                        totalOrdersCount = ordersResponse.getOrderCount();
                        // Orders are sorted ascending by sort number within each page only; pages
                        // are appended in the order they arrive.
                        Collections.sort(ordersResponse.getListOrder(), new Comparator<ListOrder>() {
                            @Override
                            public int compare(ListOrder o1, ListOrder o2) {
                                return o1.getSortNumber() - o2.getSortNumber();
                            }
                        });
                        if (ordersResponse.getPageNumber() == 1) {
                            listOrders = new RealmList<ListOrder>();
                            ordersAdapter = new OrdersAdapter(listOrders, getActivity(),FragmentOrders.this);
                            ordersRecylerView.setAdapter(ordersAdapter);
                        }
                        listOrders.addAll(ordersResponse.getListOrder());
                        ordersResponse.setListOrder(listOrders);
                        RealmUitlity.saveOrdersResponse(ordersResponse);
                        if (PAGE_NUMBER == 1) {
                            ordersAdapter = new OrdersAdapter(listOrders, getActivity(),FragmentOrders.this);
                            ordersRecylerView.setAdapter(ordersAdapter);
                        } else {
                            ordersAdapter.notifyDataSetChanged();
                        }
                        noOrdersLayout.setVisibility(View.GONE);
                        ordersRecylerView.setVisibility(View.VISIBLE);



                    } else {
                        // An empty page 1 shows the no-orders layout, while an empty later page
                        // leaves the list shown as it was.
                        if (PAGE_NUMBER == 1) {
                            noOrdersLayout.setVisibility(View.VISIBLE);
                            ordersRecylerView.setVisibility(View.GONE);
                        }
                    }
                    Utility.showORHideDialog(false, "");

                }
                if (observable instanceof OrderReorderObserver)
                {
                    Utility.showORHideDialog(false, "");
                    Utility.gotoActivity(getActivity(), ShoppingCartActivity.class,false, new Bundle());
                }
               // After a cancel the list is cleared and page 1 is fetched again; because the list
               // is now empty, callOrderDetailApi shows the dialog.
               if(observable instanceof OrderCancleObserver)
               {
                   PAGE_NUMBER = 1;
                   listOrders.clear();
                   if (ordersAdapter != null) {
                       ordersAdapter.notifyDataSetChanged();
                   }
                   callOrderDetailApi(PAGE_NUMBER);

               }

                if (observable instanceof ImHereResponseObserver)
                {
                    ImhereRequest imhereOrderStatus = (ImhereRequest) data;
                    for(int i=0;i<listOrders.size();i++)
                    {
                        if(imhereOrderStatus.getOrderId().equalsIgnoreCase(listOrders.get(i).getOrderId()))
                        {
                            listOrders.get(i).setCSIamHereOrder(false);
                            break;
                        }
                    }
                    ordersAdapter.notifyDataSetChanged();
                    RealmUitlity.updateOrdersSaved(listOrders);

                }
                // A failed request hides the dialog; a failed next page is asked for again on the
                // next scroll.
                if (observable instanceof ErrorObserver) {
                    Utility.showORHideDialog(false, "");
                    // Only a failed page request undoes its page step: if page 3 fails,
                    // PAGE_NUMBER goes back to 2, so the next scroll asks for 3 again.
                    if (isLoading) {
                        PAGE_NUMBER = PAGE_NUMBER - 1;
                        isLoading = false;
                    }
                }
            }
        });

    }

    /**
     * Sends the reorder request behind the loading dialog; when it succeeds, OrderReorderObserver
     * opens the shopping cart. The method also sends a click tracking event that describes the
     * order at `position`.
     */
    @Override
    public void orrderReoreder(String orderId,int position) {
        Utility.showORHideDialog(true,"");
        OrdersReorderRequest request = new OrdersReorderRequest();
        request.setOrderId(orderId);
        APICallSingleton.getInstance(getActivity()).makeOrdersReorderRequest(getActivity(),request);



        SingleItemTrackRequest singleItemTrackRequest = Utility.preSingleItemRequest(getActivity());
        singleItemTrackRequest.setPageName("Orders");
        singleItemTrackRequest.setControllerName("Reorder");
        singleItemTrackRequest.setControlType("ImageView");
        singleItemTrackRequest.setEventType("Click");
        singleItemTrackRequest.setEventName("Reorder");
        com.galnevel.impressions.Content content = new com.galnevel.impressions.Content();
        List<Item> itemList = new ArrayList<>();
        // Copies each line item of the chosen order into a tracking Item, one per line item.
        for (int i = 0; i < listOrders.get(position).getListOrderItem().size(); i++)
        {
            com.galnevel.impressions.Item  item = new com.galnevel.impressions.Item();
            item.setItemID(listOrders.get(position).getListOrderItem().get(i).getPID());
            item.setItemProductId(listOrders.get(position).getListOrderItem().get(i).getProductId());
            item.setItemSKU(listOrders.get(position).getListOrderItem().get(i).getSKU());
            item.setItemName(listOrders.get(position).getListOrderItem().get(i).getProductName());
            item.setItemCategory(listOrders.get(position).getListOrderItem().get(i).getCategoryId()+"");
            item.setItemPrice(listOrders.get(position).getListOrderItem().get(i).getPrice());
            item.setItemBrand(listOrders.get(position).getListOrderItem().get(i).getBrandedBy());
            item.setItemUpc(listOrders.get(position).getListOrderItem().get(i).getUPC());
            item.setItemManufacturer(listOrders.get(position).getListOrderItem().get(i).getManufacturedBy());
            item.setItemPopulaity(listOrders.get(position).getListOrderItem().get(i).getPopularity());
            item.setItemSize(listOrders.get(position).getListOrderItem().get(i).getUnitSize());
            item.setItemOfferPrice(listOrders.get(position).getListOrderItem().get(i).getOfferPrice());
            // Any non-zero deal id marks the item as being in a deal.
            if(listOrders.get(position).getListOrderItem().get(i).getDealId()==0)
                item.setItemInDeal(false);
            else
                item.setItemInDeal(true);
            item.setItemIsBottleLimit(listOrders.get(position).getListOrderItem().get(i).isBottleLimitAtRetail());
            item.setItemDealInventory(listOrders.get(position).getListOrderItem().get(i).getDealInventory());
            item.setItemCategory(listOrders.get(position).getListOrderItem().get(i).getCategory());
            item.setItemPopulaity(listOrders.get(position).getListOrderItem().get(i).getPopularity());
            item.setInventory(listOrders.get(position).getListOrderItem().get(i).getInventory());
            item.setItemReviewsCount(listOrders.get(position).getListOrderItem().get(i).getRatingCount());
            item.setItemReviewAverage(listOrders.get(position).getListOrderItem().get(i).getRatingAverage());
            itemList.add(item);

        }
        content.setItems(itemList);
        // The order total is sent as text together with the order number.
        content.setValue(listOrders.get(position).getTotalValue()+"");
        content.setOrderNo(listOrders.get(position).getOrderNo());
        singleItemTrackRequest.setContent(content);
        singleItemTrackRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(getActivity()).makeEventTracking(singleItemTrackRequest);




    }
}
