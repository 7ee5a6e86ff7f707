/*
 * Keeps a single lazily built Observable. raiseNotification flags a change first, because
 * notifyObservers otherwise does nothing, then hands data to each registered observer
 * synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ProfileGetDetailObserver extends Observable {

    private static ProfileGetDetailObserver self;

    public static ProfileGetDetailObserver getSharedInstance() {
        if(self ==null) {
            self = new ProfileGetDetailObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
