/*
 * One shared Observable, made when first requested; raiseNotification hands its argument to every
 * registered Observer before returning.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class AddressObserver extends Observable {

    private static AddressObserver self;

    public static AddressObserver getSharedInstance() {
        if(self ==null) {
            self = new AddressObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
