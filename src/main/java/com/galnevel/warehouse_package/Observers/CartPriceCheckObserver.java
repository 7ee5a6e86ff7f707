/*
 * One process-wide Observable, created on first request, that relays raiseNotification payloads to
 * each Observer added to it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CartPriceCheckObserver extends Observable {

    private static CartPriceCheckObserver self;

    public static CartPriceCheckObserver getSharedInstance() {
        if (self == null) {
            self = new CartPriceCheckObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
