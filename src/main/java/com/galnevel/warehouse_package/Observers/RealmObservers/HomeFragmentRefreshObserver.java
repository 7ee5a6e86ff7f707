/*
 * Holds one lazily created shared Observable; raiseNotification sets the changed flag first,
 * because notifyObservers sends nothing without it, then passes the data to every registered
 * Observer.
 */
package com.galnevel.warehouse_package.Observers.RealmObservers;

import java.util.Observable;

public class HomeFragmentRefreshObserver extends Observable {

    private static HomeFragmentRefreshObserver self=null;

    public static HomeFragmentRefreshObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new HomeFragmentRefreshObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
