/*
 * One shared Observable instance, created on first request, that forwards whatever
 * raiseNotification receives to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class FacebookObserver extends Observable {

    private static FacebookObserver self;

    public static FacebookObserver getSharedInstance() {
        if (self == null) {
            self = new FacebookObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
