/*
 * Drives the cart, store-credit, coupon, address-suggestion, payment-card and checkout calls of
 * the API against a test backend, with one signed-in customer per test. Each call runs inside
 * TestBackend.await together with the observer expected to publish its answer, and the cast result
 * is the response checked. The tests also read the customer's JSON record from signIn and the
 * server's state after each call, so they check what the backend stored as well as what the app
 * received. The static product helper is reused by another test class.
 */
package com.galnevel.warehouse_package.APIManager;

import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.from;
import static com.galnevel.warehouse_package.APIManager.ProductJobsTest.inCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnevel.warehouse_package.Observers.CardTransactionSetupObserver;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.CartDetailObserver;
import com.galnevel.warehouse_package.Observers.CartPriceCheckObserver;
import com.galnevel.warehouse_package.Observers.CartRemoveObserver;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Observers.CouponObserver;
import com.galnevel.warehouse_package.Observers.DeletePaymentCardObserver;
import com.galnevel.warehouse_package.Observers.InsertOrderObserver;
import com.galnevel.warehouse_package.Observers.PaymentInsertObserver;
import com.galnevel.warehouse_package.Observers.PaymentMethodsObserver;
import com.galnevel.warehouse_package.Observers.StoreCreditObserver;
import com.galnevel.warehouse_package.Observers.SuggestedAddressListObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.warehouse_package.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ListAddress;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cart, checkout and payment jobs. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends BackendTest {

    /**
     * Live record of the signed-in customer. Tests seed cart lines into it and read back Cart,
     * Cards, CardSetups and UseStoreCredit after calls.
     */
    private JsonObject customer;

    @Before
    public void setUp() {
        // Each test needs a session, and the returned record is kept to inspect what the backend
        // changed.
        customer = TestBackend.signIn();
    }

    /**
     * Builds a cart request with only the product id set; ProductCartRulesTest imports it too.
     */
    static CartDetailRequest product(int pid) {
        CartDetailRequest request = new CartDetailRequest();
        request.setPID(pid);
        return request;
    }

    /**
     * isWait picks which observer answers: the price-check one when true and the plain detail one
     * otherwise. checkOutCalculate is passed through, "Yes" for the checkout total and "No" for a
     * plain listing.
     */
    private CartResponse detail(boolean isWait, String checkOutCalculate) {
        return (CartResponse) TestBackend.await(isWait ? CartPriceCheckObserver.getSharedInstance() : CartDetailObserver.getSharedInstance(),
                () -> api.makeCardDetailRequest(context, new CartDetailRequest(), isWait, checkOutCalculate));
    }

    @Test
    public void addingAndRemovingChangeTheCount() {
        // The reply to this first add is not checked; the second add for the same product then
        // shows the count at 2.
        TestBackend.await(CartAddObserver.getSharedInstance(), () -> api.makeAddProductToCart(context, product(3), "Chardonnay Estate"));
        CartResponse added = (CartResponse) TestBackend.await(CartAddObserver.getSharedInstance(),
                () -> api.makeAddProductToCart(context, product(3), "Chardonnay Estate"));
        assertEquals(2, added.getCartItemCount());
        assertEquals(Integer.valueOf(3), added.getpID());
        // One remove takes the count from 2 to 0, so removal drops the whole line rather than one
        // unit, and the stored Cart ends empty.
        CartResponse removed = (CartResponse) TestBackend.await(CartRemoveObserver.getSharedInstance(),
                () -> api.makeRemoveProductToCart(context, product(3), "Chardonnay Estate"));
        assertEquals(0, removed.getCartItemCount());
        assertEquals(0, customer.getAsJsonArray("Cart").size());
    }

    @Test
    public void cartTotalsItsLinesAndAtCheckoutAddsTaxLessStoreCredit() {
        // Seeds two units of product 1 and one of product 6, giving three items over two lines.
        inCart(customer, 1, 2);
        inCart(customer, 6, 1);
        // With checkOutCalculate "No", $60.97 is the plain line total, with no tax or credit
        // applied.
        CartResponse cart = detail(false, "No");
        assertEquals(2, cart.getListCartItem().size());
        assertEquals(3, cart.getCartItemCount());
        assertEquals("$60.97", cart.getTotalValueDisplay());
        // The store-credit reply is not read, so the switch is checked in the customer record
        // instead.
        TestBackend.await(StoreCreditObserver.getSharedInstance(), () -> api.makeStoreCreditUtilizeRequest(context, true, cart.getCartId()));
        assertTrue(customer.get("UseStoreCredit").getAsBoolean());
        // 8 % of 60.97 is 4.8776, rounded to 4.88, and 60.97 + 4.88 - 5.00 gives 60.85.
        assertEquals("$60.85", detail(true, "Yes").getTotalValueDisplay()); // + 8 % tax $4.88 - $5.00 credit
    }

    @Test
    public void anUpdateSetsQuantitiesAndAPriceCheckLeavesThem() {
        inCart(customer, 1, 2);
        inCart(customer, 6, 1);
        CartResponse cart = detail(false, "No");
        // Quantities are edited on the fetched response itself and the whole cart is sent back.
        // Setting the second line to 0 takes it out, leaving the count at the first line's 3.
        cart.getListCartItem().get(0).setQuantityOrdered(3);
        cart.getListCartItem().get(1).setQuantityOrdered(0);
        CartResponse updated = (CartResponse) TestBackend.await(CartUpdateObserver.getSharedInstance(), () -> api.makeUpdateCartRequest(context, cart, false));
        assertEquals(3, updated.getCartItemCount());
        assertEquals("$74.97", updated.getTotalValueDisplay());
        updated.getListCartItem().get(0).setQuantityOrdered(1);
        // With the flag true, the same request is answered by the price-check observer. The
        // quantity of 1 set just before is not stored, since the Cart record still holds 3.
        CartResponse checked = (CartResponse) TestBackend.await(CartPriceCheckObserver.getSharedInstance(), () -> api.makeUpdateCartRequest(context, updated, true));
        assertEquals(3, checked.getCartItemCount());
        assertEquals(3, customer.getAsJsonArray("Cart").get(0).getAsJsonObject().get("Quantity").getAsInt());
    }

    @Test
    public void couponsAreTheStoresCurrentOnes() {
        // Coupons come from a static call rather than the api instance, and the store is expected
        // to have exactly one current coupon, with id 1.
        CouponResponse coupons = (CouponResponse) TestBackend.await(CouponObserver.getSharedInstance(), () -> APICallSingleton.makeGetCouponsRequest(context));
        assertEquals(1, coupons.getListCoupon().size());
        assertEquals(Integer.valueOf(1), coupons.getListCoupon().get(0).getCouponId());
    }

    @Test
    public void anAddressIsTidiedAndMatchedToSavedOnes() {
        // The typed address has stray spaces and lower-case words and is parsed from lenient JSON
        // with the shared from helper.
        ListAddress typed = from("{Address1:' 5 oak  ave ', City:'new york', State:'ny', Zip:'10001'}", ListAddress.class);
        SuggestesAddressResponse suggested = (SuggestesAddressResponse) TestBackend.await(SuggestedAddressListObserver.getSharedInstance(),
                () -> APICallSingleton.makeAddressSuggestionRequest(context, typed));
        // The first suggestion is the tidied form: spaces collapsed and trimmed, words capitalised
        // and the state upper-cased. The second entry is the customer's saved address, with id 1.
        assertEquals("5 Oak Ave", suggested.getListAddress().get(0).getAddress1());
        assertEquals("New York", suggested.getListAddress().get(0).getCity());
        assertEquals("NY", suggested.getListAddress().get(0).getState());
        assertEquals(1, suggested.getListAddress().get(1).getAddressId());
    }

    @Test
    public void paymentMethodsAreTheStores() {
        PaymentItemListResponse methods = (PaymentItemListResponse) TestBackend.await(PaymentMethodsObserver.getSharedInstance(),
                () -> api.makePaymentMethodsListRequest(context));
        assertEquals(2, methods.getListPaymentItem().size());
        assertEquals(Integer.valueOf(1), methods.getListPaymentItem().get(0).getPaymentTypeId());
    }

    @Test
    public void aCardSetUpAtTheGatewayIsSavedWithThePayment() {
        // The setup call leaves a pending entry in CardSetups, and the insert must later carry
        // over its SetupId.
        TestBackend.await(CardTransactionSetupObserver.getSharedInstance(), () -> api.makePaymentCardSetUpRequest(context));
        String setup = customer.getAsJsonArray("CardSetups").get(0).getAsJsonObject().get("SetupId").getAsString();
        // The insert appends a second card to the customer's one, with that SetupId as its
        // ProfileReferenceId, and clears the pending setup.
        TestBackend.await(PaymentInsertObserver.getSharedInstance(), () -> api.makePaymentInsert(context, new PaymentInsertRequest()));
        JsonArray cards = customer.getAsJsonArray("Cards");
        assertEquals(2, cards.size());
        assertEquals(setup, cards.get(1).getAsJsonObject().get("ProfileReferenceId").getAsString());
        assertEquals(0, customer.getAsJsonArray("CardSetups").size());
    }

    @Test
    public void aCardIsListedThenDeleted() {
        // Card listing shares PaymentMethodsObserver with the payment-type list; here only the
        // response type tells the two apart.
        assertTrue(TestBackend.await(PaymentMethodsObserver.getSharedInstance(), () -> api.makePaymentCardsListRequest(context))
                instanceof PaymentCartGetListResponse);
        PaymentCardDeleteRequest delete = new PaymentCardDeleteRequest();
        // PR-1 is the customer's one saved card, so deleting it leaves Cards empty.
        delete.setProfileReferenceId("PR-1");
        TestBackend.await(DeletePaymentCardObserver.getSharedInstance(), () -> api.makePaymentCardDeleteRequest(context, delete));
        assertEquals(0, customer.getAsJsonArray("Cards").size());
    }

    @Test
    public void checkoutTurnsTheCartIntoAnOrder() {
        inCart(customer, 1, 2);
        PaymentCheckOutRequest checkout = new PaymentCheckOutRequest();
        // The cart id comes from a fresh detail call, so the checkout names the cart just seeded.
        checkout.setCartId(detail(false, "No").getCartId());
        checkout.setProfileReferenceId("PR-1");
        checkout.setCardCode("VISA");
        checkout.setUserRemarks("At the desk, please.");
        OrderInsertWIthPaymentResponse placed = (OrderInsertWIthPaymentResponse) TestBackend.await(InsertOrderObserver.getSharedInstance(),
                () -> api.makePaymentAndCheckout(context, checkout));
        // The new order is read as the last entry of the server's Orders, since checkout appends
        // it.
        JsonArray orders = server.state.array("Orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(placed.getOrderId(), order.get("OrderId").getAsString());
        assertEquals(101, order.get("UserId").getAsInt());
        // Two units of product 1 give $53.98, or $26.99 each. The remark is stored as UserNote,
        // and the customer's cart is emptied afterwards.
        assertEquals("$53.98", order.get("TotalValueDisplay").getAsString());
        assertEquals(2, order.getAsJsonArray("ListOrderItem").get(0).getAsJsonObject().get("Quantity").getAsInt());
        assertEquals("At the desk, please.", order.get("UserNote").getAsString());
        assertEquals(0, customer.getAsJsonArray("Cart").size());
    }
}
