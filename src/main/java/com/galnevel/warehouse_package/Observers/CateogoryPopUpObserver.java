/*
 * Shared Observable created on first access; each raiseNotification call pushes its argument,
 * possibly null, to every registered Observer.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class CateogoryPopUpObserver extends Observable {

    private static CateogoryPopUpObserver self;

    public static CateogoryPopUpObserver getSharedInstance() {
        if(self ==null) {
            self = new CateogoryPopUpObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
