/*
 * Shared, lazily built Observable that relays any object to its registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AddressListObserver extends Observable {

    private static AddressListObserver self;

    public static AddressListObserver getSharedInstance() {
        if (self == null) {
            self = new AddressListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        // Delivery happens on the calling thread, before raiseNotification returns.
        notifyObservers(data);
    }

}
