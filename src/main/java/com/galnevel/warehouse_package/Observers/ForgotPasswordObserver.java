/*
 * Keeps one Observable built on first access and rebroadcasts any object from raiseNotification to
 * every Observer registered with it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ForgotPasswordObserver extends Observable {

    private static ForgotPasswordObserver self;

    public static ForgotPasswordObserver getSharedInstance() {
        if(self ==null) {
            self = new ForgotPasswordObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
