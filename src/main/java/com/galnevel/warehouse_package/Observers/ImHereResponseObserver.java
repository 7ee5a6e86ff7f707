/*
 * Lazily created process-wide Observable; raiseNotification sets the changed flag and delivers its
 * argument to each registered Observer before returning.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ImHereResponseObserver extends Observable {

    private static ImHereResponseObserver self;

    public static ImHereResponseObserver getSharedInstance() {
        if (self == null) {
            self = new ImHereResponseObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
