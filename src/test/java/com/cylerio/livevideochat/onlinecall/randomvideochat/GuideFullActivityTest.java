/*
 * Opens the guide screen with a chosen config entry and guide id, and checks the texts it shows
 * and where each of its three ads ends up. Entries come from Screens.entry with only the guide
 * placements switched on. Screens.use puts them in the static lists before the activity is built.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The guide texts and the guide screen's ads. */
@RunWith(RobolectricTestRunner.class)
public class GuideFullActivityTest {

    BigoLive_GuideFullActivity open(AdData e, int id) throws InterruptedException {
        // Set before building, as the checks right after setup already depend on the entry.
        Screens.use(e);
        Intent intent = new Intent().putExtra("id", id);
        BigoLive_GuideFullActivity guide = Robolectric.buildActivity(BigoLive_GuideFullActivity.class, intent).setup().get();
        Screens.waitFor(() -> true);
        return guide;
    }

    /** Opens guide 0 with its banner, native ad and interstitial on, in these modes. */
    BigoLive_GuideFullActivity openWithAds(String banner, String nativeAd, String interstitial) throws InterruptedException {
        AdData e = Screens.entry();
        e.guidebanneradflag = e.guidenativeadflag = e.guideshowingflag = true;
        e.guidebanneradmode = banner;
        e.guidenativeadmode = nativeAd;
        e.guideshowingmode = interstitial;
        return open(e, 0);
    }

    static String text(BigoLive_GuideFullActivity guide, int viewId) {
        return ((TextView) guide.findViewById(viewId)).getText().toString();
    }

    @Test
    public void guideShowsTheTitleAndTextOfItsId() throws InterruptedException {
        BigoLive_GuideFullActivity guide = open(Screens.entry(), 3);
        // Guide ids count from 0 while the resources count from 1: id 3 shows a4 and txt4. An
        // unknown id such as 42 falls back to the app name and an empty text.
        assertEquals(guide.getString(R.string.a4), text(guide, R.id.ab1));
        assertEquals(guide.getString(R.string.txt4), text(guide, R.id.txt1));

        guide = open(Screens.entry(), 42);
        assertEquals(guide.getString(R.string.app_name), text(guide, R.id.ab1));
        assertEquals("", text(guide, R.id.txt1));
    }

    @Test
    public void guideClosedBeforeItsInterstitialLoadsShowsNothingOfIt() {
        for (String mode : new String[]{"fb", "admob", "appnext"}) {
            AdData e = Screens.entry();
            e.guideshowingflag = true;
            e.guideshowingmode = mode;
            Screens.use(e);
            BigoLive_GuideFullActivity guide = Robolectric.buildActivity(BigoLive_GuideFullActivity.class,
                    new Intent().putExtra("id", 0)).create().destroy().get();
            // Runs the pending main-looper tasks so late callbacks get their chance to show
            // something.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(mode, ShadowDialog.getLatestDialog());
            assertEquals(mode, View.GONE, guide.findViewById(R.id.showingAd).getVisibility());
        }
    }

    @Test
    public void guidePutsEachAdInItsView() throws InterruptedException {
        BigoLive_GuideFullActivity guide = openWithAds("appnext", "fb", "admob");

        assertEquals(View.VISIBLE, guide.findViewById(R.id.banner2).getVisibility());
        assertEquals("Ad fb-guide-banner", text(guide, R.id.banner2));
        assertEquals("Ad fb-guide-native", text(guide, R.id.native_ad_title));
        assertEquals(2, ((ViewGroup) guide.findViewById(R.id.native_ad_container)).getChildCount());
        // The admob interstitial puts up a progress dialog while loading; the test waits for it to
        // close.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        Screens.waitFor(() -> !hud.isShowing());
    }

    @Test
    public void guideWithOtherModesUsesTheOtherNetworks() throws InterruptedException {
        BigoLive_GuideFullActivity guide = openWithAds("fb", "admob", "appnext");

        // The fb banner is added as the first child of adViewContainer, while the admob native ad
        // fills the my_template view with its headline.
        TextView banner = (TextView) ((ViewGroup) guide.findViewById(R.id.adViewContainer)).getChildAt(0);
        assertEquals("Ad fb-guide-banner", banner.getText().toString());
        assertEquals("Ad admob-native", text(guide, R.id.my_template));
        // The appnext interstitial shows the showingAd view while it runs, then hides it.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.showingAd).getVisibility());
        Screens.waitFor(() -> guide.findViewById(R.id.showingAd).getVisibility() == View.GONE);
    }
}
