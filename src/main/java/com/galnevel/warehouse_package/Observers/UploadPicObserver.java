/*
 * A lazily created single Observable. raiseNotification flags a change so that notifyObservers
 * hands data to each registered observer, synchronously on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class UploadPicObserver extends Observable {

    private static UploadPicObserver self;

    public static UploadPicObserver getSharedInstance() {
        if(self ==null) {
            self = new UploadPicObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
