// Stand-in for Forter's NavigationType: the screen kinds the app tracks.
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    ACCOUNT
}
