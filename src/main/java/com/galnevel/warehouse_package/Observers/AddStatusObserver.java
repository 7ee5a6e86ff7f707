/*
 * Lazily created shared Observable used as a broadcast point; Observers registered on the instance
 * receive each object passed to raiseNotification.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AddStatusObserver extends Observable {

    private static AddStatusObserver self;

    public static AddStatusObserver getSharedInstance() {
        if (self == null) {
            self = new AddStatusObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
