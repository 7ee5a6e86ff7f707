package com.galnevel.warehouse_package.APIManager;

import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.inCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galnevel.warehouse_package.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.warehouse_package.Observers.ImHereResponseObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Observers.OrderReorderObserver;
import com.galnevel.warehouse_package.Observers.OrdersListObserver;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends BackendTest {

    /**
     * Customer record from sign-in; its Cart is read after a reorder.
     */
    private JsonObject customer;

    @Before
    public void setUp() {
        customer = TestBackend.signIn();
    }

    /**
     * Pages are numbered from 1, and the reply carries the customer's total order count even when
     * the page is short or empty.
     */
    static OrdersResponse orders(Context context, int page, int size) {
        OrdersRequest request = new OrdersRequest();
        request.setPageNumber(page);
        request.setPageSize(size);
        return (OrdersResponse) TestBackend.await(OrdersListObserver.getSharedInstance(),
                () -> APICallSingleton.getInstance(context).makeOrdersListRequest(context, request));
    }

    @Test
    public void ordersListPagesTheCustomersOrdersNewestFirst() {
        // A copy of an existing order is added under user 202 to show that other users' orders are
        // left out, since the count stays 3.
        JsonObject someoneElses = server.state.array("Orders").get(0).getAsJsonObject().deepCopy();
        someoneElses.addProperty("UserId", 202);
        server.state.array("Orders").add(someoneElses);
        // Page 1 of size 2 holds the two newest orders, with ORD-1003 first, the one waiting at
        // curbside.
        OrdersResponse page = orders(context, 1, 2);
        assertEquals(3, page.getOrderCount());
        assertEquals(1, page.getPageNumber());
        assertEquals(2, page.getListOrder().size());
        ListOrder newest = page.getListOrder().get(0), next = page.getListOrder().get(1);
        assertEquals("ORD-1003", newest.getOrderNo());
        assertTrue(newest.isCSIamHereOrder());
        assertEquals("$67.24", next.getTotalValueDisplay());
        assertEquals(2, next.getListCharge().size());
        assertEquals("Spring savings", next.getListDiscount().get(0).getDiscountTitle());
    }

    @Test
    public void cancellingACancellableOrderShowsItCancelledInTheList() {
        OrdersCancleRequest cancel = new OrdersCancleRequest();
        // Order 1002 starts out cancellable.
        cancel.setOrderId("1002");
        cancel.setStatusId(1);
        OrderCancleResponse reply = (OrderCancleResponse) TestBackend.await(OrderCancleObserver.getSharedInstance(),
                () -> api.makeOrdersCancleRequest(context, cancel));
        assertEquals("Order ORD-1002 was cancelled.", reply.getSuccessMessage());
        // On success the error message is the empty string, not null.
        assertEquals("", reply.getErrorMessage());
        // Newest first, index 1 of the full list is order 1002. After cancelling it has status id
        // 4, is no longer cancellable, and its delivery-status history gains a second, Cancelled
        // entry.
        ListOrder order = orders(context, 1, 10).getListOrder().get(1);
        assertEquals("Cancelled", order.getOrderStatus());
        assertEquals(4, order.getOrderStatusId());
        assertFalse(order.isCancellable());
        assertEquals("Cancelled", order.getListOrderDeliveryStatus().get(1).getOrderStatus());
    }

    @Test
    public void reorderingPutsTheOrdersItemsIntoTheCart() {
        // One unit of product 1 is already in the cart, to show reorder merging into an existing
        // line.
        inCart(customer, 1, 1);
        OrdersReorderRequest reorder = new OrdersReorderRequest();
        reorder.setOrderId("1001");
        TestBackend.await(OrderReorderObserver.getSharedInstance(), () -> api.makeOrdersReorderRequest(context, reorder));
        // Product 1's line rises from 1 to 3 rather than a second line appearing, and product 6 is
        // appended after it. The key order Pid then Quantity is part of the string comparison.
        assertEquals("[{\"Pid\":1,\"Quantity\":3},{\"Pid\":6,\"Quantity\":1}]", customer.getAsJsonArray("Cart").toString());
    }

    @Test
    public void curbsideListNamesTheOrdersReadyForPickUp() {
        CurbsideReadyOrdersResponse ready = (CurbsideReadyOrdersResponse) TestBackend.await(
                CurbsideReadyOrdersObserver.getSharedInstance(), () -> api.makeCurbsideReadyOrderRequest(context));
        // Only ORD-1003 is ready for curbside pick-up, and its total arrives as formatted text.
        assertEquals("Your order is ready for pick-up", ready.getPopUpWindowTitle());
        assertEquals(1, ready.getCSOrderList().size());
        assertEquals("ORD-1003", ready.getCSOrderList().get(0).getOrderNo());
        assertEquals("$58.26", ready.getCSOrderList().get(0).getOrderTotalDisplay());
    }

    @Test
    public void imHereEndsTheOrdersWaitAndEchoesTheRequest() {
        ImhereRequest here = new ImhereRequest();
        here.setOrderId("1003");
        // The reply is the request echoed back. On the server, the order's CSIamHereOrder flag is
        // cleared, ending its wait.
        ImhereRequest echoed = (ImhereRequest) TestBackend.await(ImHereResponseObserver.getSharedInstance(),
                () -> api.makeImhereReuestCall(context, here, false));
        assertEquals("1003", echoed.getOrderId());
        assertFalse(server.state.find("Orders", "OrderId", "1003").get("CSIamHereOrder").getAsBoolean());
    }
}
