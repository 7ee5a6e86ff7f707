/*
 * Shared Observable created on the first getSharedInstance call; each raiseNotification delivers
 * its payload synchronously to every Observer added to it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

// AbcLoyalityFind Calling
public class AbcLoyalityFindObserver extends Observable {

    private static AbcLoyalityFindObserver self;

    public static AbcLoyalityFindObserver getSharedInstance() {
        if(self ==null) {
            self = new AbcLoyalityFindObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
