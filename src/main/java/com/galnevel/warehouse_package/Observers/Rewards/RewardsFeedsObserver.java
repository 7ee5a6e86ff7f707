/*
 * Shares one Observable made on first call; raiseNotification flags a change, then hands the data
 * object to each Observer added to it.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class RewardsFeedsObserver extends Observable {

    private static RewardsFeedsObserver self=null;

    public static RewardsFeedsObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new RewardsFeedsObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
