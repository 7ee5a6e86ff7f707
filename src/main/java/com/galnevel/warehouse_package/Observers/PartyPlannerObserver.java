/*
 * Holds a lazily created shared Observable. raiseNotification must set the changed flag before
 * notifyObservers, which otherwise skips delivery, and hands data to each observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class PartyPlannerObserver extends Observable {

    private static PartyPlannerObserver self;

    public static PartyPlannerObserver getSharedInstance() {
        if(self ==null) {
            self = new PartyPlannerObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
