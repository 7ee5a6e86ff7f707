/*
 * A lazily created shared Observable. raiseNotification sets changed so that notifyObservers
 * delivers data to each registered observer, calling their update methods on the raising thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class RecipeLikeObserver extends Observable {

    private static RecipeLikeObserver self;

    public static RecipeLikeObserver getSharedInstance() {
        if(self ==null) {
            self = new RecipeLikeObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
