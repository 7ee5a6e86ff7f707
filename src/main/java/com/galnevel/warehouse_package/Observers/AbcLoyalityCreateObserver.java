/*
 * Keeps a single shared Observable, made on first request, through which any caller can push an
 * arbitrary object to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

// AbcLoyalityCreate Calling
public class AbcLoyalityCreateObserver extends Observable {

    private static AbcLoyalityCreateObserver self;

    public static AbcLoyalityCreateObserver getSharedInstance() {
        if(self ==null) {
            self = new AbcLoyalityCreateObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
