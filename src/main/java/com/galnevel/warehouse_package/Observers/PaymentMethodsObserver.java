/*
 * Keeps one Observable created lazily. Setting the changed flag in raiseNotification lets
 * notifyObservers deliver data to each registered observer, synchronously on the caller's thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class PaymentMethodsObserver extends Observable {

    private static PaymentMethodsObserver self;

    public static PaymentMethodsObserver getSharedInstance() {
        if(self ==null) {
            self = new PaymentMethodsObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
