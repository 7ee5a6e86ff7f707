/*
 * Lazily built single Observable; raiseNotification marks a change, which notifyObservers needs,
 * then passes the payload to every Observer.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class GetIPAddressObserver extends Observable {

    private static GetIPAddressObserver self;

    public static GetIPAddressObserver getSharedInstance() {
        if(self ==null) {
            self = new GetIPAddressObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
