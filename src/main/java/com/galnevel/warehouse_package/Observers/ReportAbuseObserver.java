/*
 * Single lazily made Observable instance. Because raiseNotification sets changed first,
 * notifyObservers actually passes data to each registered observer, on the calling thread.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class ReportAbuseObserver extends Observable {

    private static ReportAbuseObserver self;

    public static ReportAbuseObserver getSharedInstance() {
        if(self ==null) {
            self = new ReportAbuseObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
