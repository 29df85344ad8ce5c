// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
