// Stand-in for Realm's io.realm.RealmObject: Realm's engine is Android native code and can't run
// on the JVM here, so the in-memory Realm of this folder stores plain objects of this base class.
package io.realm;

public abstract class RealmObject {
}
