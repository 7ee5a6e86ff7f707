/*
 * One shared Observable made on first use. raiseNotification sets changed, then notifyObservers
 * delivers data to each registered observer on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class TopPicksObserver extends Observable {

    private static TopPicksObserver self;

    public static TopPicksObserver getSharedInstance() {
        if(self ==null) {
            self = new TopPicksObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
