// Stand-in for the Facebook Android SDK's FacebookCallback: the listener a login reports to
// (here a login always ends in onCancel()).
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
