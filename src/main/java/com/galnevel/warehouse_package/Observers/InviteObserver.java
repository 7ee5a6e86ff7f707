/*
 * Shared Observable, created on the first getSharedInstance call, that broadcasts any object
 * passed to raiseNotification to its Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class InviteObserver extends Observable {

    private static InviteObserver self;

    public static InviteObserver getSharedInstance() {
        if (self == null) {
            self = new InviteObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
