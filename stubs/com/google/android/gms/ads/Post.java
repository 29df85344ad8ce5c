// Plain stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
// Only the members the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class Post {
    private Post() {
    }

    static void run(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static boolean valid(String id) {
        return id != null && !id.isEmpty();
    }
}
