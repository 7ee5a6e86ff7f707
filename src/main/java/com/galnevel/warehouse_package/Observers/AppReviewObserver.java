/*
 * Lazily created singleton Observable; raiseNotification sets the changed flag, which
 * notifyObservers requires, then delivers the payload to all Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AppReviewObserver extends Observable {

    private static AppReviewObserver self;

    public static AppReviewObserver getSharedInstance() {
        if (self == null) {
            self = new AppReviewObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
