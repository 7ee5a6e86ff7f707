/*
 * Offers one Observable instance created lazily. raiseNotification sets changed and then notifies
 * each registered observer with data, on the same thread that called it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class RatingGivenObserver extends Observable {

    private static RatingGivenObserver self;

    public static RatingGivenObserver getSharedInstance() {
        if(self ==null) {
            self = new RatingGivenObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
