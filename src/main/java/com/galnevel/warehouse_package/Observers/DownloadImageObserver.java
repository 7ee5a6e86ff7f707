/*
 * Lazily created shared Observable whose raiseNotification accepts only an InAppAdsList, so
 * Observers reached through it receive that type or null as their argument.
 */
package com.galnevel.warehouse_package.Observers;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import java.util.Observable;

public class DownloadImageObserver extends Observable {

    private static DownloadImageObserver self;

    public static DownloadImageObserver getSharedInstance() {
        if(self ==null) {
            self = new DownloadImageObserver();
        }
        return self;
    }

    public void raiseNotification(InAppAdsList data) {
        setChanged();
        notifyObservers(data);
    }

}
