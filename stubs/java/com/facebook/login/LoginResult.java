// Stand-in for the Facebook Android SDK's LoginResult: no account can sign in here, so no login
// result is ever made.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
