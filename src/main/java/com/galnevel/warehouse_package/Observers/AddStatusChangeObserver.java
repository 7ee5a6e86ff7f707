/*
 * Provides one shared Observable, built on first access, and a method that forwards any payload to
 * all Observers registered with it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AddStatusChangeObserver extends Observable {

    private static AddStatusChangeObserver self;

    public static AddStatusChangeObserver getSharedInstance() {
        if (self == null) {
            self = new AddStatusChangeObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
