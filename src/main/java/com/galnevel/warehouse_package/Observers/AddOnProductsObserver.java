/*
 * Single lazily created Observable; raiseNotification marks it changed and then pushes the given
 * object to each registered Observer.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AddOnProductsObserver extends Observable {

    private static AddOnProductsObserver self;

    public static AddOnProductsObserver getSharedInstance() {
        if (self == null) {
            self = new AddOnProductsObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
