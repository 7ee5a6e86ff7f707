/*
 * Profile detail reply: Gson fills the in-app ads plus the user's first and last name from their
 * keys. The names are kept apart and never joined here, and a missing key leaves null.
 */
package com.galnevel.warehouse_package.Pojo.Response.Profile;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileGetDetailResponse {

    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
