// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

import adstandin.Post;
import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private volatile NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean ok = Post.valid(placementId);
        Post.run(() -> {
            NativeAdListener l = listener;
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

    /**
     * Does nothing; Audience Network makes these views clickable.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
            List<View> clickableViews) {
        // no ad to click through to here
    }

    public void unregisterView() {
        // nothing was registered
    }

    /**
     * Fixed text from the placement id, where Audience Network returns the loaded ad's assets.
     */
    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public String getAdSocialContext() {
        return "Social " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
