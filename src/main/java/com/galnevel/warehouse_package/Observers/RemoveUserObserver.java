/*
 * Keeps one Observable built on first access. raiseNotification flags a change, then notifies each
 * registered observer with data synchronously on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class RemoveUserObserver extends Observable {

    private static RemoveUserObserver self;

    public static RemoveUserObserver getSharedInstance() {
        if(self ==null) {
            self = new RemoveUserObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
