/*
 * One lazily created Observable for all callers. raiseNotification sets the changed flag, then
 * notifyObservers calls each registered observer's update with data on the raising thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ProductReviewsListObserver extends Observable {

    private static ProductReviewsListObserver self;

    public static ProductReviewsListObserver getSharedInstance() {
        if(self ==null) {
            self = new ProductReviewsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
