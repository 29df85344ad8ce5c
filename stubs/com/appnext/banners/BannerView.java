// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.appnext.core.AppnextError;
import adstandin.Post;

public class BannerView extends TextView {
    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and shows the id as text, unlike the Appnext banner, which renders a
     * fetched ad.
     */
    public void loadAd(BannerAdRequest request) {
        final String id = placementId;
        if (Post.valid(id)) {
            Post.run(() -> setText("Ad " + id));
        } else {
            Post.run(() -> {
                if (listener != null) listener.onError(new AppnextError(Post.NO_ID));
            });
        }
    }
}
