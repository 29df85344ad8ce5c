// Plain stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
// Only the members the app calls.
package com.google.android.gms.ads;

import adstandin.Post;
import android.content.Context;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * The request is ignored and every non-empty unit id loads, unlike the Mobile Ads SDK, where
     * loads can fail and the request's settings count.
     */
    public void loadAd(AdRequest request) {
        if (Post.valid(adUnitId) && listener != null) {
            Post.run(() -> listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId)));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
