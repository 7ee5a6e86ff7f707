/*
 * Holds a single Observable made on first request. raiseNotification sets the changed flag, then
 * notifyObservers calls each registered observer with data on the raising thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class SessionExpiryObserver extends Observable {

    private static SessionExpiryObserver self;

    public static SessionExpiryObserver getSharedInstance() {
        if(self ==null) {
            self = new SessionExpiryObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
