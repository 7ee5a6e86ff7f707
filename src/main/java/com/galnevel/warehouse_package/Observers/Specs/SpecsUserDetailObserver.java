/*
 * One lazily created shared Observable; raiseNotification sets the changed flag and then notifies
 * each registered Observer with the given data.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsUserDetailObserver extends Observable {

    private static SpecsUserDetailObserver self=null;

    public static SpecsUserDetailObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsUserDetailObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
