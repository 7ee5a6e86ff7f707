/*
 * Shows one past order, found by the "order_id" intent extra in the locally saved orders response,
 * and lets the user cancel it, reorder it or open its tracking page. onCreate binds the views and
 * finds the order, then bindData fills in the amounts, notes, slot, status timeline, discounts and
 * charges and decides which buttons and sections are visible. Cancel and reorder send requests
 * through APICallSingleton. Their results come back later through the shared OrderCancleObserver
 * and OrderReorderObserver singletons, which this activity joins in onCreate and leaves in
 * onDestroy; update then reacts on the UI thread. Both flows also send a click-tracking event that
 * describes every item of the order.
 */
package com.galnevel.warehouse_package.Orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Address.DialogueDeleteAddress;
import com.galnevel.warehouse_package.Cart.CartChargesAdapter;
import com.galnevel.warehouse_package.Cart.CartChargesListner;
import com.galnevel.warehouse_package.Cart.CartDiscountAdapter;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Observers.OrderReorderObserver;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrderDeliverystatus;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.SuccessDialogue;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Single screen that is its own click listener, dialogue listener, charges listener and observer,
 * so every callback works on the one orderDetails field set in onCreate.
 */
public class OrderDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        SuccessDialogue.SuccessOkListner, CartChargesListner, Observer,
        DialogueDeleteAddress.DeleteListner {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTootlbarTittle;
    @BindView(R.id.add_coupon_layout)
    LinearLayout addCouponLayout;
    @BindView(R.id.discount_recyler_view)
    RecyclerView discountRecylerView;
    @BindView(R.id.charges_recyler_view)
    RecyclerView chargesRecylerView;
    @BindView(R.id.img_savings_down)
    ImageView imgSavingsDown;
    @BindView(R.id.img_charges_down)
    ImageView imgChargesDown;
    @BindView(R.id.cart_items_list)
    RecyclerView cartItemsRecylerView;
    @BindView(R.id.tv_sub_total_amt)
    TextView tvSubTotalAmt;
    @BindView(R.id.tv_total_charges_amt)
    TextView tvTotalChargesAmt;
    @BindView(R.id.tv_total_savings_amt)
    TextView tvTotalSavingsAmt;
    @BindView(R.id.tv_total_before_dst_amt)
    TextView tvTotalBeforeDstAmt;
    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;
    @BindView(R.id.tv_total_text)
    TextView tvTotalText;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_slot)
    TextView tvSlot;
    @BindView(R.id.btn_reorder)
    Button btnReorder;
    @BindView(R.id.btn_cancle)
    Button btnCanle;
    @BindView(R.id.special_instructions_layout)
    LinearLayout specialInstructionsLayout;
    @BindView(R.id.user_note_layout)
    LinearLayout userNoteLayout;
    @BindView(R.id.store_note_layout)
    LinearLayout storeNoteLayout;
    @BindView(R.id.transaction_layout)
    RelativeLayout transactionLayout;
    @BindView(R.id.tv_slot_txt)
    TextView tvSlotTxt;
    @BindView(R.id.slot_layout)
    LinearLayout slotLayout;


    @BindView(R.id.tv_user_note)
    TextView tvUserNote;
    @BindView(R.id.tv_store_note)
    TextView tvStoreNote;
    @BindView(R.id.tv_payment_transaction)
    TextView tvPaymentTransaction;
    @BindView(R.id.gift_note_layout)
    LinearLayout gift_note_layout;
    @BindView(R.id.tv_gift_note)
    TextView tv_gift_note;

    @BindView(R.id.store_credit_amt_layout)
    RelativeLayout store_credit_amt_layout;
    @BindView(R.id.tv_store_credit_amt)
    TextView tv_store_credit_amt;

    @BindView(R.id.order_status_recyclerview)
    RecyclerView order_status_recyclerview;
    @BindView(R.id.img_current_status)
    ImageView imgCurrentStatus;
    @BindView(R.id.status_txt)
    TextView status_txt;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.img_ordertype)
    ImageView imgOrdertype;
    @BindView(R.id.tv_amount_value)
    TextView tvAmtValue;

    /**
     * The order being shown, set once in onCreate; bindData, the click handlers, the cancel
     * request and the tracking event all read it, so they all act on the same order.
     */
    private ListOrder orderDetails;

    /**
     * ButterKnife.bind must run after setContentView, because the annotated view fields are only
     * filled once the layout is inflated; everything after it relies on those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // The coupon row is always hidden on this screen.
        addCouponLayout.setVisibility(View.GONE);
        Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);
        settingFont();
        Utility.customDialogConfig(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        imgChargesDown.setOnClickListener(this);
        imgSavingsDown.setOnClickListener(this);
        btnCanle.setOnClickListener(this);
        btnReorder.setOnClickListener(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        tvTootlbarTittle.setText(R.string.order_details);
        Bundle bundle = getIntent().getExtras();
        // The id is matched case-insensitively and the loop stops at the first match, so if two
        // saved orders share an id only the earlier one is shown.
        String orderId = bundle.getString("order_id");
        OrdersResponse ordersResponseDB = RealmUitlity.getSavedOrdersResponse();
        for (int i = 0; i < ordersResponseDB.getListOrder().size(); i++) {
            if (ordersResponseDB.getListOrder().get(i).getOrderId().equalsIgnoreCase(orderId)) {
                orderDetails = ordersResponseDB.getListOrder().get(i);
                break;
            }
        }
        bindData(orderDetails);
        addObservers();

        // Repeats the InStoreOnly check that bindData makes, so the cart icon and reorder button
        // stay hidden whatever the order status is.
        if (AppConstants.InStoreOnly) {
            imgCart.setVisibility(View.GONE);
            btnReorder.setVisibility(View.GONE);
        }
    }

    /**
     * Unregistering stops the long-lived observer singletons from keeping this activity and
     * calling update after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteObservers();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * ErrorObserver is registered too. update has no branch of its own for it, but still hides the
     * progress dialog, so a failed request does not leave the spinner showing.
     */
    private void addObservers() {
        OrderCancleObserver.getSharedInstance().addObserver(this);
        OrderReorderObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        OrderCancleObserver.getSharedInstance().deleteObserver(this);
        OrderReorderObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    /**
     * Passing true hides the tracking row and false shows it. The click listener is attached
     * either way, and onClick opens the delivery tracking URL from it.
     */
    private void hideTraking(boolean isTrack) {
        findViewById(R.id.ll_tracking).setVisibility(isTrack ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_tracking).setOnClickListener(this);
    }

    /**
     * Fills every section from the given order; visibility is decided here from the order type,
     * the status, the store credit and which lists and notes are non-empty.
     */
    private void bindData(final ListOrder orderDetails) {
        final OrderItemsAdapter orderItemsAdapter = new
                OrderItemsAdapter(orderDetails.getListOrderItem(),
                this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cartItemsRecylerView.setLayoutManager(layoutManager);
        cartItemsRecylerView.setAdapter(orderItemsAdapter);
        tvSubTotalAmt.setText(orderDetails.getSubTotalDisplay());
        tvTotalAmt.setText(orderDetails.getTotalValueDisplay());
        tvTotalChargesAmt.setText(orderDetails.getTotalChargesDisplay());
        tvTotalSavingsAmt.setText(orderDetails.getTotalSavingsDisplay());
        // The cancel button follows the order's own cancellable flag and is not tied to a status
        // id.
        if (orderDetails.isCancellable())
            btnCanle.setVisibility(View.VISIBLE);
        else
            btnCanle.setVisibility(View.GONE);
        // The slot row is hidden when there is no date or for order type 3. Type 1 labels it as
        // pickup and type 2 as delivery; any other type keeps the layout's label. Example: type 2
        // with a date and time slot shows "Delivery date and time" and then the date and slot
        // joined by one space.
        if (TextUtils.isEmpty(orderDetails.getDoPDate()) || orderDetails.getOrderTypeId() == 3) {
            slotLayout.setVisibility(View.GONE);
        } else {
            if (orderDetails.getOrderTypeId() == 1)
                tvSlotTxt.setText("Pickup date and time");
            else if (orderDetails.getOrderTypeId() == 2)
                tvSlotTxt.setText("Delivery date and time");
            slotLayout.setVisibility(View.VISIBLE);
            tvSlot.setText(orderDetails.getDoPDate() + " " + orderDetails.getDoPTimeSlot());
        }
        // Store credit is shown only when it is above zero; zero or a negative amount hides the
        // row.
        if (orderDetails.getStoreCredit() > 0) {
            store_credit_amt_layout.setVisibility(View.VISIBLE);
            tv_store_credit_amt.setText(orderDetails.getStoreCreditDisplay());
        } else {
            store_credit_amt_layout.setVisibility(View.GONE);
        }
        // Reorder is offered only for status ids 3, 4 and 6, and never when InStoreOnly is set.
        if (orderDetails.getOrderStatusId() == 3 || orderDetails.getOrderStatusId() == 6 ||
                orderDetails.getOrderStatusId() == 4) {
            btnReorder.setVisibility(View.VISIBLE);
            if (AppConstants.InStoreOnly)
                btnReorder.setVisibility(View.GONE);

        } else {
            btnReorder.setVisibility(View.GONE);
        }

        // The status timeline adapter gets both the delivery status list and the whole order.
        final RealmList<ListOrderDeliverystatus> listOrderDeliveryStatus = orderDetails.getListOrderDeliveryStatus();
        final OrderStatusAdapter orderStatusAdapter = new
                OrderStatusAdapter(listOrderDeliveryStatus, orderDetails, this);
        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        order_status_recyclerview.setLayoutManager(layoutManager1);
        order_status_recyclerview.setAdapter(orderStatusAdapter);
        // The tracking row appears only for status id 5; every other status hides it.
        if (orderDetails.getOrderStatusId() != 5)
            hideTraking(true);
        else
            hideTraking(false);
        // Glide loads the order's status image value into the current-status icon.
        Glide.with(this).load(orderDetails.getOrderStatusImage()).into(imgCurrentStatus);
        status_txt.setText(orderDetails.getOrderStatus());

        // Order types 1 and 2 set their own label and icon; other types leave the layout defaults.
        if (orderDetails.getOrderTypeId() == 1) {
            Glide.with(this).load(R.drawable.store_icon).into(imgOrdertype);
            typeTxt.setText("" + getString(R.string.pickup));
        } else if (orderDetails.getOrderTypeId() == 2) {
            typeTxt.setText("" + getString(R.string.deliver));
            Glide.with(this).load(R.drawable.order_inprogress).into(imgOrdertype);
        }
        tvAmtValue.setText(orderDetails.getTotalValueDisplay());
        tvOrderDate.setText(orderDetails.getOrderedDate());
        // An empty note hides its own row. A non-empty note only sets the text and leaves the row
        // as the layout has it.
        if (!orderDetails.getUserNote().equalsIgnoreCase("")) {
            tvUserNote.setText(orderDetails.getUserNote());
        } else {
            userNoteLayout.setVisibility(View.GONE);
        }
        if (!orderDetails.getStoreNote().equalsIgnoreCase("")) {
            tvStoreNote.setText(orderDetails.getStoreNote());
        } else {
            storeNoteLayout.setVisibility(View.GONE);
        }
        // The transaction row hides when the payment's transaction id is empty. It is separate
        // from the special instructions check below.
        if (!orderDetails.getPaymentInfo().getTransactionId().equalsIgnoreCase("")) {
            tvPaymentTransaction.setText(orderDetails.getPaymentInfo().getTransactionId());
        } else {
            transactionLayout.setVisibility(View.GONE);
        }
        // This runs after both note rows are settled. The special instructions block disappears
        // only when both the user and store note rows are hidden.
        if ((userNoteLayout.getVisibility() == View.GONE) &&
                (storeNoteLayout.getVisibility() == View.GONE))
            specialInstructionsLayout.setVisibility(View.GONE);

        // Discounts start collapsed: the list is hidden and shows a down arrow until
        // img_savings_down is tapped. A null or empty list leaves this section as the layout has
        // it.
        if (orderDetails.getListDiscount() != null && orderDetails.getListDiscount().size() != 0) {
            final CartDiscountAdapter cartDiscountAdapter = new
                    CartDiscountAdapter(orderDetails.getListDiscount(), this);
            final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            discountRecylerView.setLayoutManager(layoutManager2);
            discountRecylerView.setAdapter(cartDiscountAdapter);
            imgSavingsDown.setVisibility(View.VISIBLE);
            imgSavingsDown.setOnClickListener(this);
            discountRecylerView.setVisibility(View.GONE);
            imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_down);
        }

        if (!TextUtils.isEmpty(orderDetails.getCustomerGiftNotes())) {
            gift_note_layout.setVisibility(View.VISIBLE);
            tv_gift_note.setText(orderDetails.getCustomerGiftNotes());
        } else {
            gift_note_layout.setVisibility(View.GONE);
        }

        // Charges start expanded with an up arrow, the opposite of discounts. The onClick toggle
        // reads the current visibility, so it works from either starting state.
        if (orderDetails.getListCharge().size() > 0) {
            final CartChargesAdapter cartChargesAdapter = new
                    CartChargesAdapter(orderDetails.getListCharge(), this,
                    this, false);
            final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            chargesRecylerView.setLayoutManager(layoutManager2);
            chargesRecylerView.setAdapter(cartChargesAdapter);
            imgChargesDown.setVisibility(View.VISIBLE);
            imgChargesDown.setOnClickListener(this);
            chargesRecylerView.setVisibility(View.VISIBLE);
            imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
        }
    }

    /**
     * Runs after the whole root layout was set to semi-bold, so these two note fields end up
     * regular.
     */
    private void settingFont() {
        Utility.setFont(this, tvUserNote, null,
                AppConstants.AppFont_Regular);
        Utility.setFont(this, tvStoreNote, null,
                AppConstants.AppFont_Regular);
    }

    /**
     * Builds one click event for the OrderDetail page, using eventName as both the controller and
     * the event name. It adds one Item per ordered product, plus the order total and order number,
     * and hands the event to LibraryAPICallSingleton for sending.
     */
    private void logOrderEvent(String eventName) {
        SingleItemTrackRequest singleItemTrackRequest = Utility.preSingleItemRequest(this);
        singleItemTrackRequest.setPageName("OrderDetail");
        singleItemTrackRequest.setControllerName(eventName);
        singleItemTrackRequest.setControlType("Button");
        singleItemTrackRequest.setEventType("Click");
        singleItemTrackRequest.setEventName(eventName);

        Content content = new Content();
        List<Item> itemlist = new ArrayList<>();
        Item item;
        for (int i = 0; i < orderDetails.getListOrderItem().size(); i++) {
            item = new Item();
            item.setItemID(orderDetails.getListOrderItem().get(i).
                    getPID());
            item.setItemProductId(orderDetails.getListOrderItem().get(i).
                    getProductId());
            item.setItemSKU(orderDetails.getListOrderItem().get(i).
                    getSKU());
            item.setItemName(orderDetails.getListOrderItem().get(i).
                    getProductName());
            item.setItemCategory("" + orderDetails.getListOrderItem().get(i).
                            getCategoryId());
            item.setItemPrice(orderDetails.getListOrderItem().get(i).
                    getPrice());
            item.setItemBrand(orderDetails.getListOrderItem().get(i).
                    getBrandedBy());
            item.setItemUpc(orderDetails.getListOrderItem().get(i).
                    getUPC());
            item.setItemManufacturer(orderDetails.getListOrderItem().get(i).
                    getManufacturedBy());
            item.setItemPopulaity(orderDetails.getListOrderItem().get(i).
                    getPopularity());
            item.setItemSize(orderDetails.getListOrderItem().get(i).
                    getUnitSize());
            item.setItemOfferPrice(orderDetails.getListOrderItem().get(i).
                    getOfferPrice());
            // An item counts as in a deal whenever its deal id is non-zero.
            if (orderDetails.getListOrderItem().get(i).
                    getDealId() == 0)
                item.setItemInDeal(false);
            else
                item.setItemInDeal(true);
            item.setItemIsBottleLimit(orderDetails.getListOrderItem().get(i).
                    isBottleLimitAtRetail());
            item.setItemDealInventory(orderDetails.getListOrderItem().get(i).
                    getDealInventory());
            item.setItemCategory(orderDetails.getListOrderItem().get(i).
                    getCategory());
            item.setItemPopulaity(orderDetails.getListOrderItem().get(i).
                    getPopularity());
            item.setInventory(orderDetails.getListOrderItem().get(i).
                    getInventory());
            item.setItemReviewsCount(orderDetails.getListOrderItem().get(i).
                    getRatingCount());
            item.setItemReviewAverage(orderDetails.getListOrderItem().get(i).
                    getRatingAverage());
            itemlist.add(item);
        }
        content.setItems(itemlist);
        // The total value is sent as text by joining it to an empty string.
        content.setValue("" + orderDetails.getTotalValue());
        content.setOrderNo(orderDetails.getOrderNo());
        singleItemTrackRequest.setContent(content);
        singleItemTrackRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(this).makeEventTracking(singleItemTrackRequest);
    }

    @Override
    public void onClick(View view) {
        // Each case is matched on the id of the tapped view; the tracking row is wired in
        // hideTraking and the others in onCreate and bindData.
        switch (view.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.img_cart:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            case R.id.img_savings_down:
                // Each tap flips the discount list between hidden and shown and swaps the arrow to
                // match.
                if (discountRecylerView.getVisibility() == View.GONE) {
                    discountRecylerView.setVisibility(View.VISIBLE);
                    imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                } else {
                    imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_down);
                    discountRecylerView.setVisibility(View.GONE);
                }
                break;
            case R.id.img_charges_down:
                // The same toggle as for discounts, applied to the charges list and its arrow.
                if (chargesRecylerView.getVisibility() == View.GONE) {
                    chargesRecylerView.setVisibility(View.VISIBLE);
                    imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                } else {
                    imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_down);
                    chargesRecylerView.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_cancle:
                // When the stored flag turns off cancelling from the app, OrdercancelstoreDialogue
                // is shown instead of the confirmation, and this branch sends no cancel request.
                if (!SharedPrefencesSingleton.getInstance(OrderDetailsActivity.this).
                        getIsDisableCacnleOrder()) {
                    showDeleteDialogue();
                } else {
                    FragmentManager manager = getSupportFragmentManager();
                    OrdercancelstoreDialogue ordercancelstoreDialogue = new OrdercancelstoreDialogue();
                    ordercancelstoreDialogue.setCancelable(false);
                    ordercancelstoreDialogue.show(manager, "fragment_edit_ratng");
                }
                break;
            case R.id.btn_reorder:
                // The progress dialog shown here is hidden in update when the reorder or error
                // result arrives.
                Utility.showORHideDialog(true, "");
                OrdersReorderRequest ordersReorderRequest = new OrdersReorderRequest();
                ordersReorderRequest.setOrderId(orderDetails.getOrderId());
                APICallSingleton.getInstance(OrderDetailsActivity.this).
                        makeOrdersReorderRequest(this, ordersReorderRequest);
                break;
            case R.id.ll_tracking:
                Uri webpage = Uri.parse(orderDetails.getDeliverySolutionTrackingUrl());
                if (!orderDetails.getDeliverySolutionTrackingUrl().startsWith("http://") &&
                        !orderDetails.getDeliverySolutionTrackingUrl().startsWith("https://")) {
                    webpage = Uri.parse("http://" + orderDetails.getDeliverySolutionTrackingUrl());
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
                break;
        }
    }

    /**
     * Removes any fragment already under the same tag before showing a new confirmation, so
     * repeated taps do not stack dialogs. The activity implements
     * DialogueDeleteAddress.DeleteListner, and its onDelete sends the cancel request.
     */
    private void showDeleteDialogue() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment frag = manager.findFragmentByTag("fragment_edit_name");
        if (frag != null) {
            manager.beginTransaction().remove(frag).commit();
        }

        Bundle bundle = new Bundle();
        // The dialogue reads its message text and image from these two argument keys.
        bundle.putString("delete_content", getString(R.string.do_you_want_to_cancle_order));
        bundle.putInt("image_drawable", R.drawable.order_icon);

        DialogueDeleteAddress dialogueDeleteAddress = new DialogueDeleteAddress();
        dialogueDeleteAddress.setArguments(bundle);
        dialogueDeleteAddress.show(manager, "fragment_edit_name");
    }

    /**
     * Closes the screen whatever isNetwork is. This is the SuccessDialogue.SuccessOkListner
     * callback, and the success dialogue is shown after a cancel result.
     */
    @Override
    public void onOkClicked(boolean isNetwork) {
        finish();
    }

    /**
     * Required by CartChargesListner; selecting a charge does nothing on this screen.
     */
    @Override
    public void onChageSelected(int postion) {
    }

    /**
     * Observer callbacks may arrive off the main thread, so all the work is posted to the UI
     * thread. The observable picks the branch: reorder opens the cart and cancel shows the result.
     * Every path, including ErrorObserver, ends by hiding the progress dialog.
     */
    @Override
    public void update(Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a successful reorder the progress dialog is hidden first, then the event
                // is logged and the cart screen is opened.
                if (observable instanceof OrderReorderObserver) {
                    Utility.showORHideDialog(false, "");
                    logOrderEvent("Reorder");
                    Utility.gotoActivity(OrderDetailsActivity.this, ShoppingCartActivity.class,
                            false, new Bundle());
                }
                if (observable instanceof OrderCancleObserver) {

                    // data is cast to OrderCancleResponse only in this branch, because only the
                    // cancel observable is expected to carry one.
                    OrderCancleResponse orderCancleResponse = (OrderCancleResponse) data;
                    String msgSuccess = getString(R.string.ordercancelled);
                    // The message is picked in order: a non-empty success message wins, then a
                    // non-empty error message, then the ordercancelled string. Example: an empty
                    // success message with error message E shows E.
                    if (!orderCancleResponse.getSuccessMessage().
                            equalsIgnoreCase(""))
                        msgSuccess = orderCancleResponse.getSuccessMessage();
                    else if (!orderCancleResponse.getErrorMessage().
                            equalsIgnoreCase(""))
                        msgSuccess = orderCancleResponse.getErrorMessage();

                    FragmentManager manager = getSupportFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("success_info", msgSuccess);
                    SuccessDialogue successDialogue = new SuccessDialogue();
                    successDialogue.setArguments(bundle);
                    // Not cancelable, so it can only be closed through its own button and not by
                    // back or an outside tap.
                    successDialogue.setCancelable(false);
                    successDialogue.show(manager, "fragment_edit_ratng");

                    // The cancel event is logged once the response arrives, whether it carries a
                    // success or an error message.
                    logOrderEvent("CancelOrder");

                }
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Sends the cancel request for this order with status id 1; the isNetwork and position
     * arguments are not used. The response comes back through OrderCancleObserver in update.
     */
    @Override
    public void onDelete(boolean isNetwork, int poisiton) {
        Utility.showORHideDialog(true, "");
        OrdersCancleRequest ordersCancleRequest = new OrdersCancleRequest();
        ordersCancleRequest.setOrderId(orderDetails.getOrderId());
        ordersCancleRequest.setStatusId(1);
        APICallSingleton.getInstance(this).makeOrdersCancleRequest(OrderDetailsActivity.this,
                ordersCancleRequest);
    }
}
