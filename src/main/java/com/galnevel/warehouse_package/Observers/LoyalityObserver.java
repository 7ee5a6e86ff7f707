/*
 * Shared, lazily created Observable; raiseNotification marks it changed so that notifyObservers
 * actually delivers the object to each Observer.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class LoyalityObserver extends Observable {

    private static LoyalityObserver self;

    public static LoyalityObserver getSharedInstance() {
        if(self ==null) {
            self = new LoyalityObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
