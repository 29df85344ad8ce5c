// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

import adstandin.Post;
import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        if (Post.valid(placementId)) {
            Post.run(() -> setText("Ad " + placementId));
        }
    }
}
