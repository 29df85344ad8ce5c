// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.core.AppnextAdCreativeType;
import adstandin.Post;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    private final String placementId;
    private OnAdClosed closed;
    private OnAdError error;
    private OnAdLoaded loadedCb;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdClickedCallback(OnAdClicked c) {
        // the stand-in's ads are never clicked
    }

    public void setOnAdClosedCallback(OnAdClosed c) {
        closed = c;
    }

    public void setOnAdErrorCallback(OnAdError c) {
        error = c;
    }

    public void setOnAdLoadedCallback(OnAdLoaded c) {
        loadedCb = c;
    }

    public void loadAd() {
        if (!Post.valid(placementId)) {
            Post.run(() -> {
                if (error != null) error.adError(Post.NO_ID);
            });
            return;
        }
        loaded = true;
        Post.run(() -> {
            if (loadedCb != null) loadedCb.adLoaded(placementId, AppnextAdCreativeType.STATIC);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        closed = null;
        error = null;
        loadedCb = null;
        loaded = false;
    }

    /**
     * showAd displays nothing and only posts the close callback after a successful loadAd, whereas
     * the Appnext SDK opens a full-screen ad and reports closing once the user leaves it.
     */
    public void showAd() {
        if (!loaded) return;
        loaded = false;
        Post.run(() -> {
            if (closed != null) closed.onAdClosed();
        });
    }
}
