/*
 * Single shared Observable, built when first requested, through which callers hand an arbitrary
 * object to every Observer registered on it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ImHereResponseInHomeObserver extends Observable {

    private static ImHereResponseInHomeObserver self;

    public static ImHereResponseInHomeObserver getSharedInstance() {
        if (self == null) {
            self = new ImHereResponseInHomeObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
