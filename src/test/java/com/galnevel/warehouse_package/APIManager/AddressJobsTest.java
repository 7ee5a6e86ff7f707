/*
 * Exercises the address list and the insert, update and delete calls, each test starting from a
 * signed-in customer. addresses() fetches the current list through AddressListObserver. send()
 * posts one request to the given server path with a fixed state and zip. The seeded customer has
 * one address, id 1, "12 Main St".
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;


import com.galnevel.warehouse_package.Observers.AddressListObserver;
import com.galnevel.warehouse_package.Observers.AddressObserver;
import com.galnevel.warehouse_package.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ListAddress;
import com.galnevel.warehouse_package.TestBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends BackendTest {

    @Before
    public void setUp() {
        TestBackend.signIn();
    }

    /**
     * Returns the list as the server holds it at this moment, so each call reflects all requests
     * sent before it.
     */
    private List<ListAddress> addresses() {
        return ((AddressListResponse) TestBackend.await(AddressListObserver.getSharedInstance(), () -> api.makeAddressListRequest(context))).getListAddress();
    }

    /**
     * One request shape serves all three operations; the path picks the operation and addressId
     * picks the row (0 for a new one).
     */
    private void send(String path, int addressId, String address1, String city) {
        AddressRequest request = new AddressRequest();
        request.setSessionId(TestBackend.prefs().getSessionId());
        request.setAddressId(addressId);
        request.setAddress1(address1);
        request.setCity(city);
        request.setState("NY");
        request.setZip("10002");
        TestBackend.await(AddressObserver.getSharedInstance(), () -> api.makeAddressUpdateDeleteInsertRequest(context, path, request));
    }

    @Test
    public void theSavedAddressesAreListed() {
        List<ListAddress> saved = addresses();
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getAddressId());
        assertEquals("12 Main St", saved.get(0).getAddress1());
    }

    @Test
    public void anAddressIsInsertedUpdatedAndDeleted() {
        send("Customer/CustomerAddressInsert", 0, "7 Elm St", "New York");
        // The inserted address comes after the seeded one, at index 1.
        assertEquals("7 Elm St", addresses().get(1).getAddress1());
        // Id 2 is the address just inserted, the next id after the seeded 1.
        send("Customer/CustomerAddressUpdate", 2, "9 Elm St", "Brooklyn");
        // Deleting needs only the id; the blank address and city are sent anyway.
        send("Customer/CustomerAddressDelete", 1, "", "");
        List<ListAddress> now = addresses();
        assertEquals(1, now.size());
        // Only the updated address remains, still under id 2.
        assertEquals(2, now.get(0).getAddressId());
        assertEquals("9 Elm St", now.get(0).getAddress1());
        assertEquals("Brooklyn", now.get(0).getCity());
    }
}
