package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnevel.warehouse_package.Observers.AbcLoyalitySkipObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.EventObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Pojo.Request.Event.EventRequest;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the order, loyalty, party-planner and event jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest extends BackendTest {

    /**
     * Cancel request with only the order id set, awaited on OrderCancleObserver; the repeat case
     * calls it twice in a row.
     */
    private OrderCancleResponse cancel(String orderId) {
        OrdersCancleRequest cancel = new OrdersCancleRequest();
        cancel.setOrderId(orderId);
        return (OrderCancleResponse) TestBackend.await(OrderCancleObserver.getSharedInstance(),
                () -> api.makeOrdersCancleRequest(context, cancel));
    }

    @Test
    public void pagingPastTheLastPageGivesAnEmptyPageAndTheTotal() {
        TestBackend.signIn();
        // With 3 orders in pages of 2, page 2 holds only the oldest, ORD-1001.
        OrdersResponse last = OrderJobsTest.orders(context, 2, 2);
        assertEquals(1, last.getListOrder().size());
        assertEquals("ORD-1001", last.getListOrder().get(0).getOrderNo());
        // Page 3 starts past the end, so it is empty while the total stays 3.
        OrdersResponse past = OrderJobsTest.orders(context, 3, 2);
        assertEquals(0, past.getListOrder().size());
        assertEquals(3, past.getOrderCount());
    }

    @Test
    public void cancellingTwiceGivesTheErrorMessage() {
        TestBackend.signIn();
        cancel("1002");
        // The second cancel still reaches OrderCancleObserver, with an empty success message and
        // the error text filled in. The delivery history keeps its 2 entries, so nothing is
        // appended again.
        OrderCancleResponse again = cancel("1002");
        assertEquals("", again.getSuccessMessage());
        assertEquals("Order ORD-1002 can no longer be cancelled.", again.getErrorMessage());
        assertEquals(2, server.state.find("Orders", "OrderId", "1002").getAsJsonArray("ListOrderDeliveryStatus").size());
    }

    @Test
    public void aSignedOutCancelIsAnswered401AndCancelsNothing() {
        OrdersCancleRequest cancel = new OrdersCancleRequest();
        cancel.setOrderId("1002");
        // With no sign-in and no observer, the test waits up to 10_000 for AppConstants.SERVICE to
        // turn true after the rejected call, then checks order 1002 is still cancellable.
        api.makeOrdersCancleRequest(context, cancel);
        TestBackend.idleMainUntil(() -> AppConstants.SERVICE, 10_000);
        assertTrue(server.state.find("Orders", "OrderId", "1002").get("IsCancellable").getAsBoolean());
    }

    @Test
    public void imHereForAnOrderNotWaitingIsAnError() {
        TestBackend.signIn();
        ImhereRequest here = new ImhereRequest();
        // Order 1001 is not waiting for pick-up, so the call ends on ErrorObserver, which
        // publishes null here.
        here.setOrderId("1001");
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeImhereReuestCall(context, here, false)));
    }

    @Test
    public void skippingTheLoyaltyCardKeepsTheAccountWithoutACardAndASecondCardIsRefused() {
        JsonObject customer = TestBackend.signIn();
        AbcLoyalityCreateRequest create = new AbcLoyalityCreateRequest();
        // The customer already holds a card, so this create is refused and the account count stays
        // 2.
        TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeAbcLoyalityCreateRequest(context, create));
        assertEquals(2, server.state.array("LoyaltyAccounts").size());
        // Once the number is cleared, the same request without card generation ends on the skip
        // observer: a third account is stored and the customer's number stays empty.
        customer.addProperty("AbcLoyalityNo", "");
        TestBackend.await(AbcLoyalitySkipObserver.getSharedInstance(), () -> api.makeAbcLoyalityCreateRequest(context, create));
        assertEquals("", customer.get("AbcLoyalityNo").getAsString());
        assertEquals(3, server.state.array("LoyaltyAccounts").size());
    }

    @Test
    public void aPartyWithoutGuestsIsRefused() {
        PartyPannerReq party = new PartyPannerReq();
        // Hours are set but guests are left unset, and the request is refused.
        party.setHours(3);
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makePartyPlannerRequest(context, party)));
    }

    @Test
    public void aStoreWithoutEventsGivesTheEventObserverNothing() {
        // Store 2 has no events, so EventObserver publishes null.
        TestBackend.prefs().saveStoreId(2);
        assertNull(TestBackend.await(EventObserver.getSharedInstance(), () -> api.makeEventGetDetail(context, new EventRequest())));
    }
}
