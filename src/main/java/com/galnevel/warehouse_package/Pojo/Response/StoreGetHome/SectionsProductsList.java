/*
 * Declares no fields; it is a RealmObject subclass with nothing to store or parse.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import io.realm.RealmObject;

public class SectionsProductsList extends RealmObject {
}
