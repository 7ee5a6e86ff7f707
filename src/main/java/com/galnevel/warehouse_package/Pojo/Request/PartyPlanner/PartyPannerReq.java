/*
 * Holds a guest count, an hour count and a list of drink ids as a Gson-mapped request body, each
 * filled by a setter.
 */
package com.galnevel.warehouse_package.Pojo.Request.PartyPlanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartyPannerReq {

    @SerializedName("Guests")
    @Expose
    private int guests;
    @SerializedName("Hours")
    @Expose
    private int hours;
    /**
     * The setter stores the list reference it is given, and a null list is omitted by a default
     * Gson.
     */
    @SerializedName("DrinkIds")
    @Expose
    private List<Integer> drinkIds;

    public void setGuests(int guests) {
        this.guests = guests;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setDrinkIds(List<Integer> drinkIds) {
        this.drinkIds = drinkIds;
    }
}
