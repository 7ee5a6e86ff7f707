/*
 * One shared Observable made the first time it is asked for. raiseNotification marks it changed,
 * without which notifyObservers skips delivery, and hands data to each registered observer
 * synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ReceipePredictiveSearchObserver extends Observable {

    private static ReceipePredictiveSearchObserver self;

    public static ReceipePredictiveSearchObserver getSharedInstance() {
        if(self ==null) {
            self = new ReceipePredictiveSearchObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
