/*
 * Lazily initialised single Observable; callers obtain it via getSharedInstance and broadcast any
 * object to its Observers through raiseNotification.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CartDetailObserver extends Observable {

    private static CartDetailObserver self;

    public static CartDetailObserver getSharedInstance() {
        if(self ==null) {
            self = new CartDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
