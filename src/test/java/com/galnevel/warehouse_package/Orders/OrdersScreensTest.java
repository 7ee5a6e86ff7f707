package com.galnevel.warehouse_package.Orders;

import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Address.DialogueDeleteAddress;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.SuccessDialogue;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Orders tab, reached from Home, and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersScreensTest {

    /**
     * Fresh backend per test; its state arrays are edited to shape what the tab loads.
     */
    private StoreServer server;
    /**
     * Controllers of every activity opened through open(), torn down in reverse order in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Deletes cached OrdersResponse objects from the default Realm, so the tab starts from the
        // server's data and not from rows an earlier test stored.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(OrdersResponse.class));
    }

    @After
    public void tearDown() {
        // Reversing destroys the most recently opened activity first, for example a details screen
        // before the Home that started it.
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, as a launch would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Home with its Orders tab picked; signed in, once the tab shows the given number of orders. */
    private HomeActivity ordersTab(int rows) {
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tab_orders).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With rows 0 the wait is skipped, which the signed-out case needs because no list loads;
        // the adapter is null until the first page arrives, so it is checked before the count.
        if (rows > 0) TestBackend.idleMainUntil(() -> list(home).getAdapter() != null && list(home).getAdapter().getItemCount() == rows, 10_000);
        return home;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.orders_recyler_view);
    }

    /** A row of the list, after laying the list out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        // A 30000-pixel-tall layout lets every row the tests use be bound, so
        // findViewHolderForAdapterPosition finds a holder even for later positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 30000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the order's row on the tab and opens the details screen it asks for. */
    private OrderDetailsActivity details(HomeActivity home, int position, String orderId) {
        row(list(home), position).performClick();
        // The start request is only recorded, so its target and order_id extra are checked, and
        // then it is built into the details screen by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(orderId, intent.getStringExtra("order_id"));
        return open(OrderDetailsActivity.class, intent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        // Idles first so pending fragment transactions, such as a dialog being shown, have been
        // committed.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first attached fragment of the type, or null when there is none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    @Test
    public void signedOutTheTabShowsTheSignInPanelWhichOpensSignIn() {
        HomeActivity home = ordersTab(0);
        View panel = home.findViewById(R.id.ask_signin_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        assertEquals(IntroScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Ten more orders: thirteen in all, a first page of ten and a second of three. */
    private void tenMoreOrders() {
        JsonArray orders = server.state.array("Orders");
        // Each pass copies the first seeded order: i = 0 gives OrderId "200" and OrderNo
        // "ORD-200", up to i = 9 giving "209", so the three seeded orders become thirteen.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = orders.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("OrderId", "20" + i);
            copy.addProperty("OrderNo", "ORD-20" + i);
            orders.add(copy);
        }
    }

    /** The list laid out as a phone shows it, a few rows at a time. */
    private static RecyclerView phoneSized(RecyclerView list) {
        // At 600 pixels tall only a few rows fit, so the list has to be scrolled to reach its last
        // row, which is what asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 600);
        return list;
    }

    @Test
    public void signedInTheTabListsTheOrdersAndPagesOnScroll() {
        TestBackend.signIn();
        tenMoreOrders();
        // The first page holds ten of the thirteen orders.
        HomeActivity home = ordersTab(10);
        View first = row(list(home), 0); // laying out the last row asks for page 2
        assertEquals("Completed", text(first, R.id.tv_order_status));
        assertEquals("$65.85", text(first, R.id.tv_order_total));
        // The second page adds the remaining three: 10 + 3 = 13.
        TestBackend.idleMainUntil(() -> list(home).getAdapter().getItemCount() == 13, 10_000);
        // Position 10 is the first row of page 2.
        assertEquals("Order ORD-1003", text(row(list(home), 10), R.id.tv_order_no));
        assertEquals("2024-06-08 11:20", text(row(list(home), 10), R.id.tv_order_date));
    }

    @Test
    public void theNextPageIsAskedForOnceAndAgainAfterItFails() {
        TestBackend.signIn();
        tenMoreOrders();
        HomeActivity home = ordersTab(10);
        FragmentOrders tab = shown(home, FragmentOrders.class);
        RecyclerView list = phoneSized(list(home));
        // Makes the order list endpoint fail, so the page 2 request ends in an error.
        server.state.refuse("order/ordergetlist");
        // await returns once ErrorObserver reports the failure these scrolls caused.
        TestBackend.await(ErrorObserver.getSharedInstance(), () -> {
            list.scrollBy(0, 100_000); // the last row asks for page 2
            list.scrollBy(0, -10);
            list.scrollBy(0, 10); // the last row again while page 2 is on its way
            // PAGE_NUMBER is still 2 after the second visit to the last row, so that visit did not
            // move the paging on while page 2 was pending.
            assertEquals(2, tab.PAGE_NUMBER);
        });
        // The failure leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no arguments, requests succeed again, as the count of 13 below relies on.
        server.state.refuse();
        // Leaving and returning to the last row asks for page 2 again after the failure.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        TestBackend.idleMainUntil(() -> list.getAdapter().getItemCount() == 13, 10_000);
    }

    @Test
    public void aCancelEmptiesTheListWhichScrollsUntilItsReloadArrives() {
        TestBackend.signIn();
        tenMoreOrders();
        HomeActivity home = ordersTab(10);
        RecyclerView list = phoneSized(list(home));
        // Raising the cancel notification empties the list and starts a reload; the scroll checks
        // that an emptied list scrolls while the reload is on its way.
        OrderCancleObserver.getSharedInstance().raiseNotification(null); // as an order's details screen reports a cancel
        list.scrollBy(0, 100_000);
        // At least 10, the size of the first page the reload brings back.
        TestBackend.idleMainUntil(() -> list.getAdapter().getItemCount() >= 10, 10_000);
    }

    @Test
    public void aRowOpensItsDetailsWhoseArrowsFoldTheLists() {
        TestBackend.signIn();
        // Position 1 is order 1002 in the order the server lists them.
        OrderDetailsActivity screen = details(ordersTab(3), 1, "1002");
        assertEquals("$67.24", text(screen.getWindow().getDecorView(), R.id.tv_total_amt));
        assertEquals("Delivery date and time", text(screen.getWindow().getDecorView(), R.id.tv_slot_txt));
        assertEquals("London Dry Gin (1L)", text(row(screen.findViewById(R.id.cart_items_list), 0), R.id.tv_product_name));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.cart_items_list)).getAdapter().getItemCount());
        assertEquals("Placed", text(row(screen.findViewById(R.id.order_status_recyclerview), 0), R.id.tv_status));
        assertEquals("$4.76", text(row(screen.findViewById(R.id.charges_recyler_view), 1), R.id.tv_amount));
        // Tracking stays hidden for this order's status; the out-for-delivery test below shows the
        // other case.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_tracking).getVisibility());
        View discounts = screen.findViewById(R.id.discount_recyler_view), charges = screen.findViewById(R.id.charges_recyler_view);
        assertEquals(View.GONE, discounts.getVisibility());
        // The savings arrow unfolds the discounts list, which starts hidden, while the charges
        // arrow folds the charges list, which starts shown.
        screen.findViewById(R.id.img_savings_down).performClick();
        assertEquals(View.VISIBLE, discounts.getVisibility());
        assertEquals("Spring savings", text(row((RecyclerView) discounts, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, charges.getVisibility());
        screen.findViewById(R.id.img_charges_down).performClick();
        assertEquals(View.GONE, charges.getVisibility());
    }

    @Test
    public void cancellingAsksCancelsShowsTheResultClosesAndTheListReloads() {
        TestBackend.signIn();
        HomeActivity home = ordersTab(3);
        OrderDetailsActivity screen = details(home, 1, "1002");
        screen.findViewById(R.id.btn_cancle).performClick();
        // The cancel question is shown in a DialogueDeleteAddress with cancel wording.
        DialogueDeleteAddress ask = shown(screen, DialogueDeleteAddress.class);
        assertEquals("Do you want to cancel this order?", text(ask.getView(), R.id.tv_delete_text));
        ask.getView().findViewById(R.id.btn_yes).performClick();
        TestBackend.idleMainUntil(() -> shown(screen, SuccessDialogue.class) != null, 10_000);
        View result = shown(screen, SuccessDialogue.class).getView();
        assertEquals("Order ORD-1002 was cancelled.", text(result, R.id.tv_success_info));
        // The server record confirms that the cancel request reached it.
        assertEquals(4, server.state.find("Orders", "OrderId", "1002").get("OrderStatusId").getAsInt());
        result.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        // Requiring both the count of 3 and the Cancelled status tells the finished reload apart
        // from the list's emptied state.
        TestBackend.idleMainUntil(() -> list(home).getAdapter().getItemCount() == 3 // emptied until the reload arrives
                && text(row(list(home), 1), R.id.tv_order_status).equals("Cancelled"), 10_000);
    }

    @Test
    public void whenTheStoreDisablesCancellingTheScreenSaysToCallTheStore() {
        TestBackend.signIn();
        // Sets the stored preference the details screen consults when cancel is tapped.
        TestBackend.prefs().saveIsDisableCacnleOrder(true);
        OrderDetailsActivity screen = details(ordersTab(3), 1, "1002");
        screen.findViewById(R.id.btn_cancle).performClick();
        DialogFragment notice = shown(screen, OrdercancelstoreDialogue.class);
        assertTrue(notice.getDialog().isShowing());
        assertNull(shown(screen, DialogueDeleteAddress.class));
        // The order is still cancellable on the server, so the preference alone sent the screen to
        // the call-the-store notice.
        assertTrue(server.state.find("Orders", "OrderId", "1002").get("IsCancellable").getAsBoolean());
    }

    @Test
    public void reorderFillsTheCartAndOpensIt() {
        JsonObject customer = TestBackend.signIn();
        HomeActivity home = ordersTab(3);
        row(list(home), 2).findViewById(R.id.btn_reorder).performClick();
        // A one-element array lets the lambda keep the started intent for use after the wait.
        Intent[] started = {null};
        TestBackend.idleMainUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null, 10_000);
        assertEquals(ShoppingCartActivity.class.getName(), started[0].getComponent().getClassName());
        // The cart must hold exactly the reordered order's items, as Pid and Quantity pairs.
        assertEquals("[{\"Pid\":1,\"Quantity\":2},{\"Pid\":6,\"Quantity\":1}]", customer.getAsJsonArray("Cart").toString());
    }

    @Test
    public void anOrderOutForDeliveryShowsTheTrackingRowWhichOpensItsAddress() {
        TestBackend.signIn();
        // A copy of order 1002 under the new id 1004, with SortNumber 0 so it is listed first, and
        // with its status id and label set to out for delivery.
        JsonObject onTheWay = server.state.find("Orders", "OrderId", "1002").deepCopy();
        onTheWay.addProperty("OrderId", "1004");
        onTheWay.addProperty("SortNumber", 0);
        onTheWay.addProperty("OrderStatusId", 5);
        onTheWay.addProperty("OrderStatus", "Out for delivery");
        server.state.array("Orders").add(onTheWay);
        OrderDetailsActivity screen = details(ordersTab(4), 0, "1004");
        View tracking = screen.findViewById(R.id.ll_tracking);
        assertEquals(View.VISIBLE, tracking.getVisibility());
        tracking.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The tracking link is built from the order number the copy kept, ORD-1002.
        assertEquals("http://track.example.com/ORD-1002", view.getDataString());
    }

    @Test
    public void aReadyCurbsideOrderBringsThePopupWhoseImHereReachesTheStore() {
        TestBackend.signIn();
        HomeActivity home = ordersTab(3);
        // The popup appears on its own once the orders load, for the seeded order ready for
        // curbside pick-up.
        TestBackend.idleMainUntil(() -> shown(home, CurbsideImherePopup.class) != null, 10_000);
        View popup = shown(home, CurbsideImherePopup.class).getView();
        assertEquals("Your order is ready for pick-up", text(popup, R.id.tv_title));
        View order = row(popup.findViewById(R.id.orders_recyler_view), 0);
        assertEquals("ORD-1003", text(order, R.id.tv_order_id));
        order.findViewById(R.id.btn_im_here).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("1003", intent.getStringExtra("OrderId"));
        assertTrue(intent.getBooleanExtra("from_curbside_home", false));
        assertNull(shown(home, CurbsideImherePopup.class));
        Imhereactivity screen = open(Imhereactivity.class, intent);
        TestBackend.idleMainUntil(() -> shown(screen, ImhereSuccessDialogue.class) != null, 10_000);
        assertFalse(server.state.find("Orders", "OrderId", "1003").get("CSIamHereOrder").getAsBoolean());
        shown(screen, ImhereSuccessDialogue.class).getView().findViewById(R.id.img_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
