/*
 * Login result parsed by Gson: a session id, a user id, first and last names, AbcLoyalityNo and
 * AbcCustomerId, each returned unchanged by its getter.
 */
package com.galnevel.warehouse_package.Pojo.Response.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Null when SessionId is absent from the JSON.
     */
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    /**
     * A primitive long, so a missing UserId parses as 0 rather than null.
     */
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("AbcLoyalityNo")
    @Expose
    private String abcLoyalityNo;
    @SerializedName("AbcCustomerId")
    @Expose
    private String abcCustomerId;

    public String getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAbcLoyalityNo() {
        return abcLoyalityNo;
    }

    public String getAbcCustomerId() {
        return abcCustomerId;
    }
}
