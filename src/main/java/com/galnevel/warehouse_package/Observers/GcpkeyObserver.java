/*
 * Shared, lazily created Observable whose raiseNotification delivers an arbitrary payload to each
 * registered Observer on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class GcpkeyObserver extends Observable {

    private static GcpkeyObserver self;

    public static GcpkeyObserver getSharedInstance() {
        if(self ==null) {
            self = new GcpkeyObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
