/*
 * One process-wide Observable, created when first requested, forwarding each raiseNotification
 * payload to all registered Observers on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class LogoutObserver extends Observable {

    private static LogoutObserver self;

    public static LogoutObserver getSharedInstance() {
        if(self ==null) {
            self = new LogoutObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
