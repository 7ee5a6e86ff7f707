/*
 * Single Observable, created lazily, that serves as a shared broadcast point: objects passed to
 * raiseNotification are delivered to its Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class FeatureProductObserver extends Observable {

    private static FeatureProductObserver self;

    public static FeatureProductObserver getSharedInstance() {
        if (self == null) {
            self = new FeatureProductObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
