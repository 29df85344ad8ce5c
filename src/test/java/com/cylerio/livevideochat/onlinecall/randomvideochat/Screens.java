package com.cylerio.livevideochat.onlinecall.randomvideochat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screens' tests share: a config entry, the static lists, and driving the main looper. */
final class Screens {

    private Screens() {
    }

    /** An entry with every ad id set and every flag off; tests switch on what they need. */
    static AdData entry() {
        AdData e = new AdData();
        e.fb_mainbannerad = "fb-main-banner";
        e.fb_mainnativead = "fb-main-native";
        e.fb_mainbtninter = "fb-main-btn";
        e.fb_guidebannerad = "fb-guide-banner";
        e.fb_guidenativead = "fb-guide-native";
        e.fb_guidshowinginter = "fb-guide-inter";
        e.mainbanneradmode = e.mainnativeadmode = e.mainbtnmode = e.startappnativebannermode = "";
        e.guidebanneradmode = e.guidenativeadmode = e.guideshowingmode = "";
        AdConfig.ADMOB_INTER_AD = "admob-inter";
        AdConfig.ADMOB_BANNER_AD = "admob-banner";
        AdConfig.ADMOB_NATIVE_AD = "admob-native";
        return e;
    }

    /** Puts the entry in both static lists, which the screens read. */
    static void use(AdData e) {
        BigoLive_MyApplication.xnsvideo_data.clear();
        BigoLive_SplashScreen.xnsvideo_data.clear();
        BigoLive_MyApplication.xnsvideo_data.add(e);
        BigoLive_SplashScreen.xnsvideo_data.add(e);
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
