/*
 * Single shared Observable built on first use; raiseNotification relays any payload to every
 * registered Observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ErrorObserver extends Observable {

    private static ErrorObserver self;

    public static ErrorObserver getSharedInstance() {
        if(self ==null) {
            self = new ErrorObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
