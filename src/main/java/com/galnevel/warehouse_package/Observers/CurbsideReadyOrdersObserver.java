/*
 * One shared Observable, created when first requested, which hands any object from
 * raiseNotification to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CurbsideReadyOrdersObserver extends Observable {

    private static CurbsideReadyOrdersObserver self;

    public static CurbsideReadyOrdersObserver getSharedInstance() {
        if(self ==null) {
            self = new CurbsideReadyOrdersObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
