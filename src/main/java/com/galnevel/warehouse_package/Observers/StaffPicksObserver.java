/*
 * One lazily created Observable shared by callers. raiseNotification flags a change so that
 * notifyObservers delivers data to each registered observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class StaffPicksObserver extends Observable {

    private static StaffPicksObserver self;

    public static StaffPicksObserver getSharedInstance() {
        if(self ==null) {
            self = new StaffPicksObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
