// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize();

    private AdSize() {
    }
}
