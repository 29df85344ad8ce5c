// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import adstandin.Post;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
        // no privacy policy link is drawn here
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        final boolean ok = Post.valid(placementId);
        Post.run(() -> {
            if (listener == null) return;
            if (ok) listener.onAdLoaded(this, AppnextAdCreativeType.STATIC);
            else listener.onError(this, new AppnextError(Post.NO_ID));
        });
    }

    /** Fetches nothing: shows a solid grey placeholder. */
    public void downloadAndDisplayImage(ImageView view, String url) {
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public String getIconURL() {
        return "icon://" + placementId;
    }

    public String getAdTitle() {
        return "Ad " + placementId;
    }

    public void setMediaView(MediaView mediaView) {
        // no media to play here
    }

    public String getStoreRating() {
        return "4.5";
    }

    public String getAdDescription() {
        return "About " + placementId;
    }

    public void registerClickableViews(View view) {
        // no ad to click through to here
    }

    public void setNativeAdView(NativeAdView view) {
        // nothing to track on the view here
    }
}
