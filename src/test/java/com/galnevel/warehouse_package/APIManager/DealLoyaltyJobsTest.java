/*
 * Checks the deals list and the loyalty-card calls: reading and relinking the customer's card,
 * finding an account by phone, creating a card and reading the points history. Each test signs in,
 * runs one API call inside TestBackend.await with the observer that should answer, and checks the
 * cast response. Where the call changes stored data, it also checks the customer record or the
 * server's LoyaltyAccounts array.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;

import com.galnevel.warehouse_package.Observers.AbcDealsListObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityCreateObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityDetailsObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityFindObserver;
import com.galnevel.warehouse_package.Observers.LoyalityObserver;
import com.galnevel.warehouse_package.Observers.LoyalityUpdateObserver;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DealLoyaltyJobsTest extends BackendTest {

    /**
     * Customer record from sign-in, read after calls to see the links and card numbers the backend
     * stored.
     */
    private JsonObject customer;

    @Before
    public void setUp() {
        customer = TestBackend.signIn();
    }

    @Test
    public void dealsListNamesTheGroupsThatHaveProducts() {
        // The deals list comes from a static call and returns three groups; the first returned is
        // group 2, "Beer Buys", with priority 2.
        ABcTypeDealsResponse deals = (ABcTypeDealsResponse) TestBackend.await(AbcDealsListObserver.getSharedInstance(),
                () -> APICallSingleton.makeGetAbcDealsList(context));
        assertEquals(3, deals.getListDeals().size());
        assertEquals(2, deals.getListDeals().get(0).getGroupId());
        assertEquals("Beer Buys", deals.getListDeals().get(0).getGroupName());
        assertEquals(2, deals.getListDeals().get(0).getPriority());
    }

    @Test
    public void loyaltyCardDetailGivesTheCustomersCard() {
        LoyalityResponse card = (LoyalityResponse) TestBackend.await(LoyalityObserver.getSharedInstance(),
                () -> api.makeLoyalityCardGetDetail(context));
        // LC-1001 is the card the signed-in customer holds at the start.
        assertEquals("LC-1001", card.getLoyalityCardNo());
    }

    @Test
    public void updatingTheLoyaltyCardLinksTheOtherCard() {
        LoyalityRequest request = new LoyalityRequest();
        request.setLoyalityCardNo("LC-2070");
        // Updating to LC-2070 also sets the customer's AbcCustomerId to ABC-207, the account
        // linked to that card.
        LoyalityResponse card = (LoyalityResponse) TestBackend.await(LoyalityUpdateObserver.getSharedInstance(),
                () -> api.makeUpdateLoyalityCardDetail(context, request));
        assertEquals("LC-2070", card.getLoyalityCardNo());
        assertEquals("ABC-207", customer.get("AbcCustomerId").getAsString());
    }

    @Test
    public void findingALoyaltyAccountByPhoneGivesItsCard() {
        AbcLoyalityFindRequest request = new AbcLoyalityFindRequest();
        // 5550177 is the phone number stored with the LC-2070 account.
        request.setPhoneNo("5550177");
        AbcLoyalityFindResponse found = (AbcLoyalityFindResponse) TestBackend.await(AbcLoyalityFindObserver.getSharedInstance(),
                () -> api.makeAbcLoyalityFindRequest(context, request));
        assertEquals("LC-2070", found.getAbcLoyalityNo());
    }

    @Test
    public void creatingALoyaltyCardGivesTheCustomerANewOne() {
        // Clearing the card number first lets the create go through; OrderRulesTest shows a create
        // is refused while a number is held.
        customer.addProperty("AbcLoyalityNo", "");
        AbcLoyalityCreateRequest request = new AbcLoyalityCreateRequest();
        // With generation requested, the backend issues LC-3002, stores it on the customer and
        // adds a third loyalty account to the two already there.
        request.setGenerateLoyaltyCardNumber(true);
        AbcLoyalityFindResponse created = (AbcLoyalityFindResponse) TestBackend.await(AbcLoyalityCreateObserver.getSharedInstance(),
                () -> api.makeAbcLoyalityCreateRequest(context, request));
        assertEquals("LC-3002", created.getAbcLoyalityNo());
        assertEquals("LC-3002", customer.get("AbcLoyalityNo").getAsString());
        assertEquals(3, server.state.array("LoyaltyAccounts").size());
    }

    @Test
    public void loyaltyHistoryAddsUpTheCardsPoints() {
        AbcLoyalityDetailsResponse history = (AbcLoyalityDetailsResponse) TestBackend.await(
                AbcLoyalityDetailsObserver.getSharedInstance(),
                () -> api.makeAbcLoyalityDetailsRequest(context, new AbcLoyalityDetailRequest()));
        // 111 is the total of the points kept for the customer's card.
        assertEquals(111, history.getPoints());
    }
}
