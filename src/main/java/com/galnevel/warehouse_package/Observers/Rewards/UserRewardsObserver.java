/*
 * A single lazily made Observable; raiseNotification sets its changed flag and then delivers the
 * given object to each registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class UserRewardsObserver extends Observable {

    private static UserRewardsObserver self=null;

    public static UserRewardsObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new UserRewardsObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
