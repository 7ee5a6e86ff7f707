/*
 * Provides one shared Observable created lazily. raiseNotification marks it changed, since
 * notifyObservers otherwise skips delivery, then hands data to each registered observer
 * synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class RewardDashboardObserver extends Observable {

    private static RewardDashboardObserver self;

    public static RewardDashboardObserver getSharedInstance() {
        if(self ==null) {
            self = new RewardDashboardObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
