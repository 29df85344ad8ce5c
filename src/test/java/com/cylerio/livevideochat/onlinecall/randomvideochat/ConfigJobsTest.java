/*
 * Drives the app's config loading against a local config server that serves JSON files from a data
 * folder, and checks what lands in the static entry lists and which screen opens next. Each test
 * points AdConfig.CONFIG_URL at a server started from one of these: the sample folder, an edited
 * copy, an empty folder or a stopped server. It then runs loadAds, the splash screen or the start
 * screen, and polls the main looper through Screens.waitFor until the expected result appears.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import configserver.AdConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launch, app config and the start screen: through the real HTTP client and the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobsTest {

    /**
     * Sample entries the server reads, relative to the working directory of the test run.
     */
    static final File DATA = new File("stubs/configserver/data");
    AdConfigServer server;

    /**
     * Both lists are static and outlive a single test, so leftovers would break the size checks.
     * ADMOB_INTER_AD is nulled so a test can see that loadAds set it.
     */
    @Before
    public void clearLists() {
        BigoLive_MyApplication.xnsvideo_data.clear();
        BigoLive_SplashScreen.xnsvideo_data.clear();
        AdConfig.ADMOB_INTER_AD = null;
    }

    @After
    public void stopServer() {
        // Null when a test never served, as in the permission test.
        if (server != null) {
            server.stop();
        }
    }

    void serve(File dataDir) throws Exception {
        server = AdConfigServer.start(dataDir);
        // Sends the app's config request to this server.
        AdConfig.CONFIG_URL = server.url();
    }

    /** A data folder holding the sample entries with some values replaced: key, new value, ... */
    File sampleWith(String... keyValues) throws Exception {
        Path dir = Files.createTempDirectory("adconfig");
        for (File f : DATA.listFiles()) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            for (int i = 0; i < keyValues.length; i += 2) {
                // Replaces the string value of each named key in every file, matching the form
                // "key": "value" with one space after the colon. E.g. sampleWith("splashmode",
                // "appnext") turns "splashmode": "admob" into "splashmode": "appnext". Boolean
                // values and other spacing are left alone, and the key and value act as regex and
                // replacement text.
                text = text.replaceAll("\"" + keyValues[i] + "\": \"[^\"]*\"", "\"" + keyValues[i] + "\": \"" + keyValues[i + 1] + "\"");
            }
            Files.write(dir.resolve(f.getName()), text.getBytes(StandardCharsets.UTF_8));
        }
        return dir.toFile();
    }

    @Test
    public void loadAdsStoresTheServedEntryAndTellsTheListener() throws Exception {
        serve(DATA);
        AtomicInteger calls = new AtomicInteger();
        BigoLive_MyApplication app = (BigoLive_MyApplication) RuntimeEnvironment.getApplication();
        // The listener counts its calls; the test asserts it runs exactly once.
        app.loadAds(calls::incrementAndGet);
        Screens.waitFor(() -> calls.get() > 0);

        assertEquals(1, BigoLive_MyApplication.xnsvideo_data.size());
        AdData e = BigoLive_MyApplication.xnsvideo_data.get(0);
        assertTrue(e.check_localad && e.splashflag && e.mainbtnflag && e.guideshowingflag);
        assertFalse(e.startappflag);
        assertEquals("admob", e.splashmode);
        assertEquals("fb", e.mainbanneradmode);
        assertEquals("appnext", e.mainnativeadmode);
        assertEquals("start", e.startappnativebannermode);
        assertEquals("fb-main-banner", e.fb_mainbannerad);
        assertEquals("fb-guide-inter", e.fb_guidshowinginter);
        assertEquals("admob-app", e.admob_appid);
        // loadAds also copies the served AdMob ids into AdConfig, which is why clearLists nulls
        // ADMOB_INTER_AD first.
        assertEquals("admob-inter", AdConfig.ADMOB_INTER_AD);
        assertEquals("admob-native", AdConfig.ADMOB_NATIVE_AD);
        assertEquals(1, calls.get());
    }

    /** Points the config request at a server that has no entry for the package, or at a closed port. */
    void failConfigRequest(boolean noConnection) throws Exception {
        // Each leg of a loop calls this again and server keeps only the newest, so the previous
        // one is stopped first. The empty folder gives no entry, and stopping the new server
        // leaves its URL pointing at a closed port.
        stopServer();
        serve(Files.createTempDirectory("empty").toFile());
        if (noConnection) {
            server.stop();
        }
    }

    @Test
    public void loadAdsWithNoConfigurationGoesOnWithALocalEntry() throws Exception {
        // Both the empty answer and the failed connection must end with one local entry, and the
        // listener must still be called.
        for (boolean noConnection : new boolean[]{false, true}) {
            clearLists();
            failConfigRequest(noConnection);
            AtomicInteger calls = new AtomicInteger();
            ((BigoLive_MyApplication) RuntimeEnvironment.getApplication()).loadAds(calls::incrementAndGet);
            Screens.waitFor(() -> calls.get() > 0);
            assertEquals(1, BigoLive_MyApplication.xnsvideo_data.size());
            assertTrue(BigoLive_MyApplication.xnsvideo_data.get(0).check_localad);
        }
    }

    BigoLive_SplashScreen launchGranted() {
        // Granting the storage permissions first lets the splash go on to load the config instead
        // of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(BigoLive_SplashScreen.class).setup().get();
    }

    @Test
    public void splashShowsItsInterstitialThenOpensTheStartScreen() throws Exception {
        serve(DATA);
        BigoLive_SplashScreen splash = launchGranted();
        // peek leaves the intent in place for getNextStartedActivity below.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BigoLive_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("admob", BigoLive_SplashScreen.xnsvideo_data.get(0).splashmode);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdThatFailsToLoadStillOpensTheStartScreen() throws Exception {
        // The splash asks for an appnext interstitial with an empty fb splash id, and the start
        // screen must open anyway.
        serve(sampleWith("splashmode", "appnext", "fb_splash_inter", ""));
        BigoLive_SplashScreen splash = launchGranted();
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals("appnext", BigoLive_SplashScreen.xnsvideo_data.get(0).splashmode);
        assertEquals(BigoLive_Start_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithANonJsonAnswerUsesTheLocalDefaultEntryAndOpensTheStartScreenOnce() throws Exception {
        serve(DATA);
        // Asking for a name the server does not have gets an answer that is not JSON, so the app
        // falls back to its local entry.
        AdConfig.CONFIG_URL = server.url().replace("adconfig.php", "missing.php");
        BigoLive_SplashScreen splash = launchGranted();
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        AdData e = BigoLive_SplashScreen.xnsvideo_data.get(0);
        assertTrue(e.check_localad && e.splashflag && e.mainbtnflag);
        assertEquals("", e.mainbtnmode);
        assertEquals(BigoLive_Start_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Waits past the splash timer: a second start from the timer would show up as another
        // started activity.
        Thread.sleep(7500); // past the splash timer
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithNoConfigurationOrNoConnectionUsesTheLocalDefaultEntry() throws Exception {
        for (boolean noConnection : new boolean[]{false, true}) {
            clearLists();
            failConfigRequest(noConnection);
            BigoLive_SplashScreen splash = launchGranted();
            Screens.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null); // taken, so the next leg waits for its own
            assertEquals(1, BigoLive_SplashScreen.xnsvideo_data.size());
            assertTrue(BigoLive_SplashScreen.xnsvideo_data.get(0).check_localad);
        }
    }

    @Test
    public void splashFinishesWhenTheStoragePermissionsAreDenied() {
        BigoLive_SplashScreen splash = Robolectric.buildActivity(BigoLive_SplashScreen.class).setup().get();
        assertFalse(splash.isFinishing());
        // The permission request uses code 1, the code the result is then sent back with.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Takes the intent that asks for permissions, so the null check below sees only screens
        // opened after the denial.
        shadowOf(splash).getNextStartedActivity(); // the system's permission request
        splash.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startScreenEnablesStartOnceLoadedAndOpensTheMainScreen() throws Exception {
        serve(DATA);
        ActivityController<BigoLive_Start_Activity> controller = Robolectric.buildActivity(BigoLive_Start_Activity.class).setup();
        Button start = controller.get().findViewById(R.id.start);
        // The list may already be filled when the screen opens, so the button is expected enabled
        // exactly when the list is not empty. The test then waits for loading to enable it.
        assertEquals(!BigoLive_MyApplication.xnsvideo_data.isEmpty(), start.isEnabled());
        Screens.waitFor(start::isEnabled);

        start.performClick();
        assertEquals(BigoLive_MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
