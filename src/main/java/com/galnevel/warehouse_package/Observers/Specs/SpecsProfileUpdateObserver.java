/*
 * Keeps a single lazily built Observable; raiseNotification sets the changed flag first so
 * notifyObservers delivers the data to all its Observers.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsProfileUpdateObserver extends Observable {

    private static SpecsProfileUpdateObserver self=null;

    public static SpecsProfileUpdateObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsProfileUpdateObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
