/*
 * One entry of the ListDeals array: a group id, a group name and a priority, filled by Gson and
 * read through getters.
 */
package com.galnevel.warehouse_package.Pojo.Response.AbcDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbcTypeDealsList {

    @SerializedName("GroupId")
    @Expose
    private int groupId;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    /**
     * A primitive int, so a missing Priority parses as 0.
     */
    @SerializedName("Priority")
    @Expose
    private int priority;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPriority() {
        return priority;
    }
}
