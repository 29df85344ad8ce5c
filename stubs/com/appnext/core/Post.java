// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.core;

import android.os.Handler;
import android.os.Looper;

/** Posts a runnable to the main looper; also tells a usable placement id from an empty one. */
public final class Post {
    public static final String NO_ID = "No placement id";

    private Post() {
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean ok(String placementId) {
        return placementId != null && !placementId.isEmpty();
    }
}
