/*
 * Holds one shared Observable made lazily; raiseNotification sets the changed flag, without which
 * nothing is sent, then notifies every Observer with the data.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsForgotPwdObserver extends Observable {

    private static SpecsForgotPwdObserver self=null;

    public static SpecsForgotPwdObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsForgotPwdObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
