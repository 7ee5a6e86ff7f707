/*
 * Keeps one shared Observable created on first request; raiseNotification flags a change first,
 * then notifyObservers forwards the data object to every registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class RewardsProductsListObserver extends Observable {

    private static RewardsProductsListObserver self=null;

    public static RewardsProductsListObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new RewardsProductsListObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
