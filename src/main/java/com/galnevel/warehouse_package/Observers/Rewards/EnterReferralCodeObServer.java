/*
 * Keeps a single lazily built Observable; raiseNotification marks it changed and then hands the
 * given object to each Observer added to it.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class EnterReferralCodeObServer extends Observable {

    private static EnterReferralCodeObServer self=null;

    public static EnterReferralCodeObServer getSharedInstance()
    {
        if(self==null)
        {
            self = new EnterReferralCodeObServer();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
