/*
 * One shared, lazily created Observable whose raiseNotification sets the changed flag and then
 * delivers the data object to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class GetReferralCodeObserver extends Observable {

    private static GetReferralCodeObserver self=null;

    public static GetReferralCodeObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new GetReferralCodeObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
