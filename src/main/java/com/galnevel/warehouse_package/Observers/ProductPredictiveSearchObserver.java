/*
 * Holds one shared Observable, created the first time it is requested. raiseNotification flags a
 * change, without which notifyObservers delivers nothing, and passes data to each registered
 * observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ProductPredictiveSearchObserver extends Observable {

    private static ProductPredictiveSearchObserver self;

    public static ProductPredictiveSearchObserver getSharedInstance() {
        if(self ==null) {
            self = new ProductPredictiveSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
