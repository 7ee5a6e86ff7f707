// Stand-in for the Facebook Android SDK's Profile: no account can sign in here, so there is never
// a current profile.
package com.facebook;

public class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
