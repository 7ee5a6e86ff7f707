/*
 * Holds one lazily created, process-wide Observable; raiseNotification passes its payload to every
 * registered Observer on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AbcDealsListObserver extends Observable {

    private static AbcDealsListObserver self;

    public static AbcDealsListObserver getSharedInstance() {
        if(self ==null) {
            self = new AbcDealsListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
