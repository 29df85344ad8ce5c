/*
 * start() runs the app's first two screens in Robolectric against a local AdConfigServer, then
 * prints their visible text with the recursive print helpers. The order matters: the server URL
 * goes into the static AdConfig.CONFIG_URL and storage permissions are granted before any activity
 * is built. After that, each step waits on a Screens.waitFor condition read from Robolectric's
 * shadows before it goes on.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.AdConfigServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start example, not part of the test run: Robolectric is the host. It serves the
 * sample configuration on 127.0.0.1, launches the manifest's launcher activity and prints what
 * each screen shows until the start screen is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory; start throws IOException if it is not a
        // readable directory.
        AdConfigServer server = AdConfigServer.start(new File("stubs/configserver/data"));
        AdConfig.CONFIG_URL = server.url();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print("Splash screen", splash.getWindow().getDecorView());
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        print("Splash screen, before its ad", ad.getWindow().getDecorView());

        // Peeking leaves the intent queued, so getNextStartedActivity below still takes the splash
        // screen's intent; Robolectric records started activities but does not build them itself.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity start = Robolectric.buildActivity(BigoLive_Start_Activity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> start.findViewById(R.id.start).isEnabled());
        print("Start screen", start.getWindow().getDecorView());
        server.stop();
    }

    static void print(String screen, View root) {
        System.out.println("== " + screen);
        print(root);
    }

    /**
     * An INVISIBLE or GONE view hides its whole subtree; buttons are TextViews too, so a disabled
     * one labelled Start prints "   Start (disabled)".
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("   " + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
