/*
 * Holds one lazily created shared Observable. raiseNotification marks it changed, without which
 * notifyObservers skips delivery, then passes data to each observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class NotificationsListObserver extends Observable {

    private static NotificationsListObserver self;

    public static NotificationsListObserver getSharedInstance() {
        if(self ==null) {
            self = new NotificationsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
