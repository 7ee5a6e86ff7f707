package com.galnevel.warehouse_package.realmDb;

import com.galnevel.warehouse_package.Pojo.Response.Orders.ListOrder;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;

import io.realm.Realm;
import io.realm.RealmList;

// Saves the app's cached replies in Realm and reads them back; each kind keeps its latest copy.
public class RealmUitlity {

    public static void saveSections(final SectionsProductsList sectionsProductsList) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(SectionsProductsList.class);
            realm.copyToRealm(sectionsProductsList);
        });
    }

    public static void saveStoreGetHomeResponse(final StoreGetHomeResponse storeGetHomeResponse) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(StoreGetHomeResponse.class);
            realm.copyToRealm(storeGetHomeResponse);
        });
    }

    // The customer's orders as last listed (every page loaded so far).
    public static void saveOrdersResponse(final OrdersResponse ordersResponse) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(OrdersResponse.class);
            realm.copyToRealm(ordersResponse);
        });
    }

    public static OrdersResponse getSavedOrdersResponse() {
        return Realm.getDefaultInstance().where(OrdersResponse.class).findFirst();
    }

    // The saved orders replaced by the given list (after an order changed on screen).
    public static void updateOrdersSaved(final RealmList<ListOrder> listOrders) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            OrdersResponse saved = realm.where(OrdersResponse.class).findFirst();
            if (saved != null) {
                saved.setListOrder(listOrders);
            }
        });
    }

    public static StoreGetHomeResponse getSavedStoreHomeResponse() {
        return Realm.getDefaultInstance().where(StoreGetHomeResponse.class).findFirst();
    }

    // The cart count the saved store home shows for its customer.
    public static void updateCartCountValueInHome(final int count) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            StoreGetHomeResponse home = realm.where(StoreGetHomeResponse.class).findFirst();
            if (home != null && home.getCustomerInfo() != null) {
                home.getCustomerInfo().setCartItemCount(count);
            }
        });
    }
}
