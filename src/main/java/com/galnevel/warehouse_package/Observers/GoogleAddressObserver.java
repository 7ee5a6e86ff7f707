/*
 * Shared Observable created on first use, forwarding each object passed to raiseNotification to
 * all Observers registered on that instance.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class GoogleAddressObserver extends Observable {

    private static GoogleAddressObserver self;

    public static GoogleAddressObserver getSharedInstance() {
        if(self ==null) {
            self = new GoogleAddressObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
