/*
 * Lazily builds one shared Observable and rebroadcasts whatever object callers hand to
 * raiseNotification to its Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AbcLoyalityDetailsObserver extends Observable {

    private static AbcLoyalityDetailsObserver self;

    public static AbcLoyalityDetailsObserver getSharedInstance() {
        if(self ==null) {
            self = new AbcLoyalityDetailsObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        // Without setChanged first, notifyObservers returns without calling anyone.
        setChanged();
        notifyObservers(data);
    }

}
