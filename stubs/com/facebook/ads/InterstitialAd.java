// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

import adstandin.Post;
import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private volatile InterstitialAdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        final boolean ok = Post.valid(placementId);
        loaded = ok;
        Post.run(() -> {
            InterstitialAdListener l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdLoaded(this);
            } else {
                l.onError(this, new AdError(1001, "No fill for placement '" + placementId + "'"));
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    /**
     * Nothing is displayed: both callbacks are posted at once, while Audience Network opens a
     * full-screen ad and calls onInterstitialDismissed only when the user closes it.
     */
    public synchronized boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Post.run(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        Post.run(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
