/*
 * A single lazily created Observable. raiseNotification sets the changed flag so that
 * notifyObservers actually delivers data to each registered observer, on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class NotificationsChangeStatusObserver extends Observable {

    private static NotificationsChangeStatusObserver self;

    public static NotificationsChangeStatusObserver getSharedInstance() {
        if(self ==null) {
            self = new NotificationsChangeStatusObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
