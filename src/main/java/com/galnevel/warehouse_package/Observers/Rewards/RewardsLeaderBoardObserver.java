/*
 * Supplies one lazily built shared Observable; raiseNotification sets the changed flag so that
 * notifyObservers actually delivers the data to its Observers.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class RewardsLeaderBoardObserver extends Observable {

    private static RewardsLeaderBoardObserver self=null;

    public static RewardsLeaderBoardObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new RewardsLeaderBoardObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
