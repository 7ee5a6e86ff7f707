/*
 * Covers listing and switching notifications, recording an opened one, the party-planner drink
 * list and quantity plan, and picking the store's next event. Most tests call the API inside
 * TestBackend.await with the observer that answers. The tracking call has no observer to wait on,
 * so its test polls the server's state instead. The event test rewrites event dates in the
 * server's state relative to now before each call, so the result does not rest on the dates stored
 * beforehand.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galnevel.warehouse_package.Observers.EventObserver;
import com.galnevel.warehouse_package.Observers.NotificationsChangeStatusObserver;
import com.galnevel.warehouse_package.Observers.NotificationsListObserver;
import com.galnevel.warehouse_package.Observers.PartyPannerTypesObserver;
import com.galnevel.warehouse_package.Observers.PartyPlannerObserver;
import com.galnevel.warehouse_package.Pojo.Request.Event.EventRequest;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.warehouse_package.Pojo.Response.Event.EventResponse;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationPartyEventJobsTest extends BackendTest {

    /**
     * Customer record from sign-in; the NotificationStatus switch is read from it.
     */
    private JsonObject customer;

    @Before
    public void setUp() {
        customer = TestBackend.signIn();
    }

    @Test
    public void notificationsListGivesTheCustomersNotificationsOfTheStore() {
        NotificationsListResponse list = (NotificationsListResponse) TestBackend.await(
                NotificationsListObserver.getSharedInstance(), () -> APICallSingleton.makeGetNotificationRequest(context));
        assertEquals(2, list.getListNotification().size());
        assertEquals("Your order is ready", list.getListNotification().get(0).getTitle());
    }

    @Test
    public void turningNotificationsOffIsKeptAndReadBack() {
        // Passing false turns notifications off. The setting is checked both in the customer
        // record and in the status flag of the next list reply.
        TestBackend.await(NotificationsChangeStatusObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetNotificationChangeRequest(context, false));
        assertFalse(customer.get("NotificationStatus").getAsBoolean());
        NotificationsListResponse list = (NotificationsListResponse) TestBackend.await(
                NotificationsListObserver.getSharedInstance(), () -> APICallSingleton.makeGetNotificationRequest(context));
        assertFalse(list.isNotificationStatus());
    }

    @Test
    public void openingANotificationIsRecorded() {
        // No observer publishes for this call, so the test polls the server's NotificationTracks
        // array until one entry appears or the 10_000 limit passes.
        APICallSingleton.makeNotificationTrackRequest(context, 2);
        JsonArray tracks = server.state.array("NotificationTracks");
        TestBackend.idleMainUntil(() -> tracks.size() == 1, 10_000);
        // The track records notification 2 against the signed-in customer, 101.
        assertEquals(2, tracks.get(0).getAsJsonObject().get("NotificationId").getAsInt());
        assertEquals(101, tracks.get(0).getAsJsonObject().get("UserId").getAsInt());
    }

    @Test
    public void partyPlannerDrinksComeSortedByPriority() {
        PartyPlannerTypesList drinks = (PartyPlannerTypesList) TestBackend.await(PartyPannerTypesObserver.getSharedInstance(),
                () -> api.getStorePartyPlannerTypes(context));
        // The three drink types come back as Wine, Spirits, Beer, the order their priorities set.
        assertEquals(Arrays.asList("Wine", "Spirits", "Beer"), Arrays.asList(drinks.getItemList().get(0).getItemName(),
                drinks.getItemList().get(1).getItemName(), drinks.getItemList().get(2).getItemName()));
    }

    @Test
    public void partyPlannerComputesQuantitiesFromGuestsAndHours() {
        PartyPannerReq request = new PartyPannerReq();
        request.setGuests(20);
        request.setHours(3);
        // Drink ids 1 and 3 are chosen, and the plan lists beer first.
        request.setDrinkIds(Arrays.asList(1, 3));
        PartyPlannerResponse plan = (PartyPlannerResponse) TestBackend.await(PartyPlannerObserver.getSharedInstance(),
                () -> api.makePartyPlannerRequest(context, request));
        // 20 guests x (3 hours + 1) = 80 servings: 40 of beer in 6-packs, 40 of wine at 5 a bottle.
        assertEquals("Beer", plan.getItemList().get(0).getItemName());
        // 40 beer servings over 6-packs is 6.67, rounded up to 7; 40 wine servings at 5 per bottle
        // is exactly 8.
        assertEquals(7, plan.getItemList().get(0).getQuantity());
        assertEquals(8, plan.getItemList().get(1).getQuantity());
    }

    @Test
    public void eventDetailGivesTheStoresNextEventFromTodayAndNoneWhenAllHavePassed() {
        JsonArray events = server.state.array("Events"); // 0: Summer Wine Tasting, 1: Craft Beer Night
        // Event 0 is moved nine days ahead and event 1 to yesterday, so only event 0 counts as
        // upcoming.
        events.get(0).getAsJsonObject().addProperty("EventDate", LocalDateTime.now().plusDays(9).format(EVENT_DATE));
        events.get(1).getAsJsonObject().addProperty("EventDate", LocalDateTime.now().minusDays(1).format(EVENT_DATE));
        EventResponse event = (EventResponse) TestBackend.await(EventObserver.getSharedInstance(),
                () -> api.makeEventGetDetail(context, new EventRequest()));
        assertEquals("Summer Wine Tasting", event.getTitle());
        // Once event 0 is also two days back, no event is upcoming and the observer publishes
        // null.
        events.get(0).getAsJsonObject().addProperty("EventDate", LocalDateTime.now().minusDays(2).format(EVENT_DATE));
        assertNull(TestBackend.await(EventObserver.getSharedInstance(), () -> api.makeEventGetDetail(context, new EventRequest())));
    }

    /**
     * Pattern for the EventDate values written into the server's state; as a static field it is
     * ready before any test runs.
     */
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
}
