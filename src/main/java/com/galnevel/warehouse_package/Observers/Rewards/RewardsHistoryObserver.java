/*
 * Holds a single shared Observable created lazily; raiseNotification marks it changed and then
 * passes the given data to every registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class RewardsHistoryObserver extends Observable {

    private static RewardsHistoryObserver self=null;

    public static RewardsHistoryObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new RewardsHistoryObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
