/*
 * Offers a single shared Observable, created on first use, through which any object can be
 * broadcast to every Observer registered on it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CardTransactionSetupObserver extends Observable {

    private static CardTransactionSetupObserver self;

    public static CardTransactionSetupObserver getSharedInstance() {
        if (self == null) {
            self = new CardTransactionSetupObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
