// Plain stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
// Only the members the app calls.
package com.google.android.gms.ads;

import adstandin.Post;
import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        final String id = adUnitId;
        if (Post.valid(id)) {
            Post.run(() -> setText("Ad " + id));
        }
    }
}
