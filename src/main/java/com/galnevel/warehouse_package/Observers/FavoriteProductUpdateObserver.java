/*
 * Provides a lazily built shared Observable; any object given to raiseNotification reaches every
 * Observer registered on it before the call returns.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class FavoriteProductUpdateObserver extends Observable {

    private static FavoriteProductUpdateObserver self;

    public static FavoriteProductUpdateObserver getSharedInstance() {
        if(self ==null) {
            self = new FavoriteProductUpdateObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
