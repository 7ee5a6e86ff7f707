/*
 * Offers one Observable created on first access. raiseNotification sets changed so that
 * notifyObservers reaches each registered observer with data on the raising thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class StoresListObserver extends Observable {

    private static StoresListObserver self;

    public static StoresListObserver getSharedInstance() {
        if(self ==null) {
            self = new StoresListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
