/*
 * Event response with in-app ads and a title, both parsed by Gson; either getter returns null when
 * its key is missing from the JSON.
 */
package com.galnevel.warehouse_package.Pojo.Response.Event;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    @SerializedName("Title")
    @Expose
    private String title;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public String getTitle() {
        return title;
    }
}
