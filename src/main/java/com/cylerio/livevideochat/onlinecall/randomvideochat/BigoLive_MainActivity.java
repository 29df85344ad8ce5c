/*
 * Drives a menu screen of ten tappable text entries, each of which opens
 * BigoLive_GuideFullActivity with an integer extra from 0 to 9, and fills the screen with ads.
 * onCreate checks connectivity and AdConfig.isActive_adMob, then reads the first entry of a shared
 * config list to pick a Facebook, AdMob or Appnext provider for each ad slot: banner, native ad
 * and interstitial. It can also add a StartApp Mrec. A tap stores its index in tappedIndex. If the
 * chosen interstitial is loaded, it is shown and its close callback later launches the screen with
 * that index and reloads the ad; otherwise the screen opens at once.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.banner.Mrec;

import java.util.ArrayList;
import java.util.List;

public class BigoLive_MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index, from 0 to 9, of the entry most recently tapped; it defaults to 0. onClick writes it
     * before any ad is shown, and each interstitial close callback reads it to pick the extra, so
     * it must be set before show() is called.
     */
    int tappedIndex;
    ImageView imageView;
    TextView rating;
    TextView description;
    /**
     * Views of the Appnext native slot. initNativeAdViews binds them and the listener in
     * loadAppnextNativeAd fills them; the progress bar is hidden once that ad loads or fails.
     */
    NativeAdView nativeAdView;
    ProgressBar progressBar;
    TextView textView;
    MediaView mediaView;

    /**
     * Root of the Facebook native layout. bindFbNativeAd inflates it again and reassigns it on
     * each bind.
     */
    private LinearLayout adView;
    /**
     * After initNativeAdViews this holds two entries, the install button and the Appnext media
     * view.
     */
    private ArrayList<Object> viewArrayList;
    /**
     * Passed as the background of the AdMob native template style in loadAdMobNativeAd.
     */
    ColorDrawable background;
    /**
     * The ten menu entries, bound in initTextClickListeners; entry textN maps to index N minus
     * one, so text1 is 0 and text10 is 9.
     */
    TextView text1,text2,text3,text4,text5,text6,text7,text8,text9,text10;
    /**
     * One Intent field shared by every launch path; each path builds a new Intent into it just
     * before startActivity.
     */
    Intent i;
    /**
     * Extra key for the index, set to "id" at the start of every onClick, so it is null until the
     * first tap. Ads are only shown from onClick, so by the time a close callback runs the key is
     * already "id".
     */
    String intentExtraKey;
    /**
     * AdMob interstitial. setupAdMobInterstitial creates it and onClick shows it when mainbtnmode
     * is "admob".
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial. It is non-null only after setupFbInterstitial has run, which is why
     * onClick checks it for null before use.
     */
    private InterstitialAd facebookInterstitialAd;
    Button button;
    /**
     * Appnext banner taken from the layout by loadAppnextBanner.
     */
    BannerView bannerView1;
    /**
     * The Facebook native ad currently requested; its onAdLoaded callback compares the loaded ad
     * against this field.
     */
    private NativeAd nativeAd;

    /**
     * Container that receives both the inflated Facebook native layout and its AdChoices view.
     */
    private LinearLayout nativeAdContainer;
    /**
     * AdMob native template found in onCreate. It becomes visible only when loadAdMobNativeAd
     * receives an ad.
     */
    BigoLive_TemplateView template1;
    BigoLive_TemplateView template;

    /**
     * Appnext interstitial, created and loaded by setupAppnextInterstitial.
     */
    Interstitial interstitial_Ad;


    /**
     * Binds the ten entries and sends all their clicks to this activity's onClick, which tells
     * them apart by view id. It must run after setContentView, because findViewById searches only
     * the current layout.
     */
    private void initTextClickListeners() {
        text1 = findViewById(R.id.text1);
        text1.setOnClickListener(this);

        text2 = findViewById(R.id.text2);
        text2.setOnClickListener(this);

        text3 = findViewById(R.id.text3);
        text3.setOnClickListener(this);

        text4 = findViewById(R.id.text4);
        text4.setOnClickListener(this);

        text5 = findViewById(R.id.text5);
        text5.setOnClickListener(this);

        text6 = findViewById(R.id.text6);
        text6.setOnClickListener(this);

        text7 = findViewById(R.id.text7);
        text7.setOnClickListener(this);

        text8 = findViewById(R.id.text8);
        text8.setOnClickListener(this);

        text9 = findViewById(R.id.text9);
        text9.setOnClickListener(this);

        text10 = findViewById(R.id.text10);
        text10.setOnClickListener(this);


    }

    /**
     * Requests a Facebook native ad using the placement id fb_mainnativead from the first config
     * entry. The ad is rendered only from the onAdLoaded callback. Errors, clicks, impressions and
     * media downloads are ignored, so a failed load leaves the container empty.
     */
    private  void loadFbNativeAd() {

        nativeAd = new NativeAd(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }


            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check drops a callback for any ad other than the one now held in
                // the field. For example, if this method ran twice, a late result from the first
                // request would not be bound.
                if (nativeAd != null && nativeAd == ad) {
                    bindFbNativeAd(nativeAd);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading is asynchronous; bindFbNativeAd runs later from onAdLoaded, on success only.
        nativeAd.loadAd();
    }

    /**
     * Requests a new AdMob interstitial into mInterstitialAd. It is called once during setup and
     * again after each close, so a fresh ad can be ready for the next tap. The request carries a
     * test device entry.
     */
    private void loadAdMobInterstitialRequest() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        // The ad unit id must be set before this call; setupAdMobInterstitial sets it before the
        // first request.
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Binds the Appnext native slot's views to fields. The Appnext native listener writes into
     * these fields, so they must be assigned before that listener runs. onCreate calls this right
     * after it starts the ad requests.
     */
    private void initNativeAdViews() {

        nativeAdView = findViewById(R.id.na_view);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);

        // The list is rebuilt on each call, so calling this twice does not add duplicate views.
        viewArrayList = new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);

    }

    /**
     * Creates the AdMob interstitial, but sets its unit id, attaches the close listener and starts
     * the first load only when both AdConfig.isActive_adMob and AdConfig.ADMOB_FETCH_IDS hold.
     * Otherwise the object exists but is never loaded, so isLoaded() stays false and taps open the
     * guide screen directly. Any exception during setup is swallowed.
     */
    public void setupAdMobInterstitial() {

        // Created before the config checks, so the field is non-null once this method returns,
        // whatever the flags are.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd.setAdUnitId(AdConfig.ADMOB_INTER_AD);

                    mInterstitialAd.setAdListener(new AdListener()
                    {
                        // Body opens BigoLive_GuideFullActivity with the index stored in tappedIndex,
                        // then requests a fresh interstitial. The same ad object can then be shown
                        // on the next tap.
                        @Override
                        public void onAdClosed() {
                            // Both branches of check_localad launch the same screen with the same
                            // extra, so the flag does not change which index is opened. Only
                            // indices 0 to 9 have a branch; any other value would launch nothing,
                            // but the ad would still be reloaded below.
                            if (BigoLive_MyApplication.xnsvideo_data.get(0).check_localad) {
                                if (tappedIndex == 0){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,0);
                                    startActivity(i);
                                }
                                if (tappedIndex == 1){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,1);
                                    startActivity(i);
                                }
                                if (tappedIndex == 2){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,2);
                                    startActivity(i);
                                }
                                // Example: after a tap on text4, tappedIndex is 3, so only this
                                // test matches and the screen opens with extra "id" set to 3.
                                if (tappedIndex == 3){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,3);
                                    startActivity(i);
                                }
                                if (tappedIndex == 4){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,4);
                                    startActivity(i);
                                }

                                if (tappedIndex == 5){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,5);
                                    startActivity(i);
                                }

                                if (tappedIndex == 6){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,6);
                                    startActivity(i);
                                }

                                if (tappedIndex == 7){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,7);
                                    startActivity(i);
                                }

                                if (tappedIndex == 8){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,8);
                                    startActivity(i);
                                }

                                if (tappedIndex == 9){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,9);
                                    startActivity(i);
                                }
                            } else {
                                if (tappedIndex == 0){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,0);
                                    startActivity(i);
                                }
                                if (tappedIndex == 1){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,1);
                                    startActivity(i);
                                }
                                if (tappedIndex == 2){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,2);
                                    startActivity(i);
                                }
                                if (tappedIndex == 3){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,3);
                                    startActivity(i);
                                }
                                if (tappedIndex == 4){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,4);
                                    startActivity(i);
                                }

                                if (tappedIndex == 5){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,5);
                                    startActivity(i);
                                }

                                if (tappedIndex == 6){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,6);
                                    startActivity(i);
                                }

                                if (tappedIndex == 7){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,7);
                                    startActivity(i);
                                }

                                if (tappedIndex == 8){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,8);
                                    startActivity(i);
                                }

                                if (tappedIndex == 9){
                                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                                    i.putExtra(intentExtraKey,9);
                                    startActivity(i);
                                }
                            }
                            // The reload runs after the launch so the same interstitial object
                            // holds a new ad for the next tap. Without it, isLoaded() would stay
                            // false and later taps would skip the ad.
                            loadAdMobInterstitialRequest();
                        }


                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    // First request. onClick shows the ad only once this request completes; until
                    // then, taps open the screen directly.
                    loadAdMobInterstitialRequest();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Adds an AdMob banner to l_adview, but only when ADMOB_FETCH_IDS is set. The view uses the
     * application context and AdConfig.ADMOB_BANNER_AD. The unit id and size are set before loadAd
     * because the request needs both. Errors, such as a missing container, are swallowed and leave
     * no banner.
     */
    public void loadAdMobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout l_adview = findViewById(R.id.l_adview);
                // The banner is added after loadAd is called, so it shows as soon as the ad
                // arrives. The request itself does not depend on the view being attached.
                l_adview.addView(mAdView);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Handles a tap on one of the ten entries. Example: a tap on text6 sets tappedIndex to 5. With
     * mainbtnflag false, the guide screen starts at once with extra "id" set to 5. With the flag
     * true, mode "admob" and an ad loaded, the ad is shown instead, and onAdClosed starts the
     * screen with 5.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Assigned on every tap, before any ad can be shown, so every launch path, including the
        // ad close callbacks, uses the key "id".
        intentExtraKey="id";
        // Each case follows the same pattern. It records the index in tappedIndex, then either shows the
        // interstitial chosen by mainbtnmode or opens BigoLive_GuideFullActivity directly with
        // that index. When an ad is shown, the activity is opened later by that ad's close
        // callback instead of here.
        switch (id){
            case R.id.text1:
                tappedIndex=0;
                // The tap config is read from BigoLive_SplashScreen's list, while onCreate set up
                // the interstitials from BigoLive_MyApplication's list. When mainbtnflag is false,
                // no ad is tried at all.
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    // Modes are matched by exact, case-sensitive string comparison. If mainbtnmode
                    // is none of "admob", "fb" or "appnext", this tap starts nothing.
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        // With ADMOB_FETCH_IDS off, the interstitial never got a unit id or a load
                        // request, so the screen opens directly.
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            // show() returns at once. The screen is opened later by onAdClosed,
                            // which reads tappedIndex, not here.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,0);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,0);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        // The null check covers the case where setupFbInterstitial never ran, for
                        // example when onCreate found no network or a different mode.
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,0);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        // Appnext follows the same rule: show the ad if one is loaded, and let its
                        // close callback open the screen; otherwise open the screen now.
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,0);
                            startActivity(i);
                        }
                    }
                }
                else {
                    // Path taken when interstitials on taps are switched off; the screen opens
                    // with index 0 and no ad.
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,0);
                    startActivity(i);
                }
                break;

            case R.id.text2:

                // Same flow as text1 with index 1. Every launch here, and in the close callbacks,
                // carries extra 1.
                tappedIndex=1;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,1);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,1);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,1);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,1);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,1);
                    startActivity(i);
                }

                break;

            case R.id.text3:

                // Index 2 is stored before any ad is shown, because the close callback runs after
                // this method has returned.
                tappedIndex=2;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,2);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,2);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,2);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,2);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,2);
                    startActivity(i);
                }
                break;

            case R.id.text4:

                // Index 3. If the ad is shown here, the close callback opens the screen with 3
                // unless another tap changes tappedIndex first.
                tappedIndex=3;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,3);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,3);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,3);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,3);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,3);
                    startActivity(i);
                }
                break;


            case R.id.text5:

                // Index 4 must be written first. Otherwise a close callback would launch the index
                // of the previous tap.
                tappedIndex=4;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,4);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,4);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,4);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,4);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,4);
                    startActivity(i);
                }
                break;

            case R.id.text6:

                // Index 5. The fallback branches below open the screen immediately with the same
                // value that the close callback would use.
                tappedIndex=5;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,5);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,5);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,5);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,5);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,5);
                    startActivity(i);
                }
                break;

            case R.id.text7:

                // Index 6; the provider choice and loaded checks are the same as for text1.
                tappedIndex=6;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,6);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,6);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,6);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,6);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,6);
                    startActivity(i);
                }
                break;

            case R.id.text8:
                // Index 7; the choice between "admob", "fb" and "appnext" comes from the same
                // mainbtnmode string.
                tappedIndex=7;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,7);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,7);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,7);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,7);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,7);
                    startActivity(i);
                }
                break;

            case R.id.text9:
                // Index 8; without a loaded ad, each mode falls back to a direct launch.
                tappedIndex=8;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,8);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,8);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,8);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,8);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,8);
                    startActivity(i);
                }
                break;

            case R.id.text10:
                // The last entry uses index 9, the highest value that any close callback handles.
                tappedIndex=9;
                if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        if (AdConfig.ADMOB_FETCH_IDS) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                i = new Intent(this,BigoLive_GuideFullActivity.class);
                                i.putExtra(intentExtraKey,9);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,9);
                            startActivity(i);
                        }


                    }
                    else if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                        else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,9);
                            startActivity(i);
                        }

                    }
                    else  if (BigoLive_SplashScreen.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        if(interstitial_Ad.isAdLoaded()) {
                            interstitial_Ad.showAd();
                        } else {
                            i = new Intent(this,BigoLive_GuideFullActivity.class);
                            i.putExtra(intentExtraKey,9);
                            startActivity(i);
                        }
                    }
                }
                else {
                    i = new Intent(this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,9);
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Sets up the screen. setContentView comes first because every later findViewById depends on
     * it. Appnext is initialized before any Appnext ad object is created. Each ad slot is then
     * configured from its flag and mode in the first config entry. With no network, or with
     * isActive_adMob false, no ad is requested, but the entries still get their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigolive_activity_main);
        template1 = findViewById(R.id.my_mid_template);

        // Runs before the Appnext banner, native ad and interstitial below are created.
        Appnext.init(this);

        // When offline, a toast is shown and all ad setup, including every interstitial, is
        // skipped.
        if (isNetworkAvailable()) {
            // This flag gates every provider here, not only AdMob.
            if (AdConfig.isActive_adMob) {

                // Banner slot: "fb" fills adViewContainer, "admob" fills l_adview and "appnext"
                // uses banner1. Any other mode leaves the slot empty.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbanneradflag){
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbanneradmode.equals("fb")){
                        loadFbBanner();
                    }
                    else if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbanneradmode.equals("admob")){
                        loadAdMobBanner();
                    }
                    else if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbanneradmode.equals("appnext")){
                        loadAppnextBanner();
                    }
                }


                // Native slot: "fb" goes to native_ad_container, "admob" to the template view and
                // "appnext" to na_view.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).mainnativeadflag){
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).mainnativeadmode.equals("fb")){
                        loadFbNativeAd();
                    }
                    else if (BigoLive_MyApplication.xnsvideo_data.get(0).mainnativeadmode.equals("admob")){
                        loadAdMobNativeAd();
                    }
                    else if (BigoLive_MyApplication.xnsvideo_data.get(0).mainnativeadmode.equals("appnext")){
                        loadAppnextNativeAd();
                    }
                }

                // Only the interstitial for the mode named here is created. onClick later shows
                // the one matching its own mode string.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbtnflag){
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbtnmode.equals("fb")){
                        setupFbInterstitial();

                    }
                    else if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbtnmode.equals("admob")){
                        setupAdMobInterstitial();
                    }
                    else  if (BigoLive_MyApplication.xnsvideo_data.get(0).mainbtnmode.equals("appnext")){
                        setupAppnextInterstitial();
                    }
                }

                // With mode "start", a StartApp Mrec is added to the main layout; no other mode is
                // handled.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).startappnativebannerflag){
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).startappnativebannermode.equals("start")){
                        RelativeLayout mainview = findViewById(R.id.mainLayout);
                        Mrec adMrec = new Mrec(this);
                        // Wrap-content size with center-horizontal and align-top rules, so the
                        // Mrec sits centered at the top of the RelativeLayout.
                        RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                        mainview.addView(adMrec,mrecParameters);
                    }
                }

            }

        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        // Runs after the ad requests start and regardless of connectivity. The Appnext native
        // listener relies on these fields.
        initNativeAdViews();

        // Listeners are attached last, so taps reach onClick whether or not any ad was set up.
        initTextClickListeners();


    }

    /**
     * Creates the Appnext interstitial using the fb_mainbtninter placement field and starts
     * loading at once. The close callback launches the guide screen with tappedIndex and then
     * reloads. Unlike the AdMob and Facebook callbacks, it has no check_localad branch.
     */
    public void setupAppnextInterstitial() {
        interstitial_Ad = new Interstitial(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_mainbtninter);
        // Loading starts before the callbacks are attached below. The close callback is only
        // needed once an ad has been shown from onClick.
        interstitial_Ad.loadAd();

        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Example: a tap on text1 stores 0, so after the ad closes only this branch runs
                // and the screen opens with extra 0.
                if (tappedIndex == 0){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,0);
                    startActivity(i);
                }
                if (tappedIndex == 1){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,1);
                    startActivity(i);
                }
                if (tappedIndex == 2){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,2);
                    startActivity(i);
                }
                if (tappedIndex == 3){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,3);
                    startActivity(i);
                }
                if (tappedIndex == 4){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,4);
                    startActivity(i);
                }

                if (tappedIndex == 5){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,5);
                    startActivity(i);
                }

                if (tappedIndex == 6){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,6);
                    startActivity(i);
                }

                if (tappedIndex == 7){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,7);
                    startActivity(i);
                }

                if (tappedIndex == 8){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,8);
                    startActivity(i);
                }

                if (tappedIndex == 9){
                    i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                    i.putExtra(intentExtraKey,9);
                    startActivity(i);
                }
                // Reloads after each close, so the next tap can show an ad instead of opening the
                // screen directly.
                interstitial_Ad.loadAd();
            }
        });

        // Errors are ignored; isAdLoaded() then stays false and taps open the screen directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {

            @SuppressLint("WrongConstant")
            @Override
            public void adError(String error) { }
        });
    }

    /**
     * Loads an Appnext native ad using the fb_mainnativead placement field. On success it fills
     * the na_view views; on error it only hides the progress bar. The local final variable hides
     * the nativeAd field, and the listener works on the ad it receives as a parameter.
     */
    public void loadAppnextNativeAd() {
        final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        // The color value 0 is passed to the SDK as is.
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {

            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) { super.adImpression(ad); }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) { super.onAdClicked(ad); }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(ad, appnextAdCreativeType);

                // The ad view is shown and the spinner hidden before the content is bound, so the
                // fields fill in place.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                // The icon is downloaded and set into imageView by the SDK, so it may appear after
                // the text.
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());

                // Makes the whole ad view clickable, then attaches the ad to that same view.
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On failure only the spinner is hidden; nativeAdView keeps whatever visibility
                // the layout gave it.
                progressBar.setVisibility(View.GONE);

            }
        });

        // The request asks for static caching, all creative types, and short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Shows an Appnext banner in banner1, using fb_mainbannerad from BigoLive_SplashScreen's list.
     * The view is made visible as soon as loading is requested. The listener is attached after
     * loadAd, and its onError only defers to the superclass. Any exception is swallowed.
     */
    public void loadAppnextBanner() {
        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(BigoLive_SplashScreen.xnsvideo_data.get(0).fb_mainbannerad);
            BannerAdRequest bannerAdRequest = new BannerAdRequest();

            bannerView1.loadAd(bannerAdRequest);
            bannerView1.setVisibility(View.VISIBLE);

            bannerView1.setBannerListener(new BannerListener()
            {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Example: with no network, getActiveNetworkInfo returns null, so the result is false. Any
     * exception is logged and the method also returns false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            // The log line uses the exception message as its text.
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Adds a 320x50 Facebook banner, using fb_mainbannerad, to adViewContainer and then starts
     * loading it. Any exception leaves the slot empty.
     */
    public void loadFbBanner() {

        try {
            RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_mainbannerad, AdSize.BANNER_320_50);
            adViewContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){}
    }

    /**
     * Creates the Facebook interstitial using fb_mainbtninter, attaches a listener whose dismissal
     * handler launches the guide screen with tappedIndex and reloads, then starts the first load.
     * The object is created before the try, so only listener setup and loading are guarded.
     */
    public void setupFbInterstitial() {
        facebookInterstitialAd = new InterstitialAd(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_mainbtninter);
        try {
        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
           @Override
           public void onError(Ad ad, AdError adError) { }
           @Override
           public void onAdLoaded(Ad ad) {
           }
           @Override
           public void onInterstitialDisplayed(Ad ad) { }
           @Override
           public void onInterstitialDismissed(Ad ad) {

               // As with AdMob, both branches of check_localad open the same screen with the same
               // index. Only values 0 to 9 launch anything.
               if (BigoLive_MyApplication.xnsvideo_data.get(0).check_localad) {
                   if (tappedIndex == 0){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,0);
                       startActivity(i);
                   }
                   if (tappedIndex == 1){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,1);
                       startActivity(i);
                   }
                   if (tappedIndex == 2){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,2);
                       startActivity(i);
                   }
                   if (tappedIndex == 3){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,3);
                       startActivity(i);
                   }
                   if (tappedIndex == 4){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,4);
                       startActivity(i);
                   }

                   if (tappedIndex == 5){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,5);
                       startActivity(i);
                   }

                   if (tappedIndex == 6){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,6);
                       startActivity(i);
                   }

                   if (tappedIndex == 7){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,7);
                       startActivity(i);
                   }

                   if (tappedIndex == 8){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,8);
                       startActivity(i);
                   }

                   if (tappedIndex == 9){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,9);
                       startActivity(i);
                   }


               } else {
                   if (tappedIndex == 0){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,0);
                       startActivity(i);
                   }
                   if (tappedIndex == 1){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,1);
                       startActivity(i);
                   }
                   if (tappedIndex == 2){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,2);
                       startActivity(i);
                   }
                   if (tappedIndex == 3){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,3);
                       startActivity(i);
                   }
                   if (tappedIndex == 4){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,4);
                       startActivity(i);
                   }

                   if (tappedIndex == 5){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,5);
                       startActivity(i);
                   }

                   if (tappedIndex == 6){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,6);
                       startActivity(i);
                   }

                   if (tappedIndex == 7){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,7);
                       startActivity(i);
                   }

                   if (tappedIndex == 8){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,8);
                       startActivity(i);
                   }

                   if (tappedIndex == 9){
                       i = new Intent(BigoLive_MainActivity.this,BigoLive_GuideFullActivity.class);
                       i.putExtra(intentExtraKey,9);
                       startActivity(i);
                   }
               }
               // Reloads after dismissal so the next tap finds isAdLoaded() true once the new ad
               // arrives.
               facebookInterstitialAd.loadAd();
           }

           @Override
           public void onLoggingImpression(Ad ad) { }
            @Override
            public void onAdClicked(Ad ad) { }
        });
           // The first load comes after the listener is attached, so a dismissal is always
           // handled.
           facebookInterstitialAd.loadAd();
        }catch (Exception e){}
    }

    /**
     * Initializes the AdMob SDK with AdConfig.ADMOB_APP_ID, then loads one unified native ad for
     * AdConfig.ADMOB_NATIVE_AD into template1. No failure listener is set, so on error the
     * template simply stays as the layout defined it.
     */
    public void loadAdMobNativeAd() {

        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);

        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The template becomes visible only once an ad has arrived, and its style
                        // is applied before the ad is bound.
                        template1.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withBackground(background).build();
                        template1.setStyles(styles);
                        template1.setNativeAd(unifiedNativeAd);

                    }
                })
                .build()
                .loadAd( new AdRequest.Builder().build());
    }


    /**
     * Renders a loaded Facebook native ad. It inflates the ad layout into native_ad_container,
     * adds an AdChoices view, fills the text fields and registers the title and call-to-action as
     * clickable.
     */
    private void bindFbNativeAd(NativeAd nativeAd) {
        // Detaches the ad from any view registered earlier, before it is registered again at the
        // end of this method.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added explicitly. The container's layout
        // params apply, and the view is added only once.
        adView = (LinearLayout) inflater.inflate(R.layout.bigolive_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // This is the same container as nativeAdContainer. Inserting at index 0 places the
        // AdChoices view before the ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // These lookups search the whole activity window. They find the inflated views because
        // adView was added to the container above.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, rather than GONE, keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action react to clicks; the media and icon views are
        // passed to the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }




}
