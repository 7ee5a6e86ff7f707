/*
 * One shared Observable created on first call; raiseNotification flags a change, then hands the
 * given object to each registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsLoginObserver extends Observable {

    private static SpecsLoginObserver self=null;

    public static SpecsLoginObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsLoginObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
