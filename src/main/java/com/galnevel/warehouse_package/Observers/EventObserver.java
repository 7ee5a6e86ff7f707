/*
 * Lazily created, process-wide Observable; each raiseNotification marks it changed and passes the
 * object on to all of its Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

// Event Calling
public class EventObserver extends Observable {

    private static EventObserver self;

    public static EventObserver getSharedInstance() {
        if (self == null) {
            self = new EventObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
