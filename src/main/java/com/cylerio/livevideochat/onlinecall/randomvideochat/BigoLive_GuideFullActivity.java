/*
 * Shows one guide page chosen by an integer "id" extra, filling a title and body from string
 * resources, and places ads around it. When a network is connected and AdConfig.isActive_adMob is
 * set, onCreate reads the first entry of the application's config list. For each of three slots
 * (banner, native, interstitial) it checks the slot's flag and dispatches on the slot's mode
 * string, "fb", "admob" or "appnext", to the matching loader. The loaders attach views to
 * containers found in the layout, so they rely on setContentView having run first. Once loaded,
 * each interstitial is shown after a short delay while a progress indicator covers the wait, and
 * onDestroy releases whichever interstitials were created.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class BigoLive_GuideFullActivity extends AppCompatActivity {

    /**
     * Spinner that covers the wait before the Facebook interstitial shows; it is created only
     * inside that ad's onAdLoaded.
     */
    private ProgressDialog progressDialog;
    /**
     * Facebook interstitial; it stays null unless loadFbInterstitial ran, which is why onDestroy
     * checks it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Held so that onAdLoaded can compare the loaded ad by identity with the current instance.
     */
    private NativeAd nativeAd;
    /**
     * adView is the inflated native-ad layout and nativeAdContainer is its parent; showingAd is
     * the overlay made visible during the Appnext interstitial delay.
     */
    private LinearLayout adView, nativeAdContainer, showingAd;
    /**
     * bannerView1 serves the native slot in "appnext" mode and bannerView2 serves the banner slot.
     */
    BannerView bannerView1, bannerView2;
    Interstitial appnext_showing;
    /**
     * Non-cancellable spinner shown for the two seconds before the AdMob interstitial is
     * displayed.
     */
    private KProgressHUD hud;
    /**
     * Fully qualified because the Facebook InterstitialAd import already uses the simple name.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Renders the AdMob native ad and stays hidden until one loads.
     */
    BigoLive_TemplateView template;

    /**
     * Loads a Facebook native ad for the configured placement and hands it to displayNativeAd once
     * it loads; every other callback is empty, so a failed load leaves the container unfilled.
     */
    private void loadFbNativeAd() {
        nativeAd = new NativeAd(BigoLive_GuideFullActivity.this,
                BigoLive_MyApplication.xnsvideo_data.get(0).fb_guidenativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load callback for any ad other than the one now held, for example an
                // earlier instance that finishes late after a second call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                displayNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    /**
     * Adds an AdMob 320x50 banner to l_adview only when AdConfig.ADMOB_FETCH_IDS is set; any
     * exception, such as the container not being found, is swallowed so the page still opens.
     */
    public void loadAdmobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.loadAd(adRequest);
                LinearLayout adContainer = findViewById(R.id.l_adview);
                adContainer.addView(adView);
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * The interstitial object is created even when AdMob is inactive, so onDestroy can detach its
     * listener either way; only an active AdMob config sets the unit id and requests a load.
     */
    public void loadAdmobInterstitial() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            mInterstitialAd.setAdUnitId(AdConfig.ADMOB_INTER_AD);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdLoaded() {
                    // The spinner cannot be cancelled, so the user cannot dismiss it during the
                    // wait before the ad appears.
                    hud = KProgressHUD.create(BigoLive_GuideFullActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("Showing Ad").setCancellable(false);
                    hud.show();

                    // Posts to the current thread's looper; after 2000 ms ShowAdRunnable hides the
                    // spinner and shows the ad.
                    new Handler().postDelayed(new ShowAdRunnable(), 2000);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClosed() {
                }

                // Declared inside the listener so it can reach hud and mInterstitialAd; it
                // dismisses the spinner before calling show so the spinner is not left over the
                // ad.
                class ShowAdRunnable implements Runnable {
                    public void run() {
                        hud.dismiss();
                        mInterstitialAd.show();
                    }
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigolive_activity_guide_full);
        TextView titleText = findViewById(R.id.ab1);
        TextView bodyText = findViewById(R.id.txt1);
        showingAd = findViewById(R.id.showingAd);
        template = findViewById(R.id.my_template);
        // Appnext is initialized before any loader runs, because the interstitial and banner paths
        // below may use it.
        Appnext.init(this);
        // With no connection, no ad slot is loaded and a toast is shown instead, but the guide
        // text below is still set.
        if (isNetworkAvailable()) {
            // This one flag gates all three slots, including the "fb" and "appnext" modes.
            if (AdConfig.isActive_adMob) {

                // Every slot reads entry 0 of xnsvideo_data, so the list must be non-empty here.
                // equals is called on the mode string, so a null mode throws, and a mode matching
                // none of the three strings loads nothing.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).guidebanneradflag) {
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).guidebanneradmode.equals("fb")) {
                        loadFbBanner();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guidebanneradmode.equals("admob")) {
                        loadAdmobBanner();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guidebanneradmode.equals("appnext")) {
                        loadAppnextBanner2();
                    }
                }


                // In "appnext" mode the native slot is filled by banner1 rather than by a native
                // ad.
                if (BigoLive_MyApplication.xnsvideo_data.get(0).guidenativeadflag) {
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).guidenativeadmode.equals("fb")) {
                        loadFbNativeAd();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guidenativeadmode.equals("admob")) {
                        loadAdmobNative();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guidenativeadmode.equals("appnext")) {
                        loadAppnextBanner1();
                    }
                }


                if (BigoLive_MyApplication.xnsvideo_data.get(0).guideshowingflag) {
                    if (BigoLive_MyApplication.xnsvideo_data.get(0).guideshowingmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guideshowingmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (BigoLive_MyApplication.xnsvideo_data.get(0).guideshowingmode.equals("appnext")) {
                        loadAppnextInterstitial();
                    }
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        // The launching intent must carry extras; Bundle.getInt returns 0 when "id" is absent,
        // which selects the first guide.
        int id = getIntent().getExtras().getInt("id");

        // Guide id n uses the resources numbered n+1, so id 3 shows a4 and txt4. Any id outside
        // 0–9 leaves the layout's default text in place.
        switch (id) {

            case 0:
                titleText.setText(R.string.a1);
                bodyText.setText(R.string.txt1);
                break;
            case 1:
                titleText.setText(R.string.a2);
                bodyText.setText(R.string.txt2);
                break;
            case 2:
                titleText.setText(R.string.a3);
                bodyText.setText(R.string.txt3);
                break;
            case 3:
                titleText.setText(R.string.a4);
                bodyText.setText(R.string.txt4);
                break;
            case 4:
                titleText.setText(R.string.a5);
                bodyText.setText(R.string.txt5);
                break;
            case 5:
                titleText.setText(R.string.a6);
                bodyText.setText(R.string.txt6);
                break;
            case 6:
                titleText.setText(R.string.a7);
                bodyText.setText(R.string.txt7);
                break;
            case 7:
                titleText.setText(R.string.a8);
                bodyText.setText(R.string.txt8);
                break;
            case 8:
                titleText.setText(R.string.a9);
                bodyText.setText(R.string.txt9);
                break;
            case 9:
                titleText.setText(R.string.a10);
                bodyText.setText(R.string.txt10);
                break;

            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        // Releases the interstitials, so that a load arriving after the screen is closed shows
        // nothing on it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mInterstitialAd != null) {
            // This AdMob interstitial has no destroy call, so its listener is detached instead; a
            // load that arrives later then no longer creates the spinner or schedules show.
            mInterstitialAd.setAdListener(null);
        }
        if (appnext_showing != null) {
            appnext_showing.destroy();
        }
        // The superclass is called only after the ad objects are released.
        super.onDestroy();
    }

    /**
     * Uses the same fb_guidshowinginter placement field as the Facebook interstitial. Once loaded,
     * the showingAd overlay is displayed for 3000 ms and then the ad is shown. The other callbacks
     * are empty, and exceptions during setup are printed rather than rethrown.
     */
    public void loadAppnextInterstitial() {
        appnext_showing = new Interstitial(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_guidshowinginter);
        try {
            appnext_showing.setOnAdClickedCallback(new com.appnext.core.callbacks.OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            appnext_showing.setOnAdClosedCallback(new com.appnext.core.callbacks.OnAdClosed() {
                @Override
                public void onAdClosed() {

                }
            });
            appnext_showing.setOnAdErrorCallback(new com.appnext.core.callbacks.OnAdError() {
                @Override
                public void adError(String s) {

                }
            });
            appnext_showing.setOnAdLoadedCallback(new com.appnext.core.callbacks.OnAdLoaded() {
                @Override
                public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // This method will be executed once the timer is over

                            showingAd.setVisibility(View.GONE);

                            // The overlay is hidden before showAd, so it does not remain once the
                            // ad is closed.
                            appnext_showing.showAd();
                        }
                    }, 3000);


                }
            });
            appnext_showing.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills banner1 with the native slot's placement id, read from BigoLive_SplashScreen's list
     * rather than the application's. The view is made visible right away, before the load
     * finishes. Errors go to the default listener behaviour, and exceptions are ignored.
     */
    public void loadAppnextBanner1() {
        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(BigoLive_SplashScreen.xnsvideo_data.get(0).fb_guidenativead);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError error) {
                    super.onError(error);
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Same as loadAppnextBanner1, but fills banner2 with the banner slot's placement id.
     */
    public void loadAppnextBanner2() {
        try {
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(BigoLive_SplashScreen.xnsvideo_data.get(0).fb_guidebannerad);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setVisibility(View.VISIBLE);
            bannerView2.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError error) {
                    super.onError(error);
                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. No active network (a null NetworkInfo) gives false, and any exception is logged
     * and also gives false.
     */
    public boolean isNetworkAvailable() {
        boolean networkAvailable = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) this.getApplicationContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            networkAvailable = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return networkAvailable;
    }

    /**
     * Places a Facebook 320x50 banner in adViewContainer before loading it, so the banner appears
     * there once it fills; exceptions are ignored.
     */
    public void loadFbBanner() {
        try {
            RelativeLayout viewGroup = findViewById(R.id.adViewContainer);
            AdView fbAdView = new AdView(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_guidebannerad, AdSize.BANNER_320_50);

            viewGroup.addView(fbAdView);
            fbAdView.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Initializes MobileAds with the app id on each call, then loads one unified native ad into
     * template using the default style. There is no failure listener, so a failed load leaves the
     * template hidden.
     */
    public void loadAdmobNative() {
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The constructor runs outside the try, so a failure there propagates to onCreate. Once
     * loaded, a spinner is shown and a worker thread sleeps 2000 ms, then calls show. An exception
     * from sleep or show is printed, and the dialog is dismissed in every case.
     */
    public void loadFbInterstitial() {
        interstitialAd = new InterstitialAd(this, BigoLive_MyApplication.xnsvideo_data.get(0).fb_guidshowinginter);
        try {


            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    progressDialog = new ProgressDialog(BigoLive_GuideFullActivity.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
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

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });


            interstitialAd.loadAd();

        } catch (Exception e) {
        }
    }

    /**
     * Binds a loaded Facebook native ad to a freshly inflated bigolive_unitad_fb unit inside
     * native_ad_container. Child views are looked up across the whole activity, so their ids must
     * be unique in the layout. Only the title and the call-to-action button are registered as
     * clickable, and the media and icon views are passed separately.
     */
    private void displayNativeAd(NativeAd ad) {
        // Clears any earlier view binding of this ad before it is registered again below.
        ad.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(BigoLive_GuideFullActivity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.bigolive_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Refers to the same container as nativeAdContainer, so index 0 places the AdChoices view
        // ahead of the inflated unit.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(BigoLive_GuideFullActivity.this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
