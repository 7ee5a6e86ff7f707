/*
 * Callback that reports a chosen reward's list position together with a selection type string.
 */
package com.galnevel.warehouse_package.Rewards;

public interface RewardsRedemptionListner
{
    void onSelectionReward(int position, String selectType);

}
