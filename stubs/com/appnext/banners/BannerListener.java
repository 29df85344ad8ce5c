// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError error) {
    }
}
