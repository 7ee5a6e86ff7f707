/*
 * Single shared Observable built lazily; raiseNotification marks a change so that notifyObservers
 * actually calls every registered Observer.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CartRemoveObserver extends Observable {

    private static CartRemoveObserver self;

    public static CartRemoveObserver getSharedInstance() {
        if (self == null) {
            self = new CartRemoveObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
