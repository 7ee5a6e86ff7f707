/*
 * One lazily created shared Observable; raiseNotification sets the changed flag, without which
 * notifyObservers is silent, and forwards the data to registered Observers.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class RewardsChallengesObserver extends Observable {

    private static RewardsChallengesObserver self=null;

    public static RewardsChallengesObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new RewardsChallengesObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
