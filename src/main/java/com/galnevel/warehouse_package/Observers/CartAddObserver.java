/*
 * Shared Observable instance, built lazily, that forwards each object given to raiseNotification
 * to all registered Observers synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CartAddObserver extends Observable {

    private static CartAddObserver self;

    public static CartAddObserver getSharedInstance() {
        if (self == null) {
            self = new CartAddObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
