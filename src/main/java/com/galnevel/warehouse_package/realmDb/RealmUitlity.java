package com.galnevel.warehouse_package.realmDb;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;

import io.realm.Realm;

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

    public static StoreGetHomeResponse getSavedStoreHomeResponse() {
        return Realm.getDefaultInstance().where(StoreGetHomeResponse.class).findFirst();
    }
}
