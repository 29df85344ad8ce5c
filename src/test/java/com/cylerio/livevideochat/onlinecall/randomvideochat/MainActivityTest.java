/*
 * Opens the main screen with a chosen config entry and checks two things. First, tapping an item
 * opens the guide with the matching id, through the button interstitial when one is on. Second, it
 * checks where the banner, native ad and Mrec go, online and offline. Each open replaces the
 * static lists through Screens.use, so several screens in one test each see their own entry.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opening a guide from the main screen, and the main screen's ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    BigoLive_MainActivity open(AdData e) throws InterruptedException {
        Screens.use(e);
        BigoLive_MainActivity main = Robolectric.buildActivity(BigoLive_MainActivity.class).setup().get();
        Screens.waitFor(() -> true);
        return main;
    }

    /** Taps item 4 with the button interstitial of this mode; the guide must open only once the ad has closed. */
    void tapOpensGuideAfterTheAd(String mode) throws InterruptedException {
        AdData e = Screens.entry();
        e.mainbtnflag = true;
        e.mainbtnmode = mode;
        BigoLive_MainActivity main = open(e);

        // Item views are numbered from 1 and guide ids from 0: text4 opens guide 3, text10 guide
        // 9, text1 guide 0.
        main.findViewById(R.id.text4).performClick();
        // Nothing may start while the interstitial is up; the message names the mode that failed.
        assertNull(mode, shadowOf(main).peekNextStartedActivity());
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpensGuide(main, 3);
    }

    static void assertOpensGuide(BigoLive_MainActivity main, int id) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BigoLive_GuideFullActivity.class.getName(), next.getComponent().getClassName());
        // -1 comes back if the intent carries no id, which fails the check.
        assertEquals(id, next.getIntExtra("id", -1));
    }

    @Test
    public void tapOpensTheGuideAfterTheInterstitialOfEachMode() throws InterruptedException {
        // The three modes run one after another on fresh activities, each with its own entry.
        tapOpensGuideAfterTheAd("admob");
        tapOpensGuideAfterTheAd("fb");
        tapOpensGuideAfterTheAd("appnext");
    }

    @Test
    public void tapOpensTheGuideDirectlyWhenTheButtonAdIsOffOrNotLoaded() throws InterruptedException {
        // Screens.entry has every flag off, so the tap opens the guide at once.
        BigoLive_MainActivity main = open(Screens.entry());
        main.findViewById(R.id.text10).performClick();
        assertOpensGuide(main, 9);

        AdData e = Screens.entry();
        e.mainbtnflag = true;
        e.mainbtnmode = "fb";
        // An empty fb id fails to load, and the tap still opens the guide at once.
        e.fb_mainbtninter = "";
        main = open(e);
        main.findViewById(R.id.text1).performClick();
        assertOpensGuide(main, 0);
    }

    /** Banner admob, native ad appnext, Mrec start. */
    static AdData withMainAds() {
        AdData e = Screens.entry();
        e.mainbanneradflag = e.mainnativeadflag = e.startappnativebannerflag = true;
        e.mainbanneradmode = "admob";
        e.mainnativeadmode = "appnext";
        e.startappnativebannermode = "start";
        return e;
    }

    @Test
    public void mainScreenPutsBannerNativeAdAndMrecInTheirViews() throws InterruptedException {
        BigoLive_MainActivity main = open(withMainAds());

        ViewGroup banner = main.findViewById(R.id.l_adview);
        assertEquals("Ad admob-banner", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.na_view).getVisibility());
        // The progress bar is hidden once the native ad fills na_view.
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Ad fb-main-native", ((TextView) main.findViewById(R.id.na_title)).getText().toString());
        ViewGroup layout = main.findViewById(R.id.mainLayout);
        // The Mrec is appended last to mainLayout, after its existing children.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof Mrec);
    }

    @Test
    public void offlineTheMainScreenShowsAToastAndNoAds() throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the screen count as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        BigoLive_MainActivity main = open(withMainAds());

        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.l_adview)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.na_view).getVisibility());
        // Only the layout's own child remains, with no Mrec appended.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.mainLayout)).getChildCount());
    }
}
