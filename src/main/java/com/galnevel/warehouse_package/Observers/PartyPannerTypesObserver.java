/*
 * Provides a single Observable made on first use. raiseNotification marks it changed so that
 * notifyObservers passes data to each registered observer on the thread that raised it.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class PartyPannerTypesObserver extends Observable {

    private static PartyPannerTypesObserver self;

    public static PartyPannerTypesObserver getSharedInstance() {
        if(self ==null) {
            self = new PartyPannerTypesObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
