/*
 * A shared Observable built on first use. raiseNotification sets changed before notifyObservers,
 * which then passes data to each registered observer on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class StoreCreditObserver extends Observable {

    private static StoreCreditObserver self;

    public static StoreCreditObserver getSharedInstance() {
        if(self ==null) {
            self = new StoreCreditObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
