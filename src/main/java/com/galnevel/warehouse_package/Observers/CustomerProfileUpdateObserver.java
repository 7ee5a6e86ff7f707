/*
 * Keeps a single lazily created Observable through which callers broadcast an arbitrary object to
 * every Observer registered with that instance.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CustomerProfileUpdateObserver extends Observable {

    private static CustomerProfileUpdateObserver self;

    public static CustomerProfileUpdateObserver getSharedInstance() {
        if(self ==null) {
            self = new CustomerProfileUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
