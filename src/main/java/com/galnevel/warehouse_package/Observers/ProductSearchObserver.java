/*
 * A shared Observable made on first request. raiseNotification marks it changed so that
 * notifyObservers delivers data to each registered observer, running on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ProductSearchObserver extends Observable {

    private static ProductSearchObserver self;

    public static ProductSearchObserver getSharedInstance() {
        if(self ==null) {
            self = new ProductSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
