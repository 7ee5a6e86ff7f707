/*
 * A RealmObject wrapping the RealmList of ListAppMenu entries, so a parsed menu can be stored in
 * Realm with the home response that contains it.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AppMenu extends RealmObject {

    @SerializedName("ListAppMenu")
    @Expose
    private RealmList<ListAppMenu> listAppMenu;

    public RealmList<ListAppMenu> getListAppMenu() {
        return listAppMenu;
    }
}
