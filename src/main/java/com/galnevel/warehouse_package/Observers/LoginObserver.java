/*
 * Lazily built single Observable; callers push any object through raiseNotification, and every
 * Observer added to the instance receives it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

// Signin Calling
public class LoginObserver extends Observable {

    private static LoginObserver self;

    public static LoginObserver getSharedInstance() {
        if(self ==null) {
            self = new LoginObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
