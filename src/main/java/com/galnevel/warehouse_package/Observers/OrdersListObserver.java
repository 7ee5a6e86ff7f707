/*
 * One lazily created Observable shared by callers. raiseNotification sets changed, or
 * notifyObservers would deliver nothing, then calls each observer's update with data
 * synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class OrdersListObserver extends Observable {

    private static OrdersListObserver self;

    public static OrdersListObserver getSharedInstance() {
        if(self ==null) {
            self = new OrdersListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
