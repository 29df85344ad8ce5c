// Plain stand-in for the StartApp ad SDK's Mrec banner: no ad server can be reached here. Only the members the app calls.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class Mrec extends TextView {
    public Mrec(Context context) {
        super(context);
        setText("Ad");
    }
}
