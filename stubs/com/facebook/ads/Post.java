// Plain stand-in for the Facebook Audience Network SDK: no ad server can be reached here.
// Only the members the app calls.
package com.facebook.ads;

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
