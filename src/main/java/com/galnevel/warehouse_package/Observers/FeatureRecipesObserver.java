/*
 * Lazily created shared Observable; raiseNotification sets the changed flag and then synchronously
 * notifies each registered Observer with the payload.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class FeatureRecipesObserver extends Observable {

    private static FeatureRecipesObserver self;

    public static FeatureRecipesObserver getSharedInstance() {
        if (self == null) {
            self = new FeatureRecipesObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
