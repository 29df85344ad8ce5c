/*
 * Shows a native ad's headline as text, with an optional background taken from a
 * NativeTemplateStyle.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad (its headline) in the style set by setStyles.
 */
public class BigoLive_TemplateView extends TextView {

    public BigoLive_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style without a background keeps the view's current one.
        if (styles.background != null) {
            setBackground(styles.background);
        }
    }

    /**
     * Calls getHeadline on the ad, so nativeAd must not be null.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        setText(nativeAd.getHeadline());
    }
}
