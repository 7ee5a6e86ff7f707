/*
 * Holds a single lazily built Observable. raiseNotification marks it changed, without which
 * notifyObservers does nothing, then passes data to each registered observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class SuggestedAddressListObserver extends Observable {

    private static SuggestedAddressListObserver self;

    public static SuggestedAddressListObserver getSharedInstance() {
        if(self ==null) {
            self = new SuggestedAddressListObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
