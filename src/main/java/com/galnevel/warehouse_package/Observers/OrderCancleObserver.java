/*
 * Keeps one lazily built Observable instance. raiseNotification sets the changed flag first, so
 * notifyObservers hands data to each registered observer on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class OrderCancleObserver extends Observable {

    private static OrderCancleObserver self;

    public static OrderCancleObserver getSharedInstance() {
        if(self ==null) {
            self = new OrderCancleObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
