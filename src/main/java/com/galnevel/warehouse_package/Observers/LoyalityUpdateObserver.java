/*
 * Single Observable built on first use that rebroadcasts any object given to raiseNotification to
 * all Observers registered with it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class LoyalityUpdateObserver extends Observable {

    private static LoyalityUpdateObserver self;

    public static LoyalityUpdateObserver getSharedInstance() {
        if(self ==null) {
            self = new LoyalityUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
