/*
 * A shared Observable built on first access. raiseNotification flags a change and then notifies
 * each registered observer with data, running their update methods on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class PaymentInsertObserver extends Observable {

    private static PaymentInsertObserver self;

    public static PaymentInsertObserver getSharedInstance() {
        if(self ==null) {
            self = new PaymentInsertObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
