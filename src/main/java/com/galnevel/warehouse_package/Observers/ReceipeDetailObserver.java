/*
 * Single shared Observable built on first use. raiseNotification flags a change so that
 * notifyObservers reaches each registered observer with data, synchronously on the caller's
 * thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ReceipeDetailObserver extends Observable {

    private static ReceipeDetailObserver self;

    public static ReceipeDetailObserver getSharedInstance() {
        if(self ==null) {
            self = new ReceipeDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
