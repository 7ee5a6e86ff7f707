/*
 * One in-app ad, holding its numeric id and image address; Serializable so lists of ads can travel
 * through Java serialization with the responses that carry them.
 */
package com.galnevel.warehouse_package.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InAppAdsList implements Serializable {

    @SerializedName("AdId")
    @Expose
    private int adId;
    @SerializedName("AdImage")
    @Expose
    private String adImage;

    public int getAdId() {
        return adId;
    }

    public String getAdImage() {
        return adImage;
    }
}
