/*
 * Single shared Observable made lazily. raiseNotification flags a change first, then
 * notifyObservers hands data to each registered observer synchronously on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class StoreInfoObserver extends Observable {

    private static StoreInfoObserver self;

    public static StoreInfoObserver getSharedInstance() {
        if(self ==null) {
            self = new StoreInfoObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
