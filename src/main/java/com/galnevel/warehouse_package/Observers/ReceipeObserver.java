/*
 * Holds one lazily created Observable. raiseNotification sets the changed flag, then
 * notifyObservers passes data to each registered observer on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ReceipeObserver extends Observable {

    private static ReceipeObserver self;

    public static ReceipeObserver getSharedInstance() {
        if(self ==null) {
            self = new ReceipeObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
