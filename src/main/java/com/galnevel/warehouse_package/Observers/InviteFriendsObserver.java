/*
 * Keeps a single lazily created Observable that relays raiseNotification payloads, including null,
 * to every registered Observer synchronously.
 */
package com.galnevel.warehouse_package.Observers;

import java.util.Observable;

public class InviteFriendsObserver extends Observable {

    private static InviteFriendsObserver self;

    public static InviteFriendsObserver getSharedInstance() {
        if (self == null) {
            self = new InviteFriendsObserver();
        }
        return self;
    }

    public void raiseNotification(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
