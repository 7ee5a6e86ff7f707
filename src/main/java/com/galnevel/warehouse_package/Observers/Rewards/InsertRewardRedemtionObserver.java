/*
 * Provides one shared Observable, built on first request; raiseNotification must set the changed
 * flag before notifyObservers, which then passes the data to every registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class InsertRewardRedemtionObserver extends Observable {

    private static InsertRewardRedemtionObserver self=null;

    public static InsertRewardRedemtionObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new InsertRewardRedemtionObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
