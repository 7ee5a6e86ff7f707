/*
 * Shared Observable singleton, created on the first getSharedInstance call, whose
 * raiseNotification delivers the given object to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class DeletePaymentCardObserver extends Observable {

    private static DeletePaymentCardObserver self;

    public static DeletePaymentCardObserver getSharedInstance() {
        if (self == null) {
            self = new DeletePaymentCardObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
