/*
 * Keeps one lazily created Observable. raiseNotification marks it changed, so notifyObservers
 * delivers data to each registered observer, running on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class StoreGetHomeObserver extends Observable {

    private static StoreGetHomeObserver self;

    public static StoreGetHomeObserver getSharedInstance() {
        if(self ==null) {
            self = new StoreGetHomeObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
