/*
 * Carries the curbside ready-orders reply that Gson fills from the PopUpWindowTitle and
 * CSOrderList keys, and lets it move between Android components as a Parcelable. writeToParcel
 * writes the title and then the list, and the Parcel constructor, reached through CREATOR, reads
 * both back in that same order.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

public class CurbsideReadyOrdersResponse implements Parcelable {

    @SerializedName("PopUpWindowTitle")
    @Expose
    private String popUpWindowTitle;
    @SerializedName("CSOrderList")
    @Expose
    private RealmList<CSOrder> cSOrderList;

    public CurbsideReadyOrdersResponse() {
    }

    // The order list travels through the Parcel as its Gson JSON text.
    protected CurbsideReadyOrdersResponse(Parcel in) {
        popUpWindowTitle = in.readString();
        // The anonymous TypeToken subclass keeps the full RealmList<CSOrder> type, which erasure
        // would drop from a plain class literal, so Gson knows to build CSOrder elements.
        cSOrderList = new Gson().fromJson(in.readString(), new TypeToken<RealmList<CSOrder>>() {
        }.getType());
    }

    public static final Creator<CurbsideReadyOrdersResponse> CREATOR = new Creator<CurbsideReadyOrdersResponse>() {
        @Override
        public CurbsideReadyOrdersResponse createFromParcel(Parcel in) {
            return new CurbsideReadyOrdersResponse(in);
        }

        @Override
        public CurbsideReadyOrdersResponse[] newArray(int size) {
            return new CurbsideReadyOrdersResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes must stay in the order the Parcel constructor reads them, title first;
        // swapping them would hand the JSON text to the title field.
        dest.writeString(popUpWindowTitle);
        dest.writeString(new Gson().toJson(cSOrderList));
    }

    public String getPopUpWindowTitle() {
        return popUpWindowTitle;
    }

    public RealmList<CSOrder> getCSOrderList() {
        return cSOrderList;
    }
}
