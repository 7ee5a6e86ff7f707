/*
 * Shares one Observable created on first request; raiseNotification marks it changed and then
 * sends the data object to every Observer.
 */
package com.galnevel.warehouse_package.Observers.Specs;

import java.util.Observable;

public class SpecsSignUpObserver extends Observable {

    private static SpecsSignUpObserver self=null;

    public static SpecsSignUpObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new SpecsSignUpObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
