/*
 * One shared Observable built on first access; any payload given to raiseNotification reaches all
 * Observers registered with it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class InsertOrderObserver extends Observable {

    private static InsertOrderObserver self;

    public static InsertOrderObserver getSharedInstance() {
        if (self == null) {
            self = new InsertOrderObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
