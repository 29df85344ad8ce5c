/*
 * Loads the app's ad configuration over HTTP and exposes it as a static list of AdData entries
 * that any screen can read. A caller passes an AdLoadListener to loadAds, which stores it and
 * starts fetchAdConfig. The asynchronous response is parsed entry by entry into AdData objects,
 * and the first entry's ids are copied into AdConfig's static fields. The listener is then told
 * the ads are loaded. When the request fails or the server reports anything but success 1, a
 * single local entry is added instead and the listener is still called.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigoLive_MyApplication extends Application {

    /**
     * Scratch values for one configuration entry: the parsing loop overwrites them for every entry
     * before copying them into a new AdData, so after a fetch they hold the last entry's values.
     */
    boolean check_localad, startappnativebannerflag, startappflag, startonenativeflag, starttwonativeflag, exitnativeadflag, mainnativeadflag,
            guidenativeadflag, mainbanneradflag, starttwobanneradflag, guidebanneradflag, splashflag, tatostartflag, starttwoshowingflag,
            taptostarttwoflag, mainbtnflag, exityesflag, guideshowingflag;
    /**
     * Mode strings for each ad slot, filled the same way as the flags above and likewise left
     * holding the last parsed entry.
     */
    String startappnativebannermode, startappmode, startonenativemode, starttwonativemode, exitnativeadmode, mainnativeadmode, guidenativeadmode, starttwobanneradmode,
            guidebanneradmode, mainbanneradmode, splashmode,
            tatostartmode, starttwoshowingmode,
            taptostarttwomode, mainbtnmode,
            exityesmode, guideshowingmode;
    /**
     * One HTTP client belongs to the application object, so every fetch goes through it.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Success code from the last response; only the value 1 leads to parsing the data array.
     */
    int success = 0;
    /**
     * Static, so screens can read the entries without a reference to the application; index 0 is
     * the entry whose ids were also copied into AdConfig.
     */
    public static ArrayList<AdData> xnsvideo_data = new ArrayList<>();

    /**
     * Set by loadAds and checked for null before each callback, so a fetch with no listener still
     * fills the list.
     */
    private AdLoadListener startAdListener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    // Requests the ad configuration for this package and stores every entry; the first entry also fills AdConfig.
    private void fetchAdConfig() {
        // The server picks the configuration by the installed package name, sent as a form
        // parameter.
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());

        // post returns at once and the handler runs later, so nothing after this call may assume
        // the list is filled.
        client_snaptube.post(AdConfig.CONFIG_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
                // No configuration to be had: a local entry with every ad off, so the screens can go on.
                AdData adData = new AdData();
                adData.setCheckLocalad(true);
                xnsvideo_data.add(adData);
                if (startAdListener != null) {
                    startAdListener.onAdsLoaded();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                onFailure(statusCode, headers, String.valueOf(response), error);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Log.e("Response : ", response.toString());
                try {
                    // Re-parses the response text into a separate object; a body without the
                    // success or data keys throws JSONException and ends up in the catch below.
                    JSONObject obj = new JSONObject(String.valueOf(response));

                    success = obj.getInt("success");
                    // Any other value, for example 0, is handled like a network failure in the
                    // else branch.
                    if (success == 1) {
                        JSONArray data = obj.getJSONArray("data");
                        // Clearing first means a later loadAds replaces the earlier entries
                        // instead of adding to them, but only when this branch is reached.
                        xnsvideo_data.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            Log.i("ARRAY : ", object + "");

                            // getString and getBoolean throw when a key is missing or a value is
                            // not a boolean, so one bad entry stops the whole loop.
                            check_localad = object.getBoolean("check_localad");
                            startappmode = object.getString("startappmode");
                            startappflag = object.getBoolean("startappflag");
                            String startappid = object.getString("startappid");
                            startappnativebannermode = object.getString("startappnativebannermode");
                            startappnativebannerflag = object.getBoolean("startappnativebannerflag");
                            String startappnativebannerid = object.getString("startappnativebannerid");
                            String admob_appid = object.getString("admob_appid");
                            String admob_interid = object.getString("admob_interid");
                            String admob_bannerid = object.getString("admob_bannerid");
                            String admob_nativeid = object.getString("admob_nativeid");
                            startonenativemode = object.getString("startonenativemode");
                            startonenativeflag = object.getBoolean("startonenativeflag");
                            String fb_startonenativead = object.getString("fb_startonenativead");
                            starttwonativemode = object.getString("starttwonativemode");
                            starttwonativeflag = object.getBoolean("starttwonativeflag");
                            String fb_starttwonativead = object.getString("fb_starttwonativead");
                            exitnativeadmode = object.getString("exitnativeadmode");
                            exitnativeadflag = object.getBoolean("exitnativeadflag");
                            String fb_exitnativead = object.getString("fb_exitnativead");
                            mainnativeadmode = object.getString("mainnativeadmode");
                            mainnativeadflag = object.getBoolean("mainnativeadflag");
                            String fb_mainnativead = object.getString("fb_mainnativead");
                            guidenativeadmode = object.getString("guidenativeadmode");
                            guidenativeadflag = object.getBoolean("guidenativeadflag");
                            String fb_guidenativead = object.getString("fb_guidenativead");
                            starttwobanneradmode = object.getString("starttwobanneradmode");
                            starttwobanneradflag = object.getBoolean("starttwobanneradflag");
                            String fb_starttwobannerad = object.getString("fb_starttwobannerad");
                            guidebanneradmode = object.getString("guidebanneradmode");
                            guidebanneradflag = object.getBoolean("guidebanneradflag");
                            String fb_guidebannerad = object.getString("fb_guidebannerad");
                            mainbanneradmode = object.getString("mainbanneradmode");
                            mainbanneradflag = object.getBoolean("mainbanneradflag");
                            String fb_mainbannerad = object.getString("fb_mainbannerad");
                            splashmode = object.getString("splashmode");
                            splashflag = object.getBoolean("splashflag");
                            String fb_splash_inter = object.getString("fb_splash_inter");
                            tatostartmode = object.getString("tatostartmode");
                            tatostartflag = object.getBoolean("tatostartflag");
                            String fb_tatostartinter = object.getString("fb_tatostartinter");
                            starttwoshowingmode = object.getString("starttwoshowingmode");
                            starttwoshowingflag = object.getBoolean("starttwoshowingflag");
                            String fb_starttwoshowinginter = object.getString("fb_starttwoshowinginter");
                            taptostarttwomode = object.getString("taptostarttwomode");
                            taptostarttwoflag = object.getBoolean("taptostarttwoflag");
                            String fb_taptostarttwointer = object.getString("fb_taptostarttwointer");
                            mainbtnmode = object.getString("mainbtnmode");
                            mainbtnflag = object.getBoolean("mainbtnflag");
                            String fb_mainbtninter = object.getString("fb_mainbtninter");
                            guideshowingmode = object.getString("guideshowingmode");
                            guideshowingflag = object.getBoolean("guideshowingflag");
                            String fb_guidshowinginter = object.getString("fb_guidshowinginter");
                            exityesmode = object.getString("exityesmode");
                            exityesflag = object.getBoolean("exityesflag");
                            String fb_exityesinter = object.getString("fb_exityesinter");
                            String moreapps = object.getString("moreapps");
                            String privacypolicy = object.getString("privacypolicy");

                            // Each array element gets a fresh AdData built from the values just
                            // read, so the list holds one object per element, in server order.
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

                            // Only the first element feeds the global ids; with an empty data
                            // array AdConfig keeps its earlier values, the list stays empty, and
                            // the listener is still called.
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
                        // Called once, after the whole array is stored, so the listener sees the
                        // complete list.
                        if (startAdListener != null) {
                            startAdListener.onAdsLoaded();
                        }

                    } else {
                        // Passing null as the error reuses the failure path, which adds the local
                        // entry on top of whatever the list already held.
                        onFailure(statusCode, headers, String.valueOf(response), null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener is stored before the fetch starts because the response handler reads
     * startAdListener when the reply arrives.
     */
    public void loadAds(AdLoadListener adLoadListener) {
        this.startAdListener = adLoadListener;
        fetchAdConfig();
    }

    /**
     * Single callback signalling that xnsvideo_data can be read, whether it holds server entries
     * or the local fallback entry.
     */
    public interface AdLoadListener {
        void onAdsLoaded();
    }
}
