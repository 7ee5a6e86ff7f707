/*
 * Offers one shared Observable, created on first request. raiseNotification flags a change so that
 * notifyObservers reaches each registered observer with data, on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class OrderReorderObserver extends Observable {

    private static OrderReorderObserver self;

    public static OrderReorderObserver getSharedInstance() {
        if(self ==null) {
            self = new OrderReorderObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
