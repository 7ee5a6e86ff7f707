/*
 * Keeps a single shared Observable made on first use; raiseNotification flags a change and then
 * sends the given object to each registered Observer.
 */
package com.galnevel.warehouse_package.Observers.Rewards;

import java.util.Observable;

public class InsertStoreRatingObserver extends Observable {

    private static InsertStoreRatingObserver self=null;

    public static InsertStoreRatingObserver getSharedInstance()
    {
        if(self==null)
        {
            self = new InsertStoreRatingObserver();
        }
        return self;
    }
    public void raiseNotification(Object data)
    {
        setChanged();
        notifyObservers(data);
    }

}
