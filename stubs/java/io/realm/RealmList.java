// Stand-in for Realm's io.realm.RealmList: a plain ArrayList (see RealmObject).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
