/*
 * Shares one Observable built on first use; raiseNotification marks it changed and then passes the
 * data to all registered Observers.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsErrorObserver extends Observable {

    private static SpecsErrorObserver self=null;

    public static SpecsErrorObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsErrorObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
