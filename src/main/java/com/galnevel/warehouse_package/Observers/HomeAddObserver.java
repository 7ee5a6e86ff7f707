/*
 * Provides one lazily created Observable and a method that synchronously broadcasts any object to
 * its registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class HomeAddObserver extends Observable {

    private static HomeAddObserver self;

    public static HomeAddObserver getSharedInstance() {
        if(self ==null) {
            self = new HomeAddObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
