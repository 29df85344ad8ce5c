// Plain stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
// Only the members the app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
