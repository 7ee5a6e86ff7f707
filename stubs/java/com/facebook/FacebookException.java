// Stand-in for the Facebook Android SDK's FacebookException: only the type is used (never thrown here).
package com.facebook;

public class FacebookException extends RuntimeException {
}
