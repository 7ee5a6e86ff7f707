/*
 * One process-wide Observable, made on the first getSharedInstance call, through which any object
 * is pushed to all Observers added to it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class GetAddressObserver extends Observable {

    private static GetAddressObserver self;

    public static GetAddressObserver getSharedInstance() {
        if(self ==null) {
            self = new GetAddressObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
