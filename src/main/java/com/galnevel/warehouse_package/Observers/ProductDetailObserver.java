/*
 * Single lazily made Observable instance. raiseNotification sets changed so that notifyObservers
 * does not skip delivery, then passes data to each observer on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ProductDetailObserver extends Observable {

    private static ProductDetailObserver self;

    public static ProductDetailObserver getSharedInstance() {
        if(self ==null) {
            self = new ProductDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
