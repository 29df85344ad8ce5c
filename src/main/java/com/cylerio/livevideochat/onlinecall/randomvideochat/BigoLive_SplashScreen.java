/*
 * Shows a full-screen splash, obtains storage permission, then posts the package name to a remote
 * ad-configuration endpoint and decides how to leave the screen. A successful response replaces
 * the shared static list of AdData entries with one entry per JSON object and copies the first
 * entry's ad IDs into AdConfig. A failed or unsuccessful response appends a fallback entry with
 * empty IDs and moves straight on. A 7-second Timer runs in parallel as the default exit. When
 * entry 0 enables a splash interstitial with mode "fb", "admob" or "appnext", the timer is
 * cancelled and the matching loader takes over; each loader opens BigoLive_Start_Activity and
 * finishes once its ad closes or fails, and the isTimerStarted field shared with the timer keeps
 * an ad from starting after the timer has already navigated away.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash activity in which the network callback, the timer task and the three ad listeners each
 * race to perform the same navigation to BigoLive_Start_Activity followed by finish().
 */
public class BigoLive_SplashScreen extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
     * result with any other code falls through the switch and is ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * HTTP client used by fetchAdConfig; its handler callbacks deliver the remote configuration
     * back to this activity asynchronously.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Static, so the parsed configuration outlives this activity. This class always reads index 0,
     * which after a successful parse is the first element of the response's data array; on failure
     * the fallback is appended without clearing, so index 0 stays whatever entry was already
     * there.
     */
    public static ArrayList<AdData> xnsvideo_data = new ArrayList<>();
    /**
     * Holds the response's success code; only the value 1 is treated as a usable configuration,
     * and anything else is routed to the failure path.
     */
    int success = 0;
    /**
     * Appnext interstitial kept as a field so the delayed runnable posted from adLoaded can still
     * reach it and call showAd.
     */
    Interstitial appnext_showing;
    /**
     * Overlay layout made visible for 3 seconds before the Appnext ad is shown, then hidden again
     * just before showAd.
     */
    private LinearLayout showingAd;
    /**
     * Progress overlay shown while the AdMob interstitial waits 2 seconds; HudDismissRunnable
     * dismisses it, so it must be assigned in onAdLoaded before that runnable runs.
     */
    KProgressHUD hud;
    private Context mContext;
    private Activity activity;
    /**
     * Spinner created in the Facebook onAdLoaded callback and dismissed by the worker thread after
     * its 2-second wait.
     */
    private ProgressDialog progressDialog;
    /**
     * Facebook interstitial for the splash slot; set to null once the ad is dismissed.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, written with its full package name because the simple name
     * InterstitialAd is already imported for the Facebook class.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Default-exit timer; it is null until startSplashTimer runs, which is why every cancel site
     * checks it for null first.
     */
    private Timer splashTimer;
    /**
     * Set by the timer task when it fires and reset in onResume; the response handler skips the
     * splash ad while it is true, so no ad is started after the timer's navigation has begun.
     */
    boolean isTimerStarted;

    /**
     * These mode/flag pairs mirror the per-placement keys of a configuration entry. They are
     * overwritten on every loop iteration, so after parsing they hold the last entry's values,
     * while each AdData object keeps its own entry's values.
     */
    boolean startappflag;
    String startappmode;

    boolean startappnativebannerflag;
    String startappnativebannermode;

    boolean startonenativeflag;
    String startonenativemode;

    boolean starttwonativeflag;
    String starttwonativemode;

    boolean exitnativeadflag;
    String exitnativeadmode;

    boolean mainnativeadflag;
    String mainnativeadmode;

    boolean guidenativeadflag;
    String guidenativeadmode;

    boolean starttwobanneradflag;
    String starttwobanneradmode;

    boolean mainbanneradflag;
    String mainbanneradmode;

    boolean guidebanneradflag;
    String guidebanneradmode;

    boolean splashflag;
    String splashmode;

    boolean tatostartflag;
    String tatostartmode;

    boolean starttwoshowingflag;
    String starttwoshowingmode;

    boolean taptostarttwoflag;
    String taptostarttwomode;

    boolean mainbtnflag;
    String mainbtnmode;

    boolean guideshowingflag;
    String guideshowingmode;

    boolean exityesflag;
    String exityesmode;


    /**
     * Local-ad switch read from each parsed entry; the fallback entry built on failure sets it to
     * true.
     */
    boolean check_localad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal has to be requested before setContentView, because window features cannot
        // be changed once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bigolive_activity_splash);

        // Looked up once here so the Appnext loaded callback can toggle its visibility later.
        showingAd = findViewById(R.id.showingAd);

        // Both fields point at this activity; mContext is what the permission check below passes
        // to checkSelfPermission.
        mContext = this;
        activity = this;
        // Any exception from the permission check or from starting the fetch and timer is caught
        // and dropped, leaving the splash on screen with whatever steps had already started.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // With storage already granted, the network fetch and the 7-second timer start
                // together, so whichever finishes first decides how the screen exits.
                if (hasStoragePermissions()) {
                    fetchAdConfig();
                    startSplashTimer();
                } else {
                    // Otherwise the flow resumes in onRequestPermissionsResult, which starts the
                    // same fetch and timer only when the user grants.
                    requestStoragePermissions();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when either storage permission is granted, so a device with only
     * READ_EXTERNAL_STORAGE granted still skips the prompt.
     */
    private boolean hasStoragePermissions() {
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result1 == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Both results must be PERMISSION_GRANTED to continue; a refusal or an empty
                // result array, which Android delivers when the request is interrupted, finishes
                // the activity without fetching or starting the timer.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    fetchAdConfig();
                    startSplashTimer();
                } else {
                    finish();
                }
                break;
        }
    }

    private void requestStoragePermissions() {
        // Write and read are requested together in this order, which fixes grantResults[0] as the
        // write result and grantResults[1] as the read result.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Posts the package name as the packagename form field to AdConfig.CONFIG_URL; the handler
     * below receives either a parsed JSON object or a failure callback.
     */
    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post(AdConfig.CONFIG_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {

                // Fallback used when the request fails or the server answers with a success code
                // other than 1: check_localad is true, every ID and mode set here is an empty
                // string and every flag set here is true.
                AdData adData = new AdData();
                adData.setCheckLocalad(true);
                adData.setAdmobInterid("");
                adData.setAdmobAppid("");
                adData.setAdmobBannerid("");
                adData.setAdmobNativeid("");
                adData.setStartonenativemode("");
                adData.setStarttwonativemode("");
                adData.setGuidenativeadmode("");
                adData.setMainnativeadmode("");
                adData.setMainbanneradmode("");
                adData.setExitnativeadmode("");
                adData.setStarttwobanneradmode("");
                adData.setGuidebanneradmode("");
                adData.setStartappmode("");
                adData.setStartappnativebannermode("");
                adData.setSplashmode("");
                adData.setTatostartmode("");
                adData.setStarttwoshowingmode("");
                adData.setTaptostarttwomode("");
                adData.setMainbtnmode("");
                adData.setExityesmode("");
                adData.setStartappflag(true);
                adData.setStartappnativebannerflag(true);
                adData.setStartonenativeflag(true);
                adData.setStarttwonativeflag(true);
                adData.setGuidenativeadflag(true);
                adData.setSpareFlagThree(true);
                adData.setMainnativeadflag(true);
                adData.setMainbanneradflag(true);
                adData.setExitnativeadflag(true);
                adData.setSpareFlagFive(true);
                adData.setSpareFlagFour(true);
                adData.setSpareFlagOne(true);
                adData.setStarttwobanneradflag(true);
                adData.setSpareFlagTwo(true);
                adData.setGuidebanneradflag(true);
                adData.setSplashflag(true);
                adData.setTatostartflag(true);
                adData.setStarttwoshowingflag(true);
                adData.setTaptostarttwoflag(true);
                adData.setMainbtnflag(true);
                adData.setExityesflag(true);
                adData.setFbStarttwobannerad("");
                adData.setFbGuidebannerad("");
                adData.setFbGuidshowinginter("");
                adData.setFbStartonenativead("");
                adData.setFbStarttwonativead("");
                adData.setFbGuidenativead("");
                adData.setFbMainnativead("");
                adData.setFbMainbannerad("");
                adData.setFbExitnativead("");
                adData.setStartappid("");
                adData.setStartappnativebannerid("");
                adData.setFbSplashInter("");
                adData.setFbTatostartinter("");
                adData.setFbStarttwoshowinginter("");
                adData.setFbTaptostarttwointer("");
                adData.setFbMainbtninter("");
                adData.setFbExityesinter("");
                adData.setMoreapps("");
                adData.setPrivacypolicy("");
                // Appended without clearing, so a list that already holds entries keeps its
                // earlier entry 0 and only grows.
                xnsvideo_data.add(adData);

                // The timer is cancelled before navigating so it cannot launch a second
                // BigoLive_Start_Activity after the one started here; purge drops the cancelled
                // task from its queue.
                if (splashTimer != null) {
                    splashTimer.cancel();
                    splashTimer.purge();
                }
                Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
                // Logged after finish(), which only schedules the activity's end, so this line
                // still runs.
                Log.e("Response : ", response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                // The JSON-error variant funnels into the String variant; a null body becomes the
                // text "null" through String.valueOf, so the fallback and navigation happen either
                // way.
                onFailure(statusCode, headers, String.valueOf(response), error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // Re-parses the response from its string form, giving a separate JSONObject to
                    // read from.
                    JSONObject jObj = new JSONObject(String.valueOf(response));
                    // getInt throws JSONException when success is missing or not numeric; the
                    // catch below only prints it, so the timer is left to perform the exit.
                    success = jObj.getInt("success");

                    if (success == 1) {
                        JSONArray jsonArray = jObj.getJSONArray("data");
                        // Cleared only after success is confirmed as 1, so a failed fetch never
                        // empties a previously loaded list.
                        xnsvideo_data.clear();

                        // Each array element becomes one AdData. A missing or mistyped key makes
                        // getString or getBoolean throw, which ends the loop and leaves the list
                        // holding only the entries built before that element.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", jsonObject + "");


                            String admob_interid;
                            String admob_appid;
                            String admob_bannerid;
                            String admob_nativeid;
                            String startappid;
                            String moreapps;
                            String privacypolicy;

                            String fb_startonenativead; // Start One Native AD ID
                            String fb_starttwonativead; // Start Two Native AD ID
                            String fb_mainnativead;     // Main Native AD ID
                            String fb_guidenativead;    // Guide Native AD ID
                            String fb_exitnativead;     // Exit Native AD ID
                            String fb_starttwobannerad; // Start Two Banner AD ID
                            String fb_mainbannerad;     // Main Banner AD ID
                            String fb_guidebannerad;    // Guide Banner AD ID
                            String fb_splash_inter;     // Splash Interstitial AD ID
                            String fb_tatostartinter;   // Tap To Start Interstitial AD ID
                            String fb_starttwoshowinginter; // Start Two Showing Interstitial AD ID
                            String fb_taptostarttwointer; // Tap To Start Two Interstitial AD ID
                            String fb_mainbtninter;     // Main Button Interstitial AD ID
                            String fb_guidshowinginter; // Guide Showing Interstitial AD ID
                            String fb_exityesinter;     // Exit Yes Interstitial AD ID

                            String startappnativebannerid;


                            // The same key names are read for every element; each read also
                            // overwrites the matching field of this activity.
                            check_localad = jsonObject.getBoolean("check_localad");

                            startappmode = jsonObject.getString("startappmode");
                            startappflag = jsonObject.getBoolean("startappflag");
                            startappid = jsonObject.getString("startappid");

                            startappnativebannermode = jsonObject.getString("startappnativebannermode");
                            startappnativebannerflag = jsonObject.getBoolean("startappnativebannerflag");
                            startappnativebannerid = jsonObject.getString("startappnativebannerid");

                            admob_appid = jsonObject.getString("admob_appid");
                            admob_interid = jsonObject.getString("admob_interid");
                            admob_bannerid = jsonObject.getString("admob_bannerid");
                            admob_nativeid = jsonObject.getString("admob_nativeid");

                            startonenativemode = jsonObject.getString("startonenativemode");
                            startonenativeflag = jsonObject.getBoolean("startonenativeflag");
                            fb_startonenativead = jsonObject.getString("fb_startonenativead");

                            starttwonativemode = jsonObject.getString("starttwonativemode");
                            starttwonativeflag = jsonObject.getBoolean("starttwonativeflag");
                            fb_starttwonativead = jsonObject.getString("fb_starttwonativead");

                            exitnativeadmode = jsonObject.getString("exitnativeadmode");
                            exitnativeadflag = jsonObject.getBoolean("exitnativeadflag");
                            fb_exitnativead = jsonObject.getString("fb_exitnativead");

                            mainnativeadmode = jsonObject.getString("mainnativeadmode");
                            mainnativeadflag = jsonObject.getBoolean("mainnativeadflag");
                            fb_mainnativead = jsonObject.getString("fb_mainnativead");

                            guidenativeadmode = jsonObject.getString("guidenativeadmode");
                            guidenativeadflag = jsonObject.getBoolean("guidenativeadflag");
                            fb_guidenativead = jsonObject.getString("fb_guidenativead");

                            starttwobanneradmode = jsonObject.getString("starttwobanneradmode");
                            starttwobanneradflag = jsonObject.getBoolean("starttwobanneradflag");
                            fb_starttwobannerad = jsonObject.getString("fb_starttwobannerad");

                            mainbanneradmode = jsonObject.getString("mainbanneradmode");
                            mainbanneradflag = jsonObject.getBoolean("mainbanneradflag");
                            fb_mainbannerad = jsonObject.getString("fb_mainbannerad");

                            guidebanneradmode = jsonObject.getString("guidebanneradmode");
                            guidebanneradflag = jsonObject.getBoolean("guidebanneradflag");
                            fb_guidebannerad = jsonObject.getString("fb_guidebannerad");

                            splashmode = jsonObject.getString("splashmode");
                            splashflag = jsonObject.getBoolean("splashflag");
                            fb_splash_inter = jsonObject.getString("fb_splash_inter");

                            tatostartmode = jsonObject.getString("tatostartmode");
                            tatostartflag = jsonObject.getBoolean("tatostartflag");
                            fb_tatostartinter = jsonObject.getString("fb_tatostartinter");

                            starttwoshowingmode = jsonObject.getString("starttwoshowingmode");
                            starttwoshowingflag = jsonObject.getBoolean("starttwoshowingflag");
                            fb_starttwoshowinginter = jsonObject.getString("fb_starttwoshowinginter");

                            taptostarttwomode = jsonObject.getString("taptostarttwomode");
                            taptostarttwoflag = jsonObject.getBoolean("taptostarttwoflag");
                            fb_taptostarttwointer = jsonObject.getString("fb_taptostarttwointer");

                            mainbtnmode = jsonObject.getString("mainbtnmode");
                            mainbtnflag = jsonObject.getBoolean("mainbtnflag");
                            fb_mainbtninter = jsonObject.getString("fb_mainbtninter");

                            guideshowingmode = jsonObject.getString("guideshowingmode");
                            guideshowingflag = jsonObject.getBoolean("guideshowingflag");
                            fb_guidshowinginter = jsonObject.getString("fb_guidshowinginter");

                            exityesmode = jsonObject.getString("exityesmode");
                            exityesflag = jsonObject.getBoolean("exityesflag");
                            fb_exityesinter = jsonObject.getString("fb_exityesinter");

                            moreapps = jsonObject.getString("moreapps");
                            privacypolicy = jsonObject.getString("privacypolicy");

                            // Every value just read is copied into a fresh AdData, including the
                            // guideshowing mode and flag.
                            AdData adData = new AdData();

                            adData.setCheckLocalad(check_localad);
                            adData.setAdmobInterid(admob_interid);
                            adData.setAdmobAppid(admob_appid);
                            adData.setAdmobBannerid(admob_bannerid);
                            adData.setAdmobNativeid(admob_nativeid);

                            adData.setStartappmode(startappmode);
                            adData.setStartappnativebannermode(startappnativebannermode);
                            adData.setStartonenativemode(startonenativemode);
                            adData.setStarttwonativemode(starttwonativemode);
                            adData.setGuidenativeadmode(guidenativeadmode);
                            adData.setMainnativeadmode(mainnativeadmode);
                            adData.setMainbanneradmode(mainbanneradmode);
                            adData.setExitnativeadmode(exitnativeadmode);
                            adData.setStarttwobanneradmode(starttwobanneradmode);
                            adData.setGuidebanneradmode(guidebanneradmode);
                            adData.setSplashmode(splashmode);
                            adData.setTatostartmode(tatostartmode);
                            adData.setStarttwoshowingmode(starttwoshowingmode);
                            adData.setTaptostarttwomode(taptostarttwomode);
                            adData.setMainbtnmode(mainbtnmode);
                            adData.setGuideshowingmode(guideshowingmode);
                            adData.setExityesmode(exityesmode);

                            adData.setStartappflag(startappflag);
                            adData.setStartappnativebannerflag(startappnativebannerflag);
                            adData.setStartonenativeflag(startonenativeflag);
                            adData.setStarttwonativeflag(starttwonativeflag);
                            adData.setExitnativeadflag(exitnativeadflag);
                            adData.setMainnativeadflag(mainnativeadflag);
                            adData.setGuidenativeadflag(guidenativeadflag);
                            adData.setMainbanneradflag(mainbanneradflag);
                            adData.setStarttwobanneradflag(starttwobanneradflag);
                            adData.setGuidebanneradflag(guidebanneradflag);
                            adData.setSplashflag(splashflag);
                            adData.setTatostartflag(tatostartflag);
                            adData.setStarttwoshowingflag(starttwoshowingflag);
                            adData.setTaptostarttwoflag(taptostarttwoflag);
                            adData.setMainbtnflag(mainbtnflag);
                            adData.setExityesflag(exityesflag);
                            adData.setGuideshowingflag(guideshowingflag);

                            adData.setStartappid(startappid);
                            adData.setStartappnativebannerid(startappnativebannerid);

                            adData.setFbStartonenativead(fb_startonenativead);
                            adData.setFbStarttwonativead(fb_starttwonativead);
                            adData.setFbGuidenativead(fb_guidenativead);
                            adData.setFbMainnativead(fb_mainnativead);
                            adData.setFbMainbannerad(fb_mainbannerad);
                            adData.setFbExitnativead(fb_exitnativead);
                            adData.setFbStarttwobannerad(fb_starttwobannerad);
                            adData.setFbGuidebannerad(fb_guidebannerad);
                            adData.setFbSplashInter(fb_splash_inter);
                            adData.setFbTatostartinter(fb_tatostartinter);
                            adData.setFbStarttwoshowinginter(fb_starttwoshowinginter);
                            adData.setFbTaptostarttwointer(fb_taptostarttwointer);
                            adData.setFbMainbtninter(fb_mainbtninter);
                            adData.setFbGuidshowinginter(fb_guidshowinginter);
                            adData.setFbExityesinter(fb_exityesinter);
                            adData.setMoreapps(moreapps);
                            adData.setPrivacypolicy(privacypolicy);

                            // Only the first element's AdMob IDs, StartApp ID, more-apps and
                            // privacy-policy values are published to the static AdConfig fields,
                            // and ADMOB_FETCH_IDS records that this copy took place.
                            if (i == 0) {
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.ADMOB_APP_ID = admob_appid;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            xnsvideo_data.add(adData);
                        }
                        // Splash handling reads entry 0 only. For example, splashflag true with
                        // splashmode "admob" cancels the timer and, if it has not fired, loads the
                        // AdMob interstitial; splashflag false or any other mode string leaves the
                        // timer running, so the screen exits after 7 seconds.
                        if (xnsvideo_data.get(0).splashflag) {
                            // equals is case-sensitive, so only the exact lower-case strings "fb",
                            // "admob" and "appnext" select a network.
                            if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                                // The timer is cancelled before the isTimerStarted check, so if it
                                // already fired nothing more starts here and the timer's own
                                // navigation stands.
                                if (splashTimer != null) {
                                    splashTimer.cancel();
                                    splashTimer.purge();
                                }
                                if (!isTimerStarted) {
                                    showFacebookInterstitial();
                                }
                            } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                                if (splashTimer != null) {
                                    splashTimer.cancel();
                                    splashTimer.purge();
                                }
                                if (!isTimerStarted) {
                                    loadAdMobInterstitial();
                                }
                            } else if (xnsvideo_data.get(0).splashmode.equals("appnext")) {
                                if (splashTimer != null) {
                                    splashTimer.cancel();
                                    splashTimer.purge();
                                }
                                if (!isTimerStarted) {
                                    showAppnextInterstitial();
                                }
                            }
                        }
                    } else {
                        // A success code other than 1 reuses the failure path with a null error,
                        // so it gets the fallback entry and immediate navigation.
                        onFailure(statusCode, headers, String.valueOf(response), null);
                    }
                } catch (JSONException e) {
                    // Parsing errors are only printed; the timer, if still scheduled, takes the
                    // screen to BigoLive_Start_Activity.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen clears the flag, so a response arriving afterwards may again
        // start a splash ad.
        isTimerStarted = false;
    }

    /**
     * Schedules the default exit 7000 ms ahead; the task runs on the Timer's own background
     * thread, and startActivity and finish are called from there.
     */
    public void startSplashTimer() {
        // Create a TimerTask to start BigoLive_Start_Activity after 7 seconds
        TimerTask splashTask = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating so that a response arriving later skips its ad loader.
                isTimerStarted = true;
                Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
            }
        };

        // Start the timer
        splashTimer = new Timer();
        splashTimer.schedule(splashTask, 7000); // 7 seconds
    }

    public void showFacebookInterstitial() {
        // Uses entry 0's fb_splash_inter as the Facebook placement ID; navigation waits for
        // onInterstitialDismissed or onError.
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();

        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches of this check_localad test open BigoLive_Start_Activity
                    // without animation and finish the splash.
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).check_localad) {
                        Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                    // Dropped after use so this activity no longer holds the dismissed ad.
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Any load or display error navigates at once, so the splash is still left
                    // when the placement ID is empty or rejected.
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).check_localad) {
                        Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A non-cancellable spinner covers the 2-second gap between the ad loading and
                    // it being shown.
                    progressDialog = new ProgressDialog(BigoLive_SplashScreen.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);

                    // The wait runs on a new thread so the main thread is not blocked; show() and
                    // the dialog dismissal are then called from that worker thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    }).start();
                }

            });

        } catch (Exception e) {
            // Errors while attaching the listener are only logged.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    public void showAppnextInterstitial() {
        // Uses entry 0's fb_splash_inter value as the Appnext placement ID; all callbacks are
        // registered before loadAd so none fires unattached.
        appnext_showing = new Interstitial(this, BigoLive_SplashScreen.xnsvideo_data.get(0).fb_splash_inter);
        try {
            appnext_showing.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });

            appnext_showing.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Closing the ad is the normal exit: open the start screen without animation
                    // and finish the splash.
                    Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }
            });

            appnext_showing.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    // Any Appnext error exits the same way, regardless of the message passed in.
                    Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }
            });

            appnext_showing.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementId, AppnextAdCreativeType appnextAdCreativeType) {
                    // The overlay is shown for 3000 ms before the ad; the new Handler is bound to
                    // the looper of the thread running this callback.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            // The overlay is hidden before showAd so it does not remain visible
                            // once the ad is dismissed.
                            appnext_showing.showAd();
                        }
                    }, 3000);
                }
            });

            // Loading starts only after every callback above is in place.
            appnext_showing.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdMobInterstitial() {
        try {
            // Initialises Mobile Ads with entry 0's admob_appid before building the interstitial.
            MobileAds.initialize(this, xnsvideo_data.get(0).admob_appid);
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            // Only when AdConfig.isActive_adMob is true is the ad unit set, the request sent and
            // the listener attached; otherwise no ad is requested.
            if (AdConfig.isActive_adMob) {
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Interstitial Ad closed
                        if (xnsvideo_data.get(0).check_localad) {
                            // Closing the ad leads to the start screen; both check_localad
                            // branches do the same thing.
                            Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Interstitial Ad failed to load
                        if (xnsvideo_data.get(0).check_localad) {
                            // A failed load exits immediately in the same way as a closed ad, so a
                            // missing ad unit still leaves the splash.
                            Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(BigoLive_SplashScreen.this, BigoLive_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Interstitial Ad loaded successfully
                        hud = KProgressHUD.create(BigoLive_SplashScreen.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("Showing Ad")
                                .setCancellable(false);
                        // The HUD stays up for 2000 ms before the ad appears, giving a visible
                        // pause between load and display.
                        hud.show();

                        // Delay the display of the interstitial ad
                        Handler handler = new Handler();
                        // HudDismissRunnable runs on this Handler's looper after the delay; hud is
                        // assigned just above, so the dismiss call has a target.
                        handler.postDelayed(new HudDismissRunnable(), 2000);
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    // Declared inside the listener so it can reach hud and mInterstitialAd through
                    // the enclosing activity.
                    class HudDismissRunnable implements Runnable {
                        @Override
                        public void run() {
                            hud.dismiss();
                            // Showing after the dismiss keeps the HUD from sitting over the ad;
                            // onAdClosed then handles navigation.
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }
}
