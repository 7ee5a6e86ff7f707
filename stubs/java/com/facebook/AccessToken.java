// Stand-in for the Facebook Android SDK's AccessToken: no account can sign in here, so no token
// is ever issued and none of these is made.
package com.facebook;

public class AccessToken {
    private String token;

    public String getToken() {
        return token;
    }
}
