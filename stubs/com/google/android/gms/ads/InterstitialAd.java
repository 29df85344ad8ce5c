// Plain stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
// Only the members the app calls.
package com.google.android.gms.ads;

import adstandin.Post;
import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private volatile AdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean ok = Post.valid(adUnitId);
        loaded = ok;
        Post.run(() -> {
            AdListener l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdLoaded();
            } else {
                l.onAdFailedToLoad(3);
            }
        });
    }

    /**
     * Shows nothing and posts onAdOpened then onAdClosed at once, while the Mobile Ads SDK calls
     * onAdClosed only when the user closes the full-screen ad.
     */
    public synchronized void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Post.run(() -> {
            if (listener != null) {
                listener.onAdOpened();
            }
        });
        Post.run(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
