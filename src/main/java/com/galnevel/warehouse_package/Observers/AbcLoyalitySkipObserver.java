/*
 * One static instance, created lazily, serves as a broadcast point that forwards any payload to
 * the registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AbcLoyalitySkipObserver extends Observable {

    private static AbcLoyalitySkipObserver self;

    public static AbcLoyalitySkipObserver getSharedInstance() {
        if(self ==null) {
            self = new AbcLoyalitySkipObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        // Without this flag, notifyObservers would skip delivery.
        setChanged();
        notifyObservers(data);
    }

}
