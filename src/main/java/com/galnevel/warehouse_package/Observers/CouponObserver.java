/*
 * Lazily built single Observable that forwards each raiseNotification payload to the Observers
 * registered on it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CouponObserver extends Observable {

    private static CouponObserver self;

    public static CouponObserver getSharedInstance() {
        if(self ==null) {
            self = new CouponObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        // The flag must be set first, or notifyObservers does nothing.
        setChanged();
        notifyObservers(data);
    }

}
