// Stand-in for Forter's TrackType: the action kinds the app tracks.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    TAP,
    ADD_TO_CART,
    REMOVE_FROM_CART
}
