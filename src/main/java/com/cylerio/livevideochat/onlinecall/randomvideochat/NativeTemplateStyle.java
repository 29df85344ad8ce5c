package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.graphics.drawable.ColorDrawable;

/**
 * The look that BigoLive_TemplateView gives a native ad: for now only its background.
 */
public class NativeTemplateStyle {

    ColorDrawable background;

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withBackground(ColorDrawable background) {
            style.background = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
