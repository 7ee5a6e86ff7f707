// Stand-in for the Facebook Android SDK's CallbackManager: no Facebook activity ever returns a
// result here, so onActivityResult has nothing to hand on and returns false.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
