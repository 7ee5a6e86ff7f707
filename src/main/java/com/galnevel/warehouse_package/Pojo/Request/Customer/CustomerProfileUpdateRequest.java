/*
 * Sends only a session id and a first name, marked for Gson under SessionId and FirstName. A null
 * name is left out under Gson defaults.
 */
package com.galnevel.warehouse_package.Pojo.Request.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerProfileUpdateRequest {

    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("FirstName")
    @Expose
    private String firstName;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
