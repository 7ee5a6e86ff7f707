/*
 * Provides a lazily created shared Observable and relays any object passed to raiseNotification to
 * all of its Observers on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CartUpdateObserver extends Observable {

    private static CartUpdateObserver self;

    public static CartUpdateObserver getSharedInstance() {
        if (self == null) {
            self = new CartUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
